package com.ralvavio.service.callback;

import com.ralvavio.bean.HotChannel;
import java.util.List;

/**
 * Result of the hot channel query.
 */
public interface GetHotChannelListener {
	void onPrepare(String requestId);

	void onSuccess(List<HotChannel> hotChannels);

	void onFail(int retCode);

	void onExection(Exception e);
}
