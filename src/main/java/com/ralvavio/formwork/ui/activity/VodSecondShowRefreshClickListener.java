/*
 * Click handler that only finishes the show activity, with no reload and no other state change.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class VodSecondShowRefreshClickListener implements View.OnClickListener {

	final VodSecondShowActivity activity;
	
	VodSecondShowRefreshClickListener(VodSecondShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The back button closes the list.
		activity.finish();
	}

	
}
