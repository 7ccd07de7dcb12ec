/*
 * Hands the welcome navigation to the activity's UI thread through runOnUiThread, so this runnable
 * itself may be run from any thread.
 */
package com.ralvavio.formwork.ui.activity;

class WelcomeStartRunnable implements Runnable {

	final WelcomePageActivity activity;

	WelcomeStartRunnable(WelcomePageActivity paramWelcomePageActivity) {
		activity = paramWelcomePageActivity;
	}

	public void run() {
		activity
				.runOnUiThread(new WelcomeNavigateRunnable(WelcomeStartRunnable.this));
	}
}
