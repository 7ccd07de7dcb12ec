/*
 * Pull handler for the show grid. A pull-down resets the offset to the first page, reloads it and
 * ends the pull as succeeded. A pull-up moves one page forward and loads it with the operations
 * code and root category id.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class VodSecondShowRefreshListener implements PullToRefreshLayout.OnRefreshListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowRefreshListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// reloads the first page and ends the pull
		activity.offset = 1;
		activity.loadVods(activity.operationsCode, activity.rootCategoryId);
		pullToRefreshLayout.finishRefresh(PullToRefreshLayout.REFRESH_SUCCEED);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// next page, 18 items per page
		activity.offset += 18;
		// With a total of 40, offsets 19 and 37 load and 55 stops; an offset at or below zero also
		// stops.
		if (activity.offset > activity.total || activity.offset <= 0) {
			pullToRefreshLayout.finishLoad(PullToRefreshLayout.LOAD_OVER);
			return;
		}
		activity.loadVods(activity.operationsCode,
				activity.rootCategoryId);
	}

}
