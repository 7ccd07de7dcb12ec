/*
 * Singleton hub that broadcasts play requests to every registered PlayerListener. The six-argument
 * dispatch reaches only onPlayStateChanged, with channel, programme and VOD; the four-argument one
 * reaches only onVodStateChanged, so a listener must implement both to see every request.
 */
package com.ralvavio.player.control.observer;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/** Hands a play request to the player, its controls and its lists. */
public class PlayDispatcher extends Hub<PlayerListener> {

	private static final PlayDispatcher instance = new PlayDispatcher();

	public static PlayDispatcher getInstance() {
		return instance;
	}

	public void dispatch(boolean full, int type, Tv tv, Epg epg, VOD vod, int position) {
		for (PlayerListener l : listeners) {
			l.onPlayStateChanged(full, type, tv, epg, vod, position);
		}
	}

	public void dispatch(boolean full, int type, VOD vod, int position) {
		for (PlayerListener l : listeners) {
			l.onVodStateChanged(full, type, vod, position);
		}
	}
}
