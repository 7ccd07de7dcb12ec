package com.ralvavio.service.uportal.callback;

/**
 * Result of a login challenge request.
 */
public interface GetChallengeListener {
	void onPrepare(String requestId);

	void onSuccess(String challenge);

	void onFail(int retCode);

	void onExection(Exception e);
}
