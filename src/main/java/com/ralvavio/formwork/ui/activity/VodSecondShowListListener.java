/*
 * Callback for one page of the show grid, with offset 1 meaning the first page. loadingDate
 * carries the first page's status (1 while loading, 2 on failure, 3 on success), while later pages
 * report through refreshLayout.finishLoad. requestId keeps the one pending request: onPrepare
 * cancels any earlier one and each outcome clears it.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.List;

class VodSecondShowListListener implements GetVodListCommonListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowListListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepare(String requestId) {
		if (activity.offset == 1) {
			activity.loadingDate.setState(1);
		}
		if (activity.requestId != null) {
			NetVODManager.getInstance(activity).cancelReq(activity.requestId);
		}
		activity.requestId = requestId;
	}

	@Override
	public void onFail(int retCode) {
		// Failure shows state 2 on the first page; later pages finish the load with REFRESH_FAIL.
		if (activity.offset == 1) {
			activity.loadingDate.setState(2);
		}else {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_FAIL);
		}
		activity.requestId = null;
		switch (retCode) {
		case -2:
			LoginManager.getInstance(activity).autoLogin();
			break;
		}
	}

	@Override
	public void onExection(Exception e) {
		if (activity.offset == 1) {
			activity.loadingDate.setState(2);
		}else {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_FAIL);
		}
		activity.requestId = null;
	}

	@Override
	public void onSuccess(List<VOD> vodList, int total) {
		if (activity.offset == 1) {
			activity.loadingDate.setState(3);
			activity.vodList.clear();
			// If the first page holds everything, for example 18 items with a total of 18,
			// gridBottom is hidden; with a total of 50 it stays visible.
			if (vodList.size() == total) {
				activity.gridBottom.setVisibility(View.GONE);
			}else {
				activity.gridBottom.setVisibility(View.VISIBLE);
			}
		}else {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_SUCCEED);
		}
		activity.total = total;
		activity.requestId = null;
		// A first page replaces the list because it was cleared above; a later page appends, so 18
		// plus 18 gives 36 items.
		activity.vodList.addAll(vodList);
		activity.vodAdapter.setData(activity.vodList, true);
	}

	
}
