package com.ralvavio.player.control.observer;

/** Tells the controls whether an in-player ad is playing. */
public class AdStateObservable extends Hub<AdStateListener> {

	private static final AdStateObservable instance = new AdStateObservable();

	public static AdStateObservable getInstance() {
		return instance;
	}

	public void notifyAdState(boolean playing) {
		for (AdStateListener l : listeners) {
			l.onAdStateChanged(playing);
		}
	}
}
