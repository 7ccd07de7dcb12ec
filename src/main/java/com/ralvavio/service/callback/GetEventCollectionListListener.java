package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;

/**
 * Result of the favourite programme query, with the total count.
 */
public interface GetEventCollectionListListener {
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs, int total);

	void onFail(int retCode);

	void onExection(Exception e);
}
