package com.ralvavio.player.control.observer;

/** The guide of another day (date as Epg.date) is wanted, e.g. when lookback runs into it. */
public interface EpgRequestListener {

	void onEpgRequest(int type, String date);
}
