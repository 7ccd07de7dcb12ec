/*
 * Fetches the favourite channels through the collection service and tells every listener
 * registered through ListenerManager; load returns at once, and both outcomes arrive only through
 * the listeners.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.net.impl.NetCollectionManager;

import java.util.List;

/**
 * Loads the favourite channels for every registered listener. Errors give the code twice (-9 for
 * an exception).
 */
public class FavoriteManager extends ListenerManager<FavoriteManager.FavoriteListener> {

	private static FavoriteManager instance;

	private final NetCollectionManager collectionApi;

	public static synchronized FavoriteManager getInstance(Context context) {
		if (instance == null) {
			instance = new FavoriteManager(context);
		}
		return instance;
	}

	private FavoriteManager(Context context) {
		collectionApi = NetCollectionManager.getInstance(context);
	}

	public void load() {
		collectionApi.getTvCollection(5000, 5000, new GetTvCollectionListListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<Tv> tvs, int total) {
				for (FavoriteListener listener : listeners()) {
					listener.onSuccess(tvs);
				}
			}

			@Override
			public void onFail(int retCode) {
				error(retCode);
			}

			@Override
			public void onExection(Exception e) {
				// Any exception becomes -9, and its message is not passed on.
				error(-9);
			}
		});
	}

	/**
	 * Both failure paths end here, so listeners get the same code in both slots and a null
	 * message.
	 */
	private void error(int code) {
		for (FavoriteListener listener : listeners()) {
			listener.onFail(code, code, null);
		}
	}

	public interface FavoriteListener {
		void onSuccess(List<Tv> tvs);

		void onFail(int retCode, Integer resultCode, String errorMsg);
	}
}
