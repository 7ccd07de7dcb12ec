package com.ralvavio.service.callback;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.PortalRequest;
import java.util.List;

/**
 * Result of the programme reservation query, with the total count.
 */
public interface GetEventReserveListListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(List<Epg> epgs, int total);
}
