package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import java.util.List;

/**
 * Result of a programme play record query.
 */
public interface GetEventPlayListListener {
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs);

	void onFail(int retCode);

	void onExection(Exception e);
}
