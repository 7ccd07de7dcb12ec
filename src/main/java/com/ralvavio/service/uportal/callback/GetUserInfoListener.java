package com.ralvavio.service.uportal.callback;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a user information request.
 */
public interface GetUserInfoListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(User user);
}
