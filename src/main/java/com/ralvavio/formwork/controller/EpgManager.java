/*
 * Hands EpgService's group results to every listener, dropping the channel-list key so only the
 * programme map, keyed by channel id, is passed on. The constructor wires the loader's callbacks
 * once; load only starts a request, and every reply arrives through those callbacks.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A channel group's programmes for every registered listener, keyed by channel id, through a
 * loader of its own (EpgService). Errors give the code twice (-9 for an exception).
 */
public class EpgManager {

	private static EpgManager instance;

	/**
	 * A separate EpgService rather than the shared instance, so the listener set on it below
	 * replaces no other listener.
	 */
	private final EpgService loader;
	private final List<EpgListener> listeners = new ArrayList<EpgListener>();

	public static synchronized EpgManager getInstance(Context context) {
		if (instance == null) {
			instance = new EpgManager(context);
		}
		return instance;
	}

	private EpgManager(Context context) {
		loader = new EpgService(context);
		loader.setEpgListener(new EpgService.EpgListener() {
			@Override
			public void onEpgLoaded(TvGroup group, HashMap<List<Tv>, Map<String, List<Epg>>> epgs) {
				// EpgService's result holds one entry, so its first value is the whole programme
				// map; an empty group arrives as null and reaches listeners as null.
				Map<String, List<Epg>> map = epgs == null ? null : epgs.values().iterator().next();
				// A copy is iterated so a listener can remove itself while being told.
				for (EpgListener listener : new ArrayList<EpgListener>(listeners)) {
					listener.onEpgLoaded(group, map);
				}
			}

			@Override
			public void onEpgFailed(TvGroup group, int errorCode) {
				for (EpgListener listener : new ArrayList<EpgListener>(listeners)) {
					listener.onEpgError(group, errorCode, errorCode, null);
				}
			}
		});
	}

	public void addListener(EpgListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(EpgListener listener) {
		listeners.remove(listener);
	}

	public void load(TvGroup group) {
		// Offset 0 asks for the group's channels from the first one.
		loader.requestEpg(group, 0);
	}

	public interface EpgListener {
		void onEpgLoaded(TvGroup group, Map<String, List<Epg>> epgs);

		void onEpgError(TvGroup group, int retCode, Integer resultCode, String errorMsg);
	}
}
