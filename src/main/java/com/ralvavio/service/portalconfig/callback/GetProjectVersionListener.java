package com.ralvavio.service.portalconfig.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of the portal configuration version query.
 */
public interface GetProjectVersionListener extends PortalRequest.Listener {
	void onPrepare(int requestId);

	void onSuccess(String version);
}
