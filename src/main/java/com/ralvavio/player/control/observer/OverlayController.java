package com.ralvavio.player.control.observer;

/** Tells the video surface that an overlay covers it (see OverlayListener). */
public class OverlayController extends Hub<OverlayListener> {

	private static final OverlayController instance = new OverlayController();

	public static OverlayController getInstance() {
		return instance;
	}

	public void notifyState(int type, boolean shown) {
		for (OverlayListener l : listeners) {
			l.onAdVisibilityChanged(type, shown);
		}
	}
}
