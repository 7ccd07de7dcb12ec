package com.ralvavio.player.control.observer;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/**
 * A play request. type: 1 live, 2 lookback, 3 timeshift, 4 VOD; full is true for the full-screen
 * player.
 */
public interface PlayerListener {

	void onPlayStateChanged(boolean full, int type, Tv tv, Epg epg, VOD vod, int position);

	void onVodStateChanged(boolean full, int type, VOD vod, int position);
}
