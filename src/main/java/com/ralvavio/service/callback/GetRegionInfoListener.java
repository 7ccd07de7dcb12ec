package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;

/**
 * Result of a region query: the region and its video column.
 */
public interface GetRegionInfoListener {
	void onPrepare(String requestId);

	void onSuccess(Region region, RegionVideo regionVideo);

	void onFail(int retCode);

	void onExection(Exception e);
}
