/*
 * Empties the search field on a click by setting its text to the empty string, leaving the other
 * search state as it is.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class WholeSearchClearTextClickListener implements View.OnClickListener {

	final WholeSearchActivity activity;

	WholeSearchClearTextClickListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onClick(View paramView) {
		activity.searchEdit.setText("");
	}
}
