package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;

/**
 * Result of a channel search.
 */
public interface ChannelSearchListener {
	void onPrepare(String requestId);

	void onSuccess(Tv tv);

	void onFail(int retCode);

	void onExection(Exception e);
}
