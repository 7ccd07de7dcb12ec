package com.ralvavio.service.uportal.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a login challenge request.
 */
public interface GetChallengeListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String challenge);
}
