package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's programmes of one day (yyyy-MM-dd) for the player's guide. Listeners get the list
 * and the day, or the failure code twice (-9 for an exception), of the latest request only: a
 * reply to an earlier one that comes later is dropped.
 */
public class EpgListManager {

	private static EpgListManager instance;

	private final NetSystemManager epgApi;
	private final List<EpgListListener> listeners = new ArrayList<EpgListListener>();
	private int requests;

	public static synchronized EpgListManager getInstance(Context context) {
		if (instance == null) {
			instance = new EpgListManager(context);
		}
		return instance;
	}

	private EpgListManager(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void addListener(EpgListListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(EpgListListener listener) {
		listeners.remove(listener);
	}

	public void loadEpgList(Tv tv, final String date) {
		final int request = ++requests;
		epgApi.getEventList(tv, date, 5000, 5000, new GetEpgsListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Epg> epgs) {
				if (request != requests) {
					return;
				}
				List<Epg> day = epgs == null ? new ArrayList<Epg>() : epgs;
				for (EpgListListener listener : new ArrayList<EpgListListener>(listeners)) {
					listener.onSuccess(day, date);
				}
			}

			@Override
			public void onFail(int retCode) {
				if (request != requests) {
					return;
				}
				for (EpgListListener listener : new ArrayList<EpgListListener>(listeners)) {
					listener.onFail(retCode, retCode, null);
				}
			}

			@Override
			public void onExection(Exception e) {
				onFail(-9);
			}
		});
	}

	public interface EpgListListener {
		void onSuccess(List<Epg> epgs, String date);

		void onFail(int retCode, Integer resultCode, String errorMsg);
	}
}
