package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;

/**
 * Result of a live or timeshift authorisation. A preview carries the status code with the channel.
 */
public interface GetTvListener {
	void onPrepare(String requestId);

	void onSuccess(Tv tv);

	void onSuccessPreview(int retCode, Tv tv);

	void onFail(int retCode);

	void onExection(Exception e);
}
