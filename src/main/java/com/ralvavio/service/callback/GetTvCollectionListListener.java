package com.ralvavio.service.callback;

import com.ralvavio.bean.Tv;
import java.util.List;

/**
 * Result of the favourite channel query, with the total count.
 */
public interface GetTvCollectionListListener {
	void onPrepare(String requestId);

	void onSuccess(List<Tv> tvs, int total);

	void onFail(int retCode);

	void onExection(Exception e);
}
