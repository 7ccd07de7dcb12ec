/*
 * Callback for the category-list request of the screening screen, with the pending request's id
 * kept in the activity's categoryRequestId. Every outcome clears that id. Success hands the list
 * to showCategories, and a failure with code -2 starts an automatic login.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;

import java.util.List;

class VodCategoryListListener implements GetVodCategoryListListener {

	final VodSecondScreeningActivity activity;
	
	VodCategoryListListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepare(String requestId) {
		if (activity.categoryRequestId == null) {
			activity.categoryRequestId = requestId;
		} else {
			// A newer request cancels the one still pending before its id takes the slot, so an
			// older reply cannot overwrite the newer list.
			NetVODManager.getInstance(activity).cancelReq(activity.categoryRequestId);
			activity.categoryRequestId = requestId;
		}
	}

	@Override
	public void onFail(int retCode) {
		activity.categoryRequestId = null;
		switch (retCode) {
		case -2:
			LoginManager.getInstance(activity).autoLogin();
			break;
		}
	}

	@Override
	public void onExection(Exception e) {
		activity.categoryRequestId = null;
	}

	@Override
	public void onSuccess(List<VodCategory> vodCategoryList, int total) {
		activity.categoryRequestId = null;
		activity.showCategories(vodCategoryList);
	}
}
