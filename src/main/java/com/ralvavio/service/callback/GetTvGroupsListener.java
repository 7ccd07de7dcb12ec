package com.ralvavio.service.callback;

import com.ralvavio.bean.TvGroup;
import java.util.List;

/**
 * Result of a channel group query.
 */
public interface GetTvGroupsListener {
	void onPrepare(String requestId);

	void onSuccess(List<TvGroup> tvGroups);

	void onFail(int retCode);

	void onExection(Exception e);
}
