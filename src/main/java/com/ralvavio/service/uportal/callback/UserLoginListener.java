package com.ralvavio.service.uportal.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a login. An empty token means the temporary token must be exchanged for one.
 */
public interface UserLoginListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String token, String tempToken);
}
