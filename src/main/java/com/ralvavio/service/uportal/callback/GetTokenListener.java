package com.ralvavio.service.uportal.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a login with an identity token.
 */
public interface GetTokenListener extends PortalRequest.Listener {
	void onPrepare(String requestId);

	void onSuccess(String token);
}
