package com.ralvavio.formwork.ui.activity;

import java.util.TimerTask;

class AdvertisementPageCountdownTask extends TimerTask {

	final AdvertisementPageActivity activity;

	AdvertisementPageCountdownTask(AdvertisementPageActivity paramPageActivity1) {
		activity = paramPageActivity1;
	}

	public void run() {
		// Timer threads cannot touch views, so the tick goes through the handler.
		this.activity.timerHandler.sendEmptyMessage(1);
	}
}
