package com.ralvavio.player.control.observer;

/** Announces a side panel's menu ad (see AdMenuListener). */
public class AdManager extends Hub<AdMenuListener> {

	private static final AdManager instance = new AdManager();

	public static AdManager getInstance() {
		return instance;
	}

	public void show(int panel) {
		for (AdMenuListener l : listeners) {
			l.onAdVisibilityEvent(panel);
		}
	}
}
