package com.ralvavio.service.callback.ad;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of an ad position query.
 */
public interface GetAdInfoListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<ADInfo> ads);
}
