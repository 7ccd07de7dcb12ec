package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a channel group's channels and what each shows now and next. The result holds one entry:
 * the channel list, mapped to the programmes keyed by channel id. An empty group gives null; a
 * failed channel request gives onEpgFailed with its code (-9 for an exception).
 */
public class EpgService {

	/** 每个频道取当前和下一个节目 */
	private static final int EPG_COUNT = 2;

	private static EpgService instance;

	private final NetSystemManager epgApi;
	private EpgListener listener;
	/** Requests not answered yet; a group's programme requests count until all have answered. */
	private int pending;

	public static synchronized EpgService getInstance(Context context) {
		if (instance == null) {
			instance = new EpgService(context);
		}
		return instance;
	}

	EpgService(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void setEpgListener(EpgListener listener) {
		this.listener = listener;
	}

	public boolean isLoading() {
		return pending > 0;
	}

	/**
	 * The group is chosen by its type; a type below 1 (the home page's hot channels use -1) takes
	 * every channel.
	 *
	 * @param offset 从分组的第几个频道开始
	 */
	public void requestEpg(final TvGroup group, int offset) {
		pending++;
		String type = group.getType() > 0 ? String.valueOf(group.getType()) : null;
		epgApi.getTvs(0, offset, null, type, 5000, 5000, new GetTvsListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Tv> tvs) {
				pending--;
				if (tvs == null || tvs.isEmpty()) {
					if (listener != null) {
						listener.onEpgLoaded(group, null);
					}
				} else {
					loadEpgs(group, tvs);
				}
			}

			@Override
			public void onFail(int retCode) {
				pending--;
				if (listener != null) {
					listener.onEpgFailed(group, retCode);
				}
			}

			@Override
			public void onExection(Exception e) {
				onFail(-9);
			}
		});
	}

	private void loadEpgs(final TvGroup group, final List<Tv> tvs) {
		pending += tvs.size();
		loadCurrentEpgs(epgApi, tvs, EPG_COUNT, new CurrentEpgsListener() {
			@Override
			public void onLoaded(Map<String, List<Epg>> epgs) {
				pending -= tvs.size();
				if (listener != null) {
					HashMap<List<Tv>, Map<String, List<Epg>>> result = new HashMap<List<Tv>, Map<String, List<Epg>>>();
					result.put(tvs, epgs);
					listener.onEpgLoaded(group, result);
				}
			}
		});
	}

	/**
	 * Asks each channel for its first count programmes from now; once every channel has answered
	 * (a failed one is left out), done gets them keyed by channel id. No channels, no answer.
	 */
	static void loadCurrentEpgs(NetSystemManager epgApi, final List<Tv> tvs, int count, final CurrentEpgsListener done) {
		final Map<String, List<Epg>> epgs = new HashMap<String, List<Epg>>();
		final int[] answers = new int[1];
		for (final Tv tv : tvs) {
			epgApi.getCurrentEpgs(tv, count, 5000, 5000, new GetEpgsListener() {
				@Override
				public void onPrepare(String requestId) {
				}

				@Override
				public void onSuccess(List<Epg> list) {
					epgs.put(String.valueOf(tv.getId()), list);
					answered();
				}

				@Override
				public void onFail(int retCode) {
					answered();
				}

				@Override
				public void onExection(Exception e) {
					answered();
				}

				private void answered() {
					if (++answers[0] == tvs.size()) {
						done.onLoaded(epgs);
					}
				}
			});
		}
	}

	interface CurrentEpgsListener {
		void onLoaded(Map<String, List<Epg>> epgs);
	}

	public interface EpgListener {
		void onEpgLoaded(TvGroup group, HashMap<List<Tv>, Map<String, List<Epg>>> epgs);

		void onEpgFailed(TvGroup group, int errorCode);
	}
}
