package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a VOD detail query.
 */
public interface GetVodDetailListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(VOD vod);
}
