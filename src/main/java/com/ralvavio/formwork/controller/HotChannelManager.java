/*
 * One load asks for the hot channel list and tells every listener through a single notify helper,
 * so success, failure and exception all reach the same callback.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.List;

/**
 * Loads the hot channels for every registered listener: code 1 with the list, else the failure
 * code (-9 for an exception) and null.
 */
public class HotChannelManager extends ListenerManager<HotChannelManager.HotChannelListener> {

	private static HotChannelManager instance;

	private final NetSystemManager epgApi;

	public static synchronized HotChannelManager getInstance(Context context) {
		if (instance == null) {
			instance = new HotChannelManager(context);
		}
		return instance;
	}

	private HotChannelManager(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void load() {
		epgApi.getHotChannelList(5000, 5000, new GetHotChannelListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<HotChannel> hotChannels) {
				// Code 1 marks success, but the list may still be null or empty, so listeners
				// check it as well.
				notify(1, hotChannels);
			}

			@Override
			public void onFail(int retCode) {
				notify(retCode, null);
			}

			@Override
			public void onExection(Exception e) {
				notify(-9, null);
			}

			// Taking arguments, this overloads Object.notify(), which is final and takes none, so
			// the two do not clash; listeners() gives a copy, so one may remove itself while told.
			private void notify(int retCode, List<HotChannel> hotChannels) {
				for (HotChannelListener listener : listeners()) {
					listener.onHotChannelsLoaded(retCode, hotChannels);
				}
			}
		});
	}

	public interface HotChannelListener {
		void onHotChannelsLoaded(int retCode, List<HotChannel> hotChannels);
	}
}
