package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

/**
 * Finds the last thing played: the newest VOD play record and the newest programme play record
 * are both asked for, and listeners get the one played later, as type 2 (VOD) or 1 (Epg), or
 * type 0 and null when there is none.
 */
public class ItemEventManager extends ListenerManager<ItemEventManager.ItemEventListener> {

	private static ItemEventManager instance;

	private final NetSystemManager epgApi;
	private final NetVODManager vodApi;

	public static synchronized ItemEventManager getInstance(Context context) {
		if (instance == null) {
			instance = new ItemEventManager(context);
		}
		return instance;
	}

	private ItemEventManager(Context context) {
		epgApi = NetSystemManager.getInstance(context);
		vodApi = NetVODManager.getInstance(context);
	}

	public void load() {
		final LastPlay last = new LastPlay();
		vodApi.getPlayRecordList(1, 1, null, null, 5000, 5000, new GetVodListCommonListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<VOD> vods, int total) {
				last.vod = vods == null || vods.isEmpty() ? null : vods.get(0);
				last.answered();
			}

			@Override
			public void onFail(int retCode) {
				last.answered();
			}

			@Override
			public void onExection(Exception e) {
				last.answered();
			}
		});
		epgApi.getEventPlayList(5000, 5000, null, 1, null, null, new GetEventPlayListListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Epg> epgs) {
				last.epg = epgs == null || epgs.isEmpty() ? null : epgs.get(0);
				last.answered();
			}

			@Override
			public void onFail(int retCode) {
				last.answered();
			}

			@Override
			public void onExection(Exception e) {
				last.answered();
			}
		});
	}

	/**
	 * The two answers of one load; play times read yyyy-MM-dd HH:mm:ss, so they compare as text.
	 */
	private class LastPlay {
		VOD vod;
		Epg epg;
		int answers;

		void answered() {
			if (++answers < 2) {
				return;
			}
			boolean vodLater = vod != null && (epg == null || String.valueOf(vod.getPlayTime()).compareTo(String.valueOf(epg.getPlayTime())) >= 0);
			for (ItemEventListener listener : listeners()) {
				if (vodLater) {
					listener.onItemEvent(2, vod);
				} else if (epg != null) {
					listener.onItemEvent(1, epg);
				} else {
					listener.onItemEvent(0, null);
				}
			}
		}
	}

	public interface ItemEventListener {
		void onItemEvent(int type, Object obj);
	}
}
