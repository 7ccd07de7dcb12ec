package com.ralvavio.service.portalconfig.callback;

import com.ralvavio.bean.portalconfig.PortalAddress;

/**
 * Result of the portal address query.
 */
public interface GetProjectListLisenter {
	void onPrepare(int requestId);

	void onSuccess(PortalAddress portalAddress);

	void onFail(int retCode);

	void onExection(Exception e);
}
