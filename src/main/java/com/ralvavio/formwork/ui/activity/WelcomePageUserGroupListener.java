/*
 * Passes the group id from a successful user-group request to the welcome activity's ad manager;
 * prepare, failure and exception are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.callback.ad.GetUserGroupListener;

class WelcomePageUserGroupListener implements GetUserGroupListener {
	final WelcomePageActivity activity;
	
	WelcomePageUserGroupListener(WelcomePageActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPrepare(String requestId) {
		
	}

	@Override
	public void onFail(int retCode) {
		
	}

	@Override
	public void onExection(Exception e) {
		
	}

	@Override
	public void onSuccess(String groupId) {
		activity.adManager.setGroupID(groupId);
	}
}
