package com.ralvavio.service.uportal.callback;

/**
 * Result of a login with an identity token.
 */
public interface GetTokenListener {
	void onPrepare(String requestId);

	void onSuccess(String token);

	void onFail(int retCode);

	void onExection(Exception e);
}
