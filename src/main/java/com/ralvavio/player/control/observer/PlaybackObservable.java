package com.ralvavio.player.control.observer;

import android.view.MotionEvent;

/** Passes a touch on the full-screen player to the surface and the controls. */
public class PlaybackObservable extends Hub<TouchActionListener> {

	private static final PlaybackObservable instance = new PlaybackObservable();

	public static PlaybackObservable getInstance() {
		return instance;
	}

	public void dispatchTouchEvent(MotionEvent event) {
		for (TouchActionListener l : listeners) {
			l.onTouchAction(event);
		}
	}
}
