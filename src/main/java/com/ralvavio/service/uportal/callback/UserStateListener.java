package com.ralvavio.service.uportal.callback;

/**
 * Result of a user portal request that returns only a status.
 */
public interface UserStateListener {
	void onPrepare(String requestId);

	void onSuccess();

	void onFail(int retCode);

	void onExection(Exception e);
}
