/*
 * Callback pair for the portal address request: onPrepare gets the numeric request id, onSuccess
 * the parsed address.
 */
package com.ralvavio.service.portalconfig.callback;

import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.service.PortalRequest;

/**
 * Result of the portal address query.
 */
public interface GetProjectListLisenter extends PortalRequest.Listener {
	void onPrepare(int requestId);

	void onSuccess(PortalAddress portalAddress);
}
