package com.ralvavio.service.callback;

/**
 * Result of the platform configuration query, as JSON text.
 */
public interface GetConfigListener {
	void onPrepare(String requestId);

	void onSuccess(String config);

	void onFail(int retCode);

	void onExection(Exception e);
}
