/*
 * Starts a full search from the keyboard. When a matching key event is not ACTION_DOWN, it is
 * consumed without a search, so one press and release searches once. Any other action returns
 * false and is left to the system.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class WholeSearchEditorActionListener implements TextView.OnEditorActionListener {

	final WholeSearchActivity activity;

	WholeSearchEditorActionListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public boolean onEditorAction(TextView paramTextView, int paramInt,
			KeyEvent paramKeyEvent) {
		// IME send action or the Enter key starts the search
		if ((paramInt == 4)
				|| ((paramKeyEvent != null)
						&& (paramKeyEvent.getKeyCode() == 66))) {
			if ((paramKeyEvent != null)
					&& (paramKeyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
				return true;
			}
			String str = activity.searchEdit.getText().toString();
			this.activity.searchAll(str);
			return true;
		}
		return false;
	}
}
