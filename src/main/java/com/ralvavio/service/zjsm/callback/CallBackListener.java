package com.ralvavio.service.zjsm.callback;

/**
 * Result of a VOD portal request that returns only a status.
 */
public interface CallBackListener {
	void onPrepare(String requestId);

	void onSuccess();

	void onFail(int retCode);

	void onExection(Exception e);
}
