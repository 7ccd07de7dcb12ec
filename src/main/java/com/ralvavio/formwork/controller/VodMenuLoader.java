package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.callback.GetVodOperCategoryListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a VOD menu page: the menu's categories, then through VodCategoryLoader each category's
 * first programmes. The result is one entry, the menu mapped to its categories in id order. A
 * failed or empty category list gives onError.
 */
public class VodMenuLoader implements VodCategoryLoader.CategoryListener {

	private final NetVODManager vodApi;
	private final VodCategoryLoader programLoader;
	private VodMenuCallback listener;

	public static VodMenuLoader create(Context context) {
		return new VodMenuLoader(context);
	}

	private VodMenuLoader(Context context) {
		vodApi = NetVODManager.getInstance(context);
		programLoader = VodCategoryLoader.getInstance(context);
	}

	public void setListener(VodMenuCallback listener) {
		this.listener = listener;
	}

	public void loadVods(final MenueConfig config) {
		// The program loader is shared, so its answers go to the loader that asked last.
		programLoader.setListener(this);
		vodApi.getVodOperCategoryList(config.getCode(), 5000, 5000, new GetVodOperCategoryListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(List<VodCategory> categories) {
				if (categories == null || categories.isEmpty()) {
					onFail(0);
					return;
				}
				HashMap<VodCategory, List<VOD>> programs = new HashMap<VodCategory, List<VOD>>();
				for (VodCategory category : categories) {
					programs.put(category, null);
				}
				programLoader.loadProgramLists(config, programs);
			}

			@Override
			public void onFail(int retCode) {
				if (listener != null) {
					listener.onError(config);
				}
			}

			@Override
			public void onExection(Exception e) {
				onFail(-9);
			}
		});
	}

	@Override
	public void onCategoriesLoaded(MenueConfig config) {
	}

	@Override
	public void onProgramsLoaded(MenueConfig config, List<Map.Entry<VodCategory, List<VOD>>> programs) {
		if (listener != null) {
			Map.Entry<MenueConfig, List<Map.Entry<VodCategory, List<VOD>>>> page =
					new AbstractMap.SimpleEntry<MenueConfig, List<Map.Entry<VodCategory, List<VOD>>>>(config, programs);
			listener.onLoaded(config, Collections.singletonList(page));
		}
	}

	public interface VodMenuCallback {
		void onLoaded(MenueConfig config, List<Map.Entry<MenueConfig, List<Map.Entry<VodCategory, List<VOD>>>>> result);

		void onError(MenueConfig config);
	}
}
