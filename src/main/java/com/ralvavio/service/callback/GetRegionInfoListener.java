package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a region query: the region and its video column.
 */
public interface GetRegionInfoListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(Region region, RegionVideo regionVideo);
}
