package com.ralvavio.service.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a system time query, as "yyyy-MM-dd HH:mm:ss".
 */
public interface GetSystemTimeListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String systemTime);
}
