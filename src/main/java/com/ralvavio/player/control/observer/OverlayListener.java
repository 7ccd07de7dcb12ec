package com.ralvavio.player.control.observer;

/** An overlay over the video (1 an ad's detail page) is shown or hidden. */
public interface OverlayListener {

	void onAdVisibilityChanged(int type, boolean shown);
}
