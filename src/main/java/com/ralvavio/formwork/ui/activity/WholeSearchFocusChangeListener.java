/*
 * When the search field gains focus, an empty query shows the condition page and any other text
 * runs a live search with it; losing focus does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class WholeSearchFocusChangeListener implements View.OnFocusChangeListener {

	final WholeSearchActivity activity;

	WholeSearchFocusChangeListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onFocusChange(View paramView, boolean paramBoolean) {
		if (paramBoolean) {
			String str = activity.searchEdit.getText()
					.toString();
			if (str.equals("")) {
				activity.showConditionPage();
			} else {
				activity.searchLive(str);
			}
		}
	}
}
