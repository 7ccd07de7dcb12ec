package com.ralvavio.player.control.observer;

/** Passes a horizontal swipe on the surface to the controls (see SeekDeltaListener). */
public class AudioManagerStateObservable extends Hub<SeekDeltaListener> {

	private static final AudioManagerStateObservable instance = new AudioManagerStateObservable();

	public static AudioManagerStateObservable getInstance() {
		return instance;
	}

	public void setVolume(int delta) {
		for (SeekDeltaListener l : listeners) {
			l.onSeekDelta(delta);
		}
	}
}
