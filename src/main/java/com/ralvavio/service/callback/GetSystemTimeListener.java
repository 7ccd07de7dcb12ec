package com.ralvavio.service.callback;

/**
 * Result of a system time query, as "yyyy-MM-dd HH:mm:ss".
 */
public interface GetSystemTimeListener {
	void onPrepare(String requestId);

	void onSuccess(String systemTime);

	void onFail(int retCode);

	void onExection(Exception e);
}
