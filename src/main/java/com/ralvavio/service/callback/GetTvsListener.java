package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import java.util.List;

/**
 * Result of a channel list query.
 */
public interface GetTvsListener {
	void onPrepare(String requestId);

	void onSuccess(List<Tv> tvs);

	void onFail(int retCode);

	void onExection(Exception e);
}
