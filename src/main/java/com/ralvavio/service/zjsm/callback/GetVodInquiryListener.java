package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a VOD price inquiry.
 */
public interface GetVodInquiryListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(VodBuy vodBuy);
}
