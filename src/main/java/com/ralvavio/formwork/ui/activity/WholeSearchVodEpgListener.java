/*
 * Puts combined VOD and EPG search results into the search pager and picks the page to show. When
 * AppConfig.vodSwitchEnabled is on, the VOD list fills page 1, and a non-empty list is shown. The
 * EPG map fills page 0 in every case, together with the current time offset. vodFinished and
 * liveFinished are set true for a side with nothing to show, and the empty state 3 is shown when
 * isBothFinished reports true.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.VodSearchLoader;
import com.ralvavio.view.paper.SearchEpgResultView;
import com.ralvavio.view.paper.VodSearchView;

import java.util.LinkedHashMap;
import java.util.List;

class WholeSearchVodEpgListener implements VodSearchLoader.ResultListener {

	final WholeSearchActivity activity;

	WholeSearchVodEpgListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onResult(List<VOD> vods,
			LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> epgs) {
		if (AppConfig.vodSwitchEnabled) {
			activity.setSearchMode(false);
			VodSearchView localVodSearchView1 = (VodSearchView) activity.pagerAdapter
					.getView(1);
			localVodSearchView1.setResults(vods, true);
			activity.pagerAdapter.notifyDataSetChanged();
			if ((vods != null) && (vods.size() > 0)) {
				activity.vodFinished = false;
				activity.showVodResult();
			} else {
				activity.vodFinished = true;
			}
		} else {
			activity.vodFinished = true;
		}
		SearchEpgResultView localSearchEpgResultView1 = (SearchEpgResultView) activity.pagerAdapter
				.getView(0);
		localSearchEpgResultView1.setData(epgs);
		localSearchEpgResultView1.setTimeLong(activity.timeOffset);
		activity.pagerAdapter.notifyDataSetChanged();
		if ((epgs != null) && (epgs.size() > 0)) {
			activity.liveFinished = false;
			// Live results are shown only when no VOD results are on screen. For example, 2 VOD
			// hits and 5 EPG channels keep the VOD page, while 0 VOD hits and 5 channels show the
			// live page.
			if (activity.vodFinished)
				activity.showLiveResult();
		} else {
			activity.liveFinished = true;
		}
		if (activity.isBothFinished())
			activity.showEmptyState(3);
		activity.conditionScroll.requestFocus();
	}
}
