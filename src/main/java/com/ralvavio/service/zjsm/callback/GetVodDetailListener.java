package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;

/**
 * Result of a VOD detail query.
 */
public interface GetVodDetailListener {
	void onPrepare(String requestId);

	void onSuccess(VOD vod);

	void onFail(int retCode);

	void onExection(Exception e);
}
