package com.ralvavio.service.callback;

import com.ralvavio.bean.Region;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a region list query.
 */
public interface GetRegionListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<Region> regions);
}
