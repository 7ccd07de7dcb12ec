package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a VOD list query, with the total count.
 */
public interface GetVodListCommonListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<VOD> vods, int total);
}
