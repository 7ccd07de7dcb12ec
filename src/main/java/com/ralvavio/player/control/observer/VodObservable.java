/*
 * Singleton hub that hands a paid item's action, with all six arguments unchanged, to each
 * registered VodStateListener in registration order; the codes mean what VodStateListener lists.
 */
package com.ralvavio.player.control.observer;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/** Passes an action on a paid item (see VodStateListener). */
public class VodObservable extends Hub<VodStateListener> {

	private static final VodObservable instance = new VodObservable();

	public static VodObservable getInstance() {
		return instance;
	}

	public void dispatchPlay(int type, Tv tv, Epg epg, VOD vod, int position, int code) {
		for (VodStateListener l : listeners) {
			l.onItemAction(type, tv, epg, vod, position, code);
		}
	}
}
