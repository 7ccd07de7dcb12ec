package com.ralvavio.service.callback;

/**
 * Result of a portal request that returns only a status.
 */
public interface CallBackListener {
	void onPrepare(String requestId);

	void onSuccess();

	void onFail(int retCode);

	void onExection(Exception e);
}
