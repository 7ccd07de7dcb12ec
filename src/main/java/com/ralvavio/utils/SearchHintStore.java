package com.ralvavio.utils;

import android.content.Context;

/**
 * The hint shown in the search boxes, kept across runs; null when none is stored.
 */
public class SearchHintStore {

	private static final String KEY = "searchHint";

	private static SearchHintStore instance;

	private final PreferenceStore store;

	private SearchHintStore(Context context) {
		store = PreferenceStore.getInstance(context);
	}

	public static synchronized SearchHintStore getInstance(Context context) {
		if (instance == null) {
			instance = new SearchHintStore(context);
		}
		return instance;
	}

	public String getHint() {
		return store.getString(KEY, null);
	}

	public String getDefaultKey() {
		return getHint();
	}

	public String getSearchHint() {
		return getHint();
	}

	public void clear() {
		store.remove(KEY);
	}
}
