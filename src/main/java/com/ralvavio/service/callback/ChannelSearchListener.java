/*
 * Gets the request id on sending, then the channel, null without data.
 */
package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a channel search.
 */
public interface ChannelSearchListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(Tv tv);
}
