/*
 * Singleton hub that asks every registered guide listener to redraw after a programme is played,
 * booked or unbooked; refresh passes its four arguments unchanged to each listener in registration
 * order.
 */
package com.ralvavio.player.control.manager;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.control.observer.GuideRefreshListener;
import com.ralvavio.player.control.observer.Hub;

/** Redraws the programme guide after a programme was played, booked or unbooked. */
public class PlayerRefresher extends Hub<GuideRefreshListener> {

	private static final PlayerRefresher instance = new PlayerRefresher();

	public static PlayerRefresher getInstance() {
		return instance;
	}

	public void refresh(boolean full, int type, Tv tv, Epg epg) {
		for (GuideRefreshListener l : listeners) {
			l.onRefresh(full, type, tv, epg);
		}
	}
}
