/*
 * Touch listener that hides a visible tip view on a finger-down event, but only when the grid has
 * data. It returns false, which leaves the touch to the view's own handling.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class VodSecondScreeningTouchListener implements View.OnTouchListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningTouchListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && activity.tipView != null
				&& activity.tipView.getVisibility() == View.VISIBLE) {
			if (activity.hasData) {
				activity.tipView.setVisibility(View.GONE);
			}
		}
		return false;
	}

	
}
