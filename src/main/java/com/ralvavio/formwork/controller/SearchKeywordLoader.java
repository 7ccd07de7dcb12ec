/*
 * Each load makes one Keywords collector and picks a request path from type and vodSwitch, and
 * each reply ends in one deliver or fail on that collector. On the suggestion path channel names
 * fill the list first and VOD names fill the room left. Loads are not counted, so overlapping
 * loads each answer the single listener in the order their replies come.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.SearchKeyword;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keywords for the search screen. Type 1 (hot): the most played VOD programmes, or the hot
 * channels when VOD is off. Type 2 (suggestions): the channels, then the VOD programmes, whose
 * names hold the key. The listener gets at most size keywords, or onResultsCleared with the code
 * of a failed request (-9 for an exception).
 */
public class SearchKeywordLoader {

	/**
	 * Any other type takes the suggestion path, which searches channel and VOD names for the key.
	 */
	public static final int TYPE_HOT = 1;

	/** vodFilterList order: most played first */
	private static final int ORDER_HOT = 2;

	private static SearchKeywordLoader instance;

	private final NetSystemManager epgApi;
	private final NetVODManager vodApi;
	/**
	 * Keywords reads this when it answers, so a listener set after a load starts still gets that
	 * load's result, and a null listener drops it.
	 */
	private ResultListener listener;

	public static synchronized SearchKeywordLoader getInstance(Context context) {
		if (instance == null) {
			instance = new SearchKeywordLoader(context);
		}
		return instance;
	}

	private SearchKeywordLoader(Context context) {
		epgApi = NetSystemManager.getInstance(context);
		vodApi = NetVODManager.getInstance(context);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	public void load(final boolean vodSwitch, final String key, final int size, final boolean hot,
			final boolean history, final int type) {
		// hot and history are copied onto every keyword of this load; size caps the list.
		final Keywords keywords = new Keywords(type, size, hot, history);
		if (type == TYPE_HOT && !vodSwitch) {
			epgApi.getHotChannelList(5000, 5000, new GetHotChannelListener() {
				@Override
				public void onPrepare(String requestId) {
				}

				@Override
				public void onSuccess(List<HotChannel> channels) {
					// A null reply counts as an empty list, so the listener still gets a result,
					// possibly empty.
					for (HotChannel channel : channels == null ? new ArrayList<HotChannel>() : channels) {
						keywords.add(channel.getServiceName());
					}
					keywords.deliver();
				}

				@Override
				public void onFail(int retCode) {
					keywords.fail(retCode);
				}

				@Override
				public void onExection(Exception e) {
					keywords.fail(-9);
				}
			});
		} else if (type == TYPE_HOT) {
			// A null key gives the most played programmes with no name filter.
			loadVods(null, keywords);
		} else {
			// The key filters channels by name; a null group type takes every channel.
			epgApi.getTvs(0, 0, key, null, 5000, 5000, new GetTvsListener() {
				@Override
				public void onPrepare(String requestId) {
				}

				@Override
				public void onSuccess(List<Tv> tvs) {
					for (Tv tv : tvs == null ? new ArrayList<Tv>() : tvs) {
						keywords.add(tv.getName());
					}
					// VOD names fill only the room the channels leave: with size 10 and 7 channels
					// found, the VOD request still asks for 10, but only the first 3 are added,
					// numbered 8 to 10.
					if (vodSwitch) {
						loadVods(key, keywords);
					} else {
						keywords.deliver();
					}
				}

				@Override
				public void onFail(int retCode) {
					keywords.fail(retCode);
				}

				@Override
				public void onExection(Exception e) {
					keywords.fail(-9);
				}
			});
		}
	}

	private void loadVods(String key, final Keywords keywords) {
		vodApi.getVodFilterList(null, null, null, null, null, 1, keywords.size, ORDER_HOT, key, 5000, 5000,
				new GetVodListCommonListener() {
					@Override
					public void onPrepare(String requestId) {
					}

					@Override
					public void onSuccess(List<VOD> vods, int total) {
						for (VOD vod : vods == null ? new ArrayList<VOD>() : vods) {
							keywords.add(vod.getName());
						}
						keywords.deliver();
					}

					@Override
					public void onFail(int retCode) {
						// A VOD failure sends only the code, so channel names already gathered are
						// dropped.
						keywords.fail(retCode);
					}

					@Override
					public void onExection(Exception e) {
						keywords.fail(-9);
					}
				});
	}

	/**
	 * The keywords of one load, numbered from 1.
	 */
	private class Keywords {
		final int type;
		final int size;
		final boolean hot;
		final boolean history;
		final ArrayList<SearchKeyword> list = new ArrayList<SearchKeyword>();

		Keywords(int type, int size, boolean hot, boolean history) {
			this.type = type;
			this.size = size;
			this.hot = hot;
			this.history = history;
		}

		void add(String name) {
			// Names past size are ignored; each index is the keyword's position plus one.
			if (list.size() < size) {
				SearchKeyword keyword = new SearchKeyword();
				keyword.setName(name);
				keyword.setIndex(list.size() + 1);
				keyword.setHot(hot);
				keyword.setHistory(history);
				list.add(keyword);
			}
		}

		void deliver() {
			if (listener != null) {
				// The collector's own list is handed over, and it may be empty.
				listener.onResultsLoaded(type, list);
			}
		}

		void fail(int code) {
			if (listener != null) {
				listener.onResultsCleared(type, code);
			}
		}
	}

	public interface ResultListener {
		void onResultsCleared(int type, int code);

		void onResultsLoaded(int type, ArrayList<SearchKeyword> keywords);
	}
}
