/*
 * Callback for a full reload of the screening grid. Unlike the first-page listener, it shows the
 * loading state on every call and replaces the whole list on success rather than appending.
 * requestToken holds the one pending request: onPrepare cancels an older one and each outcome
 * clears it. Failure and exception mark the grid as having no data and show the no_data message.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodSecondScreeningLoadMoreListener implements GetVodListCommonListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningLoadMoreListener(VodSecondScreeningActivity activity) {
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
		activity.statusView.setState(1);
	}

	@Override
	public void onFail(int retCode) {
		activity.hasData = false;

		activity.requestToken = null;
		activity.statusView.setMessage(activity.getResources().getString(R.string.no_data));
		activity.updateEmptyState();
		switch (retCode) {
		case -2:
			LoginManager.getInstance(activity).autoLogin();
			break;
		}
	}

	@Override
	public void onExection(Exception e) {
		activity.hasData = false;
		activity.statusView.setMessage(activity.getResources().getString(R.string.no_data));
		activity.updateEmptyState();
		activity.requestToken = null;
	}

	@Override
	public void onSuccess(List<VOD> vodList, int total) {
		activity.statusView.setState(3);
		
		activity.total = total;
		activity.requestToken = null;
		// A null or empty result changes neither hasData nor the list, so earlier items stay on
		// screen while the status shows state 3.
		if (vodList != null && vodList.size() > 0){
			activity.hasData = true;
			activity.statusView.setState(3);
			activity.vodList.clear();
			activity.vodList.addAll(vodList);
			activity.vodAdapter.setData(activity.vodList, true);
		}
	}

}
