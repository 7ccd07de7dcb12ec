package com.ralvavio.service.callback;

/**
 * Live authorisation by name, which can also ask the user to pay.
 */
public interface GetTvPlusListener extends GetTvListener {
	void onToPay(String payInfo);
}
