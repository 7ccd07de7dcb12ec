package com.ralvavio.service.callback.ad;

import com.ralvavio.bean.ad.ADInfo;
import java.util.List;

/**
 * Result of an ad position query.
 */
public interface GetAdInfoListener {
	void onPrepare(String requestId);

	void onSuccess(List<ADInfo> ads);

	void onFail(int retCode);

	void onExection(Exception e);
}
