/*
 * One load makes one slide request; its reply, success or failure, goes to each listener
 * registered at that moment, and both kinds of failure go through error.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home carousel's slides for every registered listener. Each load hands over a new
 * list, so a listener may add to it. Errors give the code twice (-9 for an exception).
 */
public class SlideShowManager extends ListenerManager<SlideShowManager.SlideShowListener> {

	private static SlideShowManager instance;

	private final NetSystemManager epgApi;

	public static synchronized SlideShowManager getInstance(Context context) {
		if (instance == null) {
			instance = new SlideShowManager(context);
		}
		return instance;
	}

	private SlideShowManager(Context context) {
		epgApi = NetSystemManager.getInstance(context);
	}

	public void load() {
		epgApi.getSlideShowList(null, 5000, 5000, new GetSlideShowListListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<SlideShow> slideShows) {
				for (SlideShowListener listener : listeners()) {
					// A copy is made for each listener, so with two listeners one adding a slide
					// leaves the other's list as the service sent it; a null reply stays null.
					listener.onSlideShowsLoaded(slideShows == null ? null : new ArrayList<SlideShow>(slideShows));
				}
			}

			@Override
			public void onFail(int retCode) {
				// A service failure has no message to pass, so it is null.
				error(retCode, null);
			}

			@Override
			public void onExection(Exception e) {
				// Unlike a plain failure, an exception passes its message, which may itself be
				// null.
				error(-9, e.getMessage());
			}
		});
	}

	private void error(int code, String msg) {
		for (SlideShowListener listener : listeners()) {
			listener.onSlideShowsError(code, code, msg);
		}
	}

	public interface SlideShowListener {
		void onSlideShowsLoaded(List<SlideShow> slideShows);

		void onSlideShowsError(int retCode, Integer resultCode, String errorMsg);
	}
}
