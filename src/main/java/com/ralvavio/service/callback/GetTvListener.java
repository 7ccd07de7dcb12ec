package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a live or timeshift authorisation. A preview carries the status code with the channel.
 */
public interface GetTvListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(Tv tv);

	void onSuccessPreview(int retCode, Tv tv);
}
