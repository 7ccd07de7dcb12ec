/*
 * Click handler that brings up the tip view and hides topButton at the same time, so the two are
 * not both visible after a click.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class VodSecondScreeningShowClickListener implements View.OnClickListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningShowClickListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.tipView.setVisibility(View.VISIBLE);
		activity.topButton.setVisibility(View.GONE);
	}
}
