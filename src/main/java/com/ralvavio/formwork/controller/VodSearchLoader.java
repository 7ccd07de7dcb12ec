/*
 * Runs one keyword search over two sources at once and reports both together. search builds a
 * Search holder and starts the VOD filter request, or counts that part as answered straight away
 * when VOD is off. It then either uses the given channels or first fetches all channels, and
 * searchEpgs loads each channel's coming programmes and keeps those whose names contain the key.
 * Each part calls Search.answered when it has a result or fails, and the second call hands the VOD
 * list and the day-grouped programmes to the current listener.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Searches the VOD programmes (when VOD is on) and the coming programmes of every channel for a
 * key in their names. The listener gets both at once: at most limit VOD programmes, and the
 * programmes by day (earliest first), then by channel in channel order. A failed part is empty.
 */
public class VodSearchLoader {

	/** 每个频道查看的节目数 */
	private static final int EPG_COUNT = 100;

	/**
	 * Created lazily under the class lock in getInstance, so only the first Context passed is used
	 * to obtain both network managers.
	 */
	private static VodSearchLoader instance;

	private final NetSystemManager epgApi;
	private final NetVODManager vodApi;
	/**
	 * Read only when a search completes, so a listener set between starting a search and its
	 * answer gets that result, and a null listener drops it.
	 */
	private ResultListener listener;

	public static synchronized VodSearchLoader getInstance(Context context) {
		if (instance == null) {
			instance = new VodSearchLoader(context);
		}
		return instance;
	}

	private VodSearchLoader(Context context) {
		epgApi = NetSystemManager.getInstance(context);
		vodApi = NetVODManager.getInstance(context);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	/**
	 * @param tvs 要查找节目的频道，为null时先取全部频道
	 */
	public void search(boolean vodSwitch, String key, int limit, List<Tv> tvs) {
		// A new holder is made for each call, so overlapping searches each count their own two
		// answers.
		final Search search = new Search(key, limit);
		if (vodSwitch) {
			// limit is the page size of page 1, so at most limit VOD programmes come back.
			vodApi.getVodFilterList(null, null, null, null, null, 1, limit, 0, key, 5000, 5000, new GetVodListCommonListener() {
				@Override
				public void onPrepare(String requestId) {
				}

				@Override
				public void onSuccess(List<VOD> vods, int total) {
					search.vods = vods;
					search.answered();
				}

				@Override
				public void onFail(int retCode) {
					// A failure leaves search.vods null but still counts the VOD part as answered,
					// so the live result is not held back.
					search.answered();
				}

				@Override
				public void onExection(Exception e) {
					search.answered();
				}
			});
		} else {
			// With VOD off, the VOD part counts as answered at once and vods stays null.
			search.answered();
		}
		if (tvs != null) {
			searchEpgs(tvs, search);
			return;
		}
		// With no channels given, all channels are fetched first, and the live part answers only
		// after their programmes are filtered.
		epgApi.getTvs(0, 0, null, null, 5000, 5000, new GetTvsListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Tv> tvs) {
				// A null channel list is treated as an empty one.
				searchEpgs(tvs == null ? new ArrayList<Tv>() : tvs, search);
			}

			@Override
			public void onFail(int retCode) {
				search.answered();
			}

			@Override
			public void onExection(Exception e) {
				search.answered();
			}
		});
	}

	private void searchEpgs(final List<Tv> tvs, final Search search) {
		if (tvs.isEmpty()) {
			search.answered();
		}
		EpgService.loadCurrentEpgs(epgApi, tvs, EPG_COUNT, new EpgService.CurrentEpgsListener() {
			@Override
			public void onLoaded(Map<String, List<Epg>> epgs) {
				List<List<Epg>> found = new ArrayList<List<Epg>>();
				for (Tv tv : tvs) {
					List<Epg> matches = new ArrayList<Epg>();
					// Programme lists are keyed by the channel id as a string, and a channel with
					// no entry counts as having no programmes.
					List<Epg> list = epgs.get(String.valueOf(tv.getId()));
					for (Epg epg : list == null ? new ArrayList<Epg>() : list) {
						// This is a case-sensitive substring match, and programmes without a name
						// never match.
						if (epg.getEventName() != null && epg.getEventName().contains(search.key)) {
							matches.add(epg);
						}
					}
					// One list per channel, even an empty one, keeps found index-aligned with tvs
					// for byDay.
					found.add(matches);
				}
				// The limit that sizes the VOD page also caps the number of live matches.
				search.epgs = byDay(tvs, found, search.limit);
				search.answered();
			}
		});
	}

	/**
	 * The count is shared across channels, so earlier channels fill the cap first and every later
	 * channel breaks on its first match. Example: with limit 3, channel A has two matches on d1
	 * and channel B has two on d2, which gives d1 → {A: 2} and d2 → {B: 1}.
	 */
	private static LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> byDay(List<Tv> tvs, List<List<Epg>> found, int limit) {
		TreeMap<String, LinkedHashMap<Tv, List<Epg>>> days = new TreeMap<String, LinkedHashMap<Tv, List<Epg>>>();
		int count = 0;
		for (int i = 0; i < tvs.size(); i++) {
			for (Epg epg : found.get(i)) {
				if (count == limit) {
					break;
				}
				count++;
				LinkedHashMap<Tv, List<Epg>> channels = days.get(epg.getDate());
				if (channels == null) {
					channels = new LinkedHashMap<Tv, List<Epg>>();
					days.put(epg.getDate(), channels);
				}
				List<Epg> epgs = channels.get(tvs.get(i));
				if (epgs == null) {
					epgs = new ArrayList<Epg>();
					channels.put(tvs.get(i), epgs);
				}
				epgs.add(epg);
			}
		}
		// Copying the TreeMap into a LinkedHashMap keeps its sorted day order, which is the
		// natural order of the date strings.
		return new LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>(days);
	}

	/**
	 * One search: the VOD part and the live part each answer once.
	 */
	private class Search {
		final String key;
		final int limit;
		List<VOD> vods;
		LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> epgs;
		int answers;

		Search(String key, int limit) {
			this.key = key;
			this.limit = limit;
		}

		void answered() {
			// The listener is called only on the second answer, and the VOD and live parts may
			// answer in either order.
			if (++answers == 2 && listener != null) {
				listener.onResult(vods, epgs);
			}
		}
	}

	public interface ResultListener {
		void onResult(List<VOD> vods, LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> epgs);
	}
}
