package com.ralvavio.service.callback.ad;

import com.ralvavio.service.PortalRequest;

/**
 * Result of the ad user group query.
 */
public interface GetUserGroupListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String groupId);
}
