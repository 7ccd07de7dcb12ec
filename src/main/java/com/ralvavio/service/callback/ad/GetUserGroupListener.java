package com.ralvavio.service.callback.ad;

/**
 * Result of the ad user group query.
 */
public interface GetUserGroupListener {
	void onPrepare(String requestId);

	void onSuccess(String groupId);

	void onFail(int retCode);

	void onExection(Exception e);
}
