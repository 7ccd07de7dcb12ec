package com.ralvavio.formwork.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing shows suggestions for the text; emptying the box shows the condition page again.
 */
class WholeSearchTextWatcher implements TextWatcher {

	final WholeSearchActivity activity;

	WholeSearchTextWatcher(WholeSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		if (text.equals("")) {
			activity.showConditionPage();
		} else {
			activity.searchLive(text);
		}
	}
}
