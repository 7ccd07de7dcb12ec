package com.ralvavio.service.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of the platform configuration query, as JSON text.
 */
public interface GetConfigListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String config);
}
