/*
 * Keeps the search history as one JSON list of VODs under a single key. getHistory answers an
 * empty list when nothing is saved, and saveHistory replaces the whole list, so callers edit the
 * full list and save it back.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

/**
 * The search history of the search screen, kept across runs.
 */
public class SearchHistoryManager {

	private static final String KEY = "searchHistory";

	private static SearchHistoryManager instance;

	private final PreferenceStore store;

	private SearchHistoryManager(Context context) {
		store = PreferenceStore.getInstance(context);
	}

	public static synchronized SearchHistoryManager getInstance(Context context) {
		if (instance == null) {
			instance = new SearchHistoryManager(context);
		}
		return instance;
	}

	public List<VOD> getHistory() {
		return store.getList(KEY, VOD.class);
	}

	public void saveHistory(List<VOD> history) {
		store.putList(KEY, history);
	}
}
