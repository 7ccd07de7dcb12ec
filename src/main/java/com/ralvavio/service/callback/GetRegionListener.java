package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a region lookup by location.
 */
public interface GetRegionListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(Region region);
}
