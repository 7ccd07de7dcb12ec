package com.ralvavio.player.model;

/**
 * One stream of a multi-rate play link. BitRateItem and player.bean.RateItem extend it, so a
 * player.bean.RateItem is also a BitRateItem and a RateItem.
 */
public class RateItem {

	private int bitRate;
	private String url;

	public int getBitRate() {
		return bitRate;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
