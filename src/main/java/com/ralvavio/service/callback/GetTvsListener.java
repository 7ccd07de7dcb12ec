package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a channel list query.
 */
public interface GetTvsListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<Tv> tvs);
}
