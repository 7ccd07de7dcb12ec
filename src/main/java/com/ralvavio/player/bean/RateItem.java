package com.ralvavio.player.bean;

import com.ralvavio.player.model.BitRateItem;

/**
 * The live and lookback view of a rate item; its play URL is the stream URL.
 */
public class RateItem extends BitRateItem {

	public String getPlayUrl() {
		return getUrl();
	}
}
