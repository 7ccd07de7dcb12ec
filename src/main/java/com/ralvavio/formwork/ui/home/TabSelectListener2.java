/*
 * When a tab is selected, stores its position as the fragment's current index and starts loading
 * that tab's menu. Meanwhile it shows the tab's cached categories straight away, or a loading
 * state if nothing is cached.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.view.paper.TabPageIndicator;
import com.ralvavio.view.paper.VodPaperView;

import java.util.List;
import java.util.Map;

class TabSelectListener2 implements TabPageIndicator.OnTabSelectListener {


	final VodHomeFragment fragment;
	TabSelectListener2(VodHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(int position) {
		// Set first because VodMenuDataListener matches incoming results against the page at
		// currentIndex.
		fragment.currentIndex = position;
		
		final MenueConfig menueConfig = fragment.menuConfigs.get(position);
		// 加载点播数据	
		fragment.menuDataLoader.loadVods(menueConfig);
		List<Map.Entry<VodCategory, List<VOD>>> list = fragment.vodCache.get(position);
		VodPaperView vodPaperView = fragment.pagerAdapter.getView(position);
		if (list != null) {
			vodPaperView.setData(list);
		}
		else {// 如果取不到对应对缓存，界面显示正在加载
			vodPaperView.showLoading();
		}
	}
}
