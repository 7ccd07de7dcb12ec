/*
 * Callback for one page of the screening grid, where activity.offset equal to 1 marks the first
 * page and any other value a page added by a pull-up. Only one request is kept in requestToken:
 * onPrepare cancels an earlier one, and every outcome clears it. A first page replaces the list,
 * shows status state 3 and scrolls the grid to the top. A later page appends its items and
 * finishes the pull. Failures and empty results on the first page empty the list and set a message
 * before updateEmptyState runs.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.List;

class VodSecondScreeningFirstPageListener implements GetVodListCommonListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningFirstPageListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepare(String requestToken) {
		if (activity.requestToken == null) {
			activity.requestToken = requestToken;
		}else {
			NetVODManager.getInstance(activity)
				.cancelReq(activity.requestToken);
			activity.requestToken = requestToken;
		}
		// The status view changes only for the first page; later pages leave it as it is.
		if (activity.offset == 1) {
			activity.statusView.setState(1);
		}
	}

	@Override
	public void onFail(int retCode) {
		activity.requestToken = null;
		// A later page finishes the load with REFRESH_FAIL. The first page, which no pull
		// started, empties the list and shows no-result.
		if (activity.offset != 1) {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_FAIL);
		} else {
			activity.vodList.clear();
			activity.vodAdapter.setData(activity.vodList, true);
			activity.hasData = false;
			activity.statusView.setMessage(activity.getResources().getString(R.string.no_get_result));
			activity.updateEmptyState();
		}
		// Code -2 starts an automatic login after the screen has been updated; other codes do
		// nothing more.
		switch (retCode) {
		case -2:
			LoginManager.getInstance(activity).autoLogin();
			break;
		}
	}

	/**
	 * Follows the same first-page and later-page split as onFail, but shows the network-error
	 * message and does not start a login.
	 */
	@Override
	public void onExection(Exception e) {
		if (activity.offset == 1) {
			activity.vodList.clear();
			activity.vodAdapter.setData(activity.vodList, true);
			activity.hasData = false;
			activity.statusView.setMessage(activity.getResources().getString(R.string.net_error_text));
			activity.updateEmptyState();
		}else {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_FAIL);
		}
		activity.requestToken = null;
	}

	@Override
	public void onSuccess(List<VOD> vodList, int total) {
		if (activity.offset != 1) {
			activity.refreshLayout.finishLoad(PullToRefreshLayout.REFRESH_SUCCEED);
		}
		activity.total = total;
		activity.requestToken = null;
		if (vodList != null && vodList.size() > 0) {
			activity.hasData = true;
			if (activity.offset == 1) {
				activity.statusView.setState(3);
				activity.vodList.clear();
				// When this first page already holds every item, for example 12 returned with a
				// total of 12, the more view is hidden; with a total of 40 it stays visible.
				if (vodList.size() == total) {
					activity.moreView.setVisibility(View.INVISIBLE);
				}else {
					activity.moreView.setVisibility(View.VISIBLE);
				}
				activity.gridView.smoothScrollToPositionFromTop(0, 0);
			}
			// Later pages append to the items already shown, so 18 loaded plus 18 more gives 36 in
			// the adapter.
			activity.vodList.addAll(vodList);
			activity.vodAdapter.setData(activity.vodList, true);
		}else {
			// A null or empty first page empties the list and shows no-result; a later page keeps
			// the items already shown.
			activity.hasData = false;
			if (activity.offset == 1) {
				activity.vodList.clear();
				activity.vodAdapter.setData(activity.vodList, true);
				activity.statusView.setMessage(activity.getResources().getString(R.string.no_get_result));
				activity.updateEmptyState();
			}
		}
	}

}
