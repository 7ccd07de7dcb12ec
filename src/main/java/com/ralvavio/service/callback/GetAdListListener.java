package com.ralvavio.service.callback;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of an ad query for one channel.
 */
public interface GetAdListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<ADInfo> ads);
}
