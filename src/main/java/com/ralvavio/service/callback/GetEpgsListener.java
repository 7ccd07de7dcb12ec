package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;

/**
 * Result of a current programme query for one channel.
 */
public interface GetEpgsListener {
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs);

	void onFail(int retCode);

	void onExection(Exception e);
}
