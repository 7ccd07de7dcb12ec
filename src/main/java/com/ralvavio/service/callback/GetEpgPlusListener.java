package com.ralvavio.service.callback;

/**
 * Lookback authorisation by name, which can also ask the user to pay.
 */
public interface GetEpgPlusListener extends GetEpgListener {
	void onToPay(String payInfo);
}
