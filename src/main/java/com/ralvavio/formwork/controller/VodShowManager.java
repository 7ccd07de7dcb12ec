/*
 * Builds the home page's VOD rows in two stages: load fetches the VOD menu list, then loadRows
 * requests every menu's first programmes at once and collects them in a shared map. An
 * AtomicInteger counts the answers, and the listeners from ListenerManager are notified once all
 * menus have answered. The titles list is fixed in menu order before any request starts.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Loads the home page's VOD rows: one row per VOD menu, titled with the menu's name, holding the
 * menu's first programmes. Listeners get code 1 with the rows and the titles in menu order, or
 * the failure code of the menu request (-9 for an exception). A menu whose programmes fail has
 * an empty row.
 */
public class VodShowManager extends ListenerManager<VodShowManager.VodShowListener> {

	/** 每行的节目数 */
	private static final int ROW_SIZE = 6;

	private static VodShowManager instance;

	private final NetVODManager vodApi;

	public static synchronized VodShowManager getInstance(Context context) {
		if (instance == null) {
			instance = new VodShowManager(context);
		}
		return instance;
	}

	private VodShowManager(Context context) {
		vodApi = NetVODManager.getInstance(context);
	}

	public void load() {
		vodApi.menuCofigList(5000, 5000, new MenuCofigList() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<MenueConfig> menus) {
				// A null menu list is treated as empty, which gives an immediate success with no
				// rows.
				loadRows(menus == null ? new ArrayList<MenueConfig>() : menus);
			}

			@Override
			public void onFail(int retCode) {
				VodShowManager.this.notify(retCode, null, null);
			}

			@Override
			public void onExection(Exception e) {
				VodShowManager.this.notify(-9, null, null);
			}
		});
	}

	private void loadRows(final List<MenueConfig> menus) {
		final Map<String, List<VOD>> rows = new HashMap<String, List<VOD>>();
		final List<String> titles = new ArrayList<String>();
		// This counter is shared by all the menu callbacks, and each answer, whether success or
		// failure, adds one.
		final AtomicInteger answers = new AtomicInteger();
		// Titles are collected before any request, so they follow the menu order whatever order
		// the answers arrive in.
		for (MenueConfig menu : menus) {
			titles.add(menu.getName());
		}
		// With no menus, no callback would ever reach the count, so success is sent here with
		// empty rows.
		if (menus.isEmpty()) {
			notify(1, rows, titles);
		}
		for (final MenueConfig menu : menus) {
			// Page 1 with ROW_SIZE items gives each row at most six programmes.
			vodApi.getVodOperProgramList(menu.getCode(), null, 1, ROW_SIZE, 5000, 5000, new GetVodListCommonListener() {
				@Override
				public void onPrepare(String requestId) {
				}

				@Override
				public void onSuccess(List<VOD> vods, int total) {
					answered(vods == null ? new ArrayList<VOD>() : vods);
				}

				@Override
				public void onFail(int retCode) {
					answered(new ArrayList<VOD>());
				}

				@Override
				public void onExection(Exception e) {
					answered(new ArrayList<VOD>());
				}

				private void answered(List<VOD> vods) {
					// Rows are keyed by menu name, the same strings as in titles, so listeners
					// read rows back through titles.
					rows.put(menu.getName(), vods);
					// Example: with three menus, the third answer to arrive makes the count 3 and
					// notifies once.
					if (answers.incrementAndGet() == menus.size()) {
						VodShowManager.this.notify(1, rows, titles);
					}
				}
			});
		}
	}

	private void notify(int retCode, Map<String, List<VOD>> rows, List<String> titles) {
		for (VodShowListener listener : listeners()) {
			listener.onVodShowsLoaded(retCode, rows, titles);
		}
	}

	public interface VodShowListener {
		void onVodShowsLoaded(int retCode, Map<String, List<VOD>> rows, List<String> titles);
	}
}
