/*
 * Closes the advertisement jump page: a click on the close control finishes the
 * AdvertisementJumpPageActivity it was built with.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class AdvertisementJumpCloseClickListener implements View.OnClickListener {

	final AdvertisementJumpPageActivity activity;

	AdvertisementJumpCloseClickListener(AdvertisementJumpPageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		activity.finish();
	}
}
