/*
 * Drives load-more paging for HospitalVideoActivity from the pull-to-refresh layout; a pull-down
 * refresh does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class HospitalPullRefreshListener implements PullToRefreshLayout.OnRefreshListener {

    final HospitalVideoActivity activity;

    HospitalPullRefreshListener(HospitalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        activity.pageIndex += activity.pageSize;
        // Example: with pageIndex 1, pageSize 10 and loadMode 25, pages load at 11 and 21, then 31
        // ends with LOAD_OVER; a loadMode of 0 always ends at once.
        if (activity.pageIndex > activity.loadMode || activity.loadMode == 0) {
            pullToRefreshLayout.finishLoad(PullToRefreshLayout.LOAD_OVER);
        } else {
            activity.loadRegionContent(activity.regionVideo);
        }
    }

}
