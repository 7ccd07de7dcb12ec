/*
 * Leaves the advertisement page for the main screen when the page is clicked. The target depends
 * on AppConfig.DEFAULT_TERMINAL_TYPE: the value 1 opens PingJuMainActivity and any other value
 * opens MainActivity.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.common.config.AppConfig;

class AdvertisementPageClickListener implements View.OnClickListener {

	final AdvertisementPageActivity activity;

	AdvertisementPageClickListener(AdvertisementPageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
			Intent localIntent2 = new Intent(this.activity, PingJuMainActivity.class);
			this.activity.startActivity(localIntent2);
		} else if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
			Intent localIntent2 = new Intent(this.activity, PingJuMainActivity.class);
			this.activity.startActivity(localIntent2);
		} else {
			Intent localIntent2 = new Intent(this.activity, MainActivity.class);
			this.activity.startActivity(localIntent2);
		}
		// The countdown is stopped here because its handler also opens the main screen by itself
		// once the total duration runs out.
		this.activity.stopTimer();
		this.activity.finish();
	}
}
