package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;

import java.util.List;
import java.util.Map;

/**
 * What the player's channel list loaded last: each channel's programme now and next, keyed by
 * channel id; null before the first load.
 */
public class EpgCacheManager {

	private static EpgCacheManager instance;

	private Map<String, List<Epg>> epgMap;

	public static synchronized EpgCacheManager getInstance(Context context) {
		if (instance == null) {
			instance = new EpgCacheManager();
		}
		return instance;
	}

	public Map<String, List<Epg>> getEpgMap() {
		return epgMap;
	}

	void setEpgMap(Map<String, List<Epg>> epgMap) {
		this.epgMap = epgMap;
	}
}
