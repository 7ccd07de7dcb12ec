package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * All channels of the EPG portal as last loaded, kept in memory for looking a channel up by its id
 * or name.
 */
public class ChannelStore {

	private static ChannelStore instance;

	private final Context context;
	private List<Tv> tvList = new ArrayList<Tv>();

	private ChannelStore(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ChannelStore getInstance(Context context) {
		if (instance == null) {
			instance = new ChannelStore(context);
		}
		return instance;
	}

	/**
	 * 从门户加载分组类型type(-1为全部频道)自offset起的频道。All channels are kept; the listener, if
	 * given, is told the result as well.
	 */
	public void update(final int type, final int offset, final GetTvsListener listener) {
		NetSystemManager.getInstance(context).getTvs(type == -1 ? 0 : type, offset, null, null, 5000, 5000,
				new GetTvsListener() {
					@Override
					public void onPrepare(String requestId) {
						if (listener != null) {
							listener.onPrepare(requestId);
						}
					}

					@Override
					public void onSuccess(List<Tv> tvs) {
						if (type == -1 && tvs != null) {
							List<Tv> all = new ArrayList<Tv>(tvList.subList(0, Math.min(offset, tvList.size())));
							all.addAll(tvs);
							saveChannels(all, System.currentTimeMillis());
						}
						if (listener != null) {
							listener.onSuccess(tvs);
						}
					}

					@Override
					public void onFail(int retCode) {
						if (listener != null) {
							listener.onFail(retCode);
						}
					}

					@Override
					public void onExection(Exception e) {
						if (listener != null) {
							listener.onExection(e);
						}
					}
				});
	}

	/**
	 * Keeps the list of all channels; loadedAt is when it was loaded.
	 */
	public void saveChannels(List<Tv> tvs, long loadedAt) {
		tvList = new ArrayList<Tv>(tvs);
	}

	public List<Tv> getTvList() {
		return tvList;
	}

	/**
	 * The channel with this id, or null.
	 */
	public Tv getTv(int id) {
		for (Tv tv : tvList) {
			if (tv.getId() == id) {
				return tv;
			}
		}
		return null;
	}
}
