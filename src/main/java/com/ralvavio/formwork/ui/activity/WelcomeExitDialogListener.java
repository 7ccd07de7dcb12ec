/*
 * Handles the welcome page's dialog callbacks: onRegionFound exits the app through AppManager,
 * while onRegionFailed loads the portal configuration for the activity's context.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.utils.AppManager;

class WelcomeExitDialogListener implements RegionCallback {

	final WelcomePageActivity activity;

	WelcomeExitDialogListener(WelcomePageActivity callback) {
		activity = callback;
	}

	public void onRegionFailed() {
		WelcomePageActivity.loadPortalConfig(activity.context);
	}

	public void onRegionFound() {
		AppManager.getInstance().exitApp(activity.context);
	}
}
