/*
 * Singleton hub handing a new play link, with its type and full-screen flag, to each registered
 * PlayLinkListener in registration order.
 */
package com.ralvavio.player.control.observer;

/** Hands a play link to the video surface. */
public class ChannelObservable extends Hub<PlayLinkListener> {

	private static final ChannelObservable instance = new ChannelObservable();

	public static ChannelObservable getInstance() {
		return instance;
	}

	public void notifyPlay(boolean full, int type, String playLink) {
		for (PlayLinkListener l : listeners) {
			l.onPlayLinkChanged(full, type, playLink);
		}
	}
}
