package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;

/**
 * Result of a lookback authorisation. A preview carries the status code with the programme.
 */
public interface GetEpgListener {
	void onPrepare(String requestId);

	void onSuccess(Epg epg);

	void onSuccessPreview(int retCode, Epg epg);

	void onFail(int retCode);

	void onExection(Exception e);
}
