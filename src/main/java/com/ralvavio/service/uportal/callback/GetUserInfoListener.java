package com.ralvavio.service.uportal.callback;

import com.ralvavio.bean.uportal.User;

/**
 * Result of a user information request.
 */
public interface GetUserInfoListener {
	void onPrepare(String requestId);

	void onSuccess(User user);

	void onFail(int retCode);

	void onExection(Exception e);
}
