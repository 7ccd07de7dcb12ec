package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a group for the player's channel list; the last list loaded is kept for
 * SelectionManager. Listeners get the list with the position to show, or the failure code twice
 * (-9 for an exception), of the latest request only: a reply to an earlier one that comes later
 * is dropped.
 */
public class PlayerManager {

	private static PlayerManager instance;

	private final NetSystemManager epgApi;
	private final List<PlayerListener> listeners = new ArrayList<PlayerListener>();
	List<Tv> tvs;
	private int requests;

	public static synchronized PlayerManager getInstance(Context context) {
		if (instance == null) {
			instance = new PlayerManager(context);
		}
		return instance;
	}

	private PlayerManager(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void addListener(PlayerListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(PlayerListener listener) {
		listeners.remove(listener);
	}

	/**
	 * @param type 分组类型，小于1为全部频道
	 * @param position 列表要显示的位置
	 */
	public void loadPage(int type, final int position) {
		final int request = ++requests;
		epgApi.getTvs(0, 0, null, type > 0 ? String.valueOf(type) : null, 5000, 5000, new GetTvsListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Tv> list) {
				if (request != requests) {
					return;
				}
				tvs = list;
				for (PlayerListener listener : new ArrayList<PlayerListener>(listeners)) {
					listener.onSuccess(list, position);
				}
			}

			@Override
			public void onFail(int retCode) {
				if (request != requests) {
					return;
				}
				for (PlayerListener listener : new ArrayList<PlayerListener>(listeners)) {
					listener.onFail(retCode, retCode, null);
				}
			}

			@Override
			public void onExection(Exception e) {
				onFail(-9);
			}
		});
	}

	public interface PlayerListener {
		void onSuccess(List<Tv> tvs, int showPosition);

		void onFail(int retCode, Integer resultCode, String errorMsg);
	}
}
