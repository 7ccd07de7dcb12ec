/*
 * Handles a tab change on the VOD fragment's channel pager. It stores the chosen index, shows that
 * page's cached programme map at once or shows a loading indicator, and then always asks
 * epgService for fresh data for the page's TvGroup.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.view.paper.ChannelEpgView;
import com.ralvavio.view.paper.TabPageIndicator;
import com.zero.tools.debug.Logs;

import java.util.HashMap;

class TabSelectListener implements TabPageIndicator.OnTabSelectListener {

	final VodFragment fragment;

	TabSelectListener(VodFragment vodfragment) {

		fragment = vodfragment;
	}

	@Override
	public void onTabSelected(final int position) {

		Logs.i((new StringBuilder()).append("position:").append(position)
				.toString());

		fragment.selectedIndex = position;

		// Positions beyond the loaded groups, or a null group list, change only selectedIndex.
		if (fragment.tvGroups != null
				&& position < fragment.tvGroups.size()) {

			ChannelEpgView epg = fragment.pagerAdapter.getPage(position);
			TvGroup tvGroup = (TvGroup) epg.getTag();

			HashMap livePrograms = (HashMap) fragment.epgCache.get(position);

			// Cached data is shown right away, but the request below still runs, so it is
			// refreshed either way.
			if (livePrograms != null && livePrograms.size() > 0) {

				// 显示数据
				epg.setData(livePrograms);
			} else {

				// 显示滚动条
				epg.showLoading();
			}

			// 查询数据
			fragment.epgService.requestEpg(tvGroup, 0);
		}
	}

}
