package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;

/**
 * Result of a region lookup by location.
 */
public interface GetRegionListener {
	void onPrepare(String requestId);

	void onSuccess(Region region);

	void onFail(int retCode);

	void onExection(Exception e);
}
