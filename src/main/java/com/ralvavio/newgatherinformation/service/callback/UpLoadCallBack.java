package com.ralvavio.newgatherinformation.service.callback;

/**
 * Result of a gathering upload.
 */
public interface UpLoadCallBack {
	void onSuccess(String retCode);

	void onFail(int retCode);

	void onExection(Exception e);
}
