/*
 * Pull handler for the screening grid. A pull-down only ends the refresh as succeeded, without
 * reloading. A pull-up advances the offset by one page and loads it with the joined category ids.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class VodSecondScreeningRefreshListener implements PullToRefreshLayout.OnRefreshListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningRefreshListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pullToRefreshLayout.finishRefresh(PullToRefreshLayout.REFRESH_SUCCEED);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// next page, 18 items per page
		activity.offset += 18;
		// With a total of 30, offset 19 loads and the next step to 37 stops; a total of 0 stops at
		// once.
		if (activity.offset > activity.total || activity.total == 0) {
			pullToRefreshLayout.finishLoad(PullToRefreshLayout.LOAD_OVER);
			return;
		}
		activity.loadVods(activity.categoryIdsJoined, activity.sortType);
	}

}
