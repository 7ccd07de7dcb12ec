package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;

/**
 * Result of a VOD play authorisation. A preview carries the status code with the item.
 */
public interface GetVodPlayListener {
	void onPrepare(String requestId);

	void onSuccess(VOD vod);

	void onSuccessOfPreview(VOD vod, int retCode);

	void onFail(int retCode);

	void onExection(Exception e);
}
