/*
 * A touch while the search field has focus moves focus to the condition scroll view and hides the
 * keyboard. Returning false lets the touch go on to normal handling.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class WholeSearchTouchListener implements View.OnTouchListener {

	final WholeSearchActivity activity;

	WholeSearchTouchListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (activity.searchEdit.hasFocus()) {
			activity.conditionScroll.requestFocus();
			activity.hideKeyboard();
		}
		return false;
	}
}
