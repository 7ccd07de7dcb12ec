/*
 * Decides where the welcome page goes next. On the first run it opens GuidePageActivity and
 * finishes the welcome page. The first run is read from the FIRST_RUN_KEY preference, which
 * defaults to true. The flag is then set to false so the guide appears only once, and on later
 * runs the welcome page loads its boot image.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.utils.PreferenceHelper;

class WelcomeNavigateRunnable implements Runnable {

	final WelcomeStartRunnable startRunnable;

	WelcomeNavigateRunnable(WelcomeStartRunnable paramWelcomeStartRunnable) {
		startRunnable = paramWelcomeStartRunnable;
	}

	/**
	 * 敲开应用大门的那一刻
	 */
	public void run() {
		if (PreferenceHelper.getBoolean(
				startRunnable.activity.context,
				PreferenceHelper.FIRST_RUN_KEY, true)) {
			Intent localIntent = new Intent(
					startRunnable.activity,
					GuidePageActivity.class);
			startRunnable.activity
					.startActivity(localIntent);
			startRunnable.activity.finish();
			PreferenceHelper.putBoolean(startRunnable.activity.context,
					PreferenceHelper.FIRST_RUN_KEY, false);
		} else {
			startRunnable.activity.loadBootImage();
		}
	}
}
