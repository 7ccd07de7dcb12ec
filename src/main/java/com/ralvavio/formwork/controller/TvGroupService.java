/*
 * Fetches the channel groups and hands them to the single listener set through setTvGroupListener;
 * a later set replaces the earlier one. requestGroups returns at once, and the answer comes only
 * through that listener.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.List;

/**
 * Loads the channel groups. Errors give the code twice (-9 for an exception).
 */
public class TvGroupService {

	private static TvGroupService instance;

	private final NetSystemManager epgApi;
	private TvGroupListener listener;

	public static synchronized TvGroupService getInstance(Context context) {
		if (instance == null) {
			instance = new TvGroupService(context);
		}
		return instance;
	}

	private TvGroupService(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void setTvGroupListener(TvGroupListener listener) {
		this.listener = listener;
	}

	public void requestGroups() {
		epgApi.getTvGroups(5000, 5000, new GetTvGroupsListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<TvGroup> tvGroups) {
				// With no listener set the reply is dropped; a listener set afterwards does not
				// get it.
				if (listener != null) {
					listener.onGroupsLoaded(tvGroups);
				}
			}

			@Override
			public void onFail(int retCode) {
				if (listener != null) {
					// A service failure fills both codes with its value and leaves the message
					// null.
					listener.onGroupsFailed(retCode, retCode, null);
				}
			}

			@Override
			public void onExection(Exception e) {
				if (listener != null) {
					// Only this path passes a message, the exception's own, which may be null.
					listener.onGroupsFailed(-9, -9, e.getMessage());
				}
			}
		});
	}

	public interface TvGroupListener {
		void onGroupsLoaded(List<TvGroup> tvGroups);

		void onGroupsFailed(int retCode, Integer errCode, String errMsg);
	}
}
