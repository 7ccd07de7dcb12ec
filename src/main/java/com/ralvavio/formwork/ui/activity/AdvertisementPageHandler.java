/*
 * Processes countdown ticks for the advertisement page. Each message 1 lowers both the current
 * ad's remaining time and the total remaining time by one, and turns the pager to the next page
 * once the current ad's time is up. While total time remains, the handler shows it and re-arms the
 * timer. When the total is used up, it opens the main screen chosen by the terminal type, stops
 * the timer and finishes the page.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.formwork.common.config.AppConfig;

class AdvertisementPageHandler extends Handler {

	final AdvertisementPageActivity activity;

	AdvertisementPageHandler(AdvertisementPageActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1:
			// Until the ad list is loaded, ticks only re-arm the timer and no time is counted
			// down.
			if (this.activity.adList == null) {
				this.activity.startTimer();
				break;
			}
			this.activity.firstDuration = this.activity.firstDuration.intValue() - 1;
			this.activity.totalDuration = this.activity.totalDuration.intValue() - 1;
			// current ad's time is up: move on to the next page
			if ((this.activity.firstDuration.intValue() == 0)
					|| (this.activity.firstDuration.intValue() < 0)) {
				this.activity.adPager.setCurrentItem(this.activity.currentPage + 1);
			}
			// Example: a total of 5 becomes 4 after one tick, which is shown, and the timer
			// restarts; when the total reaches 0 or below, the page leaves.
			if ((this.activity.totalDuration.intValue() != 0)
					&& (this.activity.totalDuration.intValue() >= 0)) {
				this.activity.durationText.setText(this.activity.totalDuration
						.toString());
				activity.startTimer();
				break;
			}
			if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
				Intent localIntent = new Intent(
						this.activity,
						PingJuMainActivity.class);
				this.activity
						.startActivity(localIntent);
			} else {
				Intent localIntent = new Intent(
						this.activity, MainActivity.class);
				this.activity
						.startActivity(localIntent);
			}
			this.activity.stopTimer();
			this.activity.finish();
			break;
		default:
			break;
		}
	}
}
