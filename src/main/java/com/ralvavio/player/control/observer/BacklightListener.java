package com.ralvavio.player.control.observer;

/** The network changed: 1 Wi-Fi, 2 mobile data, 3 none (as NetworkUtil). */
public interface BacklightListener {

	void onNetworkStateChanged(int netState);
}
