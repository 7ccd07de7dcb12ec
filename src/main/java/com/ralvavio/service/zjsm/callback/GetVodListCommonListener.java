package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;
import java.util.List;

/**
 * Result of a VOD list query, with the total count.
 */
public interface GetVodListCommonListener {
	void onPrepare(String requestId);

	void onSuccess(List<VOD> vods, int total);

	void onFail(int retCode);

	void onExection(Exception e);
}
