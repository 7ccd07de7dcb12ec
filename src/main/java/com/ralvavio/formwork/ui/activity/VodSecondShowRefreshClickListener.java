package com.ralvavio.formwork.ui.activity;

import android.view.View;

class VodSecondShowRefreshClickListener implements View.OnClickListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowRefreshClickListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Resetting offset to 1 makes the list listener treat the reload as a first page.
		activity.offset = 1;
		activity.loader.load(activity);
	}

	
}
