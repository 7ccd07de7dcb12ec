/*
 * Gets the sent request's id first, then the hot channel list, or null without data.
 */
package com.ralvavio.service.callback;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of the hot channel query.
 */
public interface GetHotChannelListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<HotChannel> hotChannels);
}
