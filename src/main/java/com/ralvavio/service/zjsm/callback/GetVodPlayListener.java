package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a VOD play authorisation. A preview carries the status code with the item.
 */
public interface GetVodPlayListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(VOD vod);

	void onSuccessOfPreview(VOD vod, int retCode);
}
