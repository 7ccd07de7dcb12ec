package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.PortalRequest;

/**
 * Result of a lookback authorisation. A preview carries the status code with the programme.
 */
public interface GetEpgListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(Epg epg);

	void onSuccessPreview(int retCode, Epg epg);
}
