package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of a programme play record query.
 */
public interface GetEventPlayListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs);
}
