package com.ralvavio.service.callback;

import com.ralvavio.bean.ad.ADInfo;
import java.util.List;

/**
 * Result of an ad query for one channel.
 */
public interface GetAdListListener {
	void onPrepare(String requestId);

	void onSuccess(List<ADInfo> ads);

	void onFail(int retCode);

	void onExection(Exception e);
}
