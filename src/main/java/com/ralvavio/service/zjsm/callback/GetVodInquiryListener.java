package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VodBuy;

/**
 * Result of a VOD price inquiry.
 */
public interface GetVodInquiryListener {
	void onPrepare(String requestId);

	void onSuccess(VodBuy vodBuy);

	void onFail(int retCode);

	void onExection(Exception e);
}
