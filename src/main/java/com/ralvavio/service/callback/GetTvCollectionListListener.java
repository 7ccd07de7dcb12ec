package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of the favourite channel query, with the total count.
 */
public interface GetTvCollectionListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<Tv> tvs, int total);
}
