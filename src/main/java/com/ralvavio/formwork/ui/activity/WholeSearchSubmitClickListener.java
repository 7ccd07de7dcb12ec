/*
 * The button does two jobs. While isSearching is true, it runs a full search if the field has
 * text; otherwise it finishes the search activity through AppManager.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.utils.AppManager;

class WholeSearchSubmitClickListener implements View.OnClickListener {

	final WholeSearchActivity activity;

	WholeSearchSubmitClickListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onClick(View paramView) {
		if (activity.isSearching) {
			String str = activity.searchEdit.getText().toString();
			if (!str.equals(""))
				activity.searchAll(str);
		} else {
			AppManager.getInstance().finishActivity(this.activity);
		}
	}
}
