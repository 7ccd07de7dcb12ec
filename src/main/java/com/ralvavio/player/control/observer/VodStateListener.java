package com.ralvavio.player.control.observer;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/**
 * An action on a paid item: code -1 asks its price, 1 marks it as needing purchase (the surface
 * stops and shows the subscribe overlay) or, once bought, plays it.
 */
public interface VodStateListener {

	void onItemAction(int type, Tv tv, Epg epg, VOD vod, int position, int code);
}
