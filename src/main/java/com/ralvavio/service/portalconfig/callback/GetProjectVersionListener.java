package com.ralvavio.service.portalconfig.callback;

/**
 * Result of the portal configuration version query.
 */
public interface GetProjectVersionListener {
	void onPrepare(int requestId);

	void onSuccess(String version);

	void onFail(int retCode);

	void onExection(Exception e);
}
