package com.ralvavio.player.ad.manager;

import com.ralvavio.player.control.observer.ControlStateListener;
import com.ralvavio.player.control.observer.Hub;

/** Shows or hides the player's control panel, e.g. after the screen is unlocked. */
public class AdManager extends Hub<ControlStateListener> {

	private static final AdManager instance = new AdManager();

	public static AdManager getInstance() {
		return instance;
	}

	public void showAd(int action) {
		for (ControlStateListener l : listeners) {
			l.onControlStateChanged(action);
		}
	}
}
