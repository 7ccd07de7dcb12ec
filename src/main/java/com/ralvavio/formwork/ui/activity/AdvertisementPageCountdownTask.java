/*
 * Timer task for the advertisement countdown: each run posts message 1 to the activity's
 * timerHandler, so the tick is processed by that handler instead of on the Timer thread.
 */
package com.ralvavio.formwork.ui.activity;

import java.util.TimerTask;

class AdvertisementPageCountdownTask extends TimerTask {

	final AdvertisementPageActivity activity;

	AdvertisementPageCountdownTask(AdvertisementPageActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.timerHandler.sendEmptyMessage(1);
	}
}
