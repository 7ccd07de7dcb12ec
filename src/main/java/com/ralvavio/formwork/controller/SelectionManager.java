package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * When a channel of the player's list is chosen, loads what every channel of that list (the
 * last PlayerManager loaded) shows now and next, keyed by channel id, and keeps it in
 * EpgCacheManager. Listeners get the map, or onFail when there is no list.
 */
public class SelectionManager {

	/** 每个频道取当前和下一个节目 */
	private static final int EPG_COUNT = 2;

	private static SelectionManager instance;

	private final Context context;
	private final NetSystemManager epgApi;
	private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();

	public static synchronized SelectionManager getInstance(Context context) {
		if (instance == null) {
			instance = new SelectionManager(context);
		}
		return instance;
	}

	private SelectionManager(Context context) {
		this.context = context;
		epgApi = NetSystemManager.getInstance(context);
	}

	public void addListener(SelectionListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(SelectionListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @param position 选中的频道
	 */
	public void setStatus(int position) {
		final List<Tv> tvs = PlayerManager.getInstance(context).tvs;
		if (tvs == null || tvs.isEmpty()) {
			for (SelectionListener listener : new ArrayList<SelectionListener>(listeners)) {
				listener.onFail(-1, -1, null);
			}
			return;
		}
		EpgService.loadCurrentEpgs(epgApi, tvs, EPG_COUNT, new EpgService.CurrentEpgsListener() {
			@Override
			public void onLoaded(Map<String, List<Epg>> epgs) {
				EpgCacheManager.getInstance(context).setEpgMap(epgs);
				for (SelectionListener listener : new ArrayList<SelectionListener>(listeners)) {
					listener.onSuccess(epgs);
				}
			}
		});
	}

	public interface SelectionListener {
		void onSuccess(Map<String, List<Epg>> epgs);

		void onFail(int retCode, Integer resultCode, String errorMsg);
	}
}
