package com.ralvavio.service.uportal.callback;

/**
 * Result of a login. An empty token means the temporary token must be exchanged for one.
 */
public interface UserLoginListener {
	void onPrepare(String requestId);

	void onSuccess(String token, String tempToken);

	void onFail(int retCode);

	void onExection(Exception e);
}
