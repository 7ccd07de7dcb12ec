package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import java.util.List;

/**
 * Result of a region list query.
 */
public interface GetRegionListListener {
	void onPrepare(String requestId);

	void onSuccess(List<Region> regions);

	void onFail(int retCode);

	void onExection(Exception e);
}
