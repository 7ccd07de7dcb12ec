/*
 * Gets the sent request's id first, then the channel groups, or null without data.
 */
package com.ralvavio.service.callback;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a channel group query.
 */
public interface GetTvGroupsListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<TvGroup> tvGroups);
}
