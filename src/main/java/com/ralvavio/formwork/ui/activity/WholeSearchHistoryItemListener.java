/*
 * Removes the search history entry at the given index and refills the history adapter; an index
 * beyond the list is ignored. When the last entry is removed, the history layout is hidden and the
 * adapter is given null.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.formwork.adapter.SearchKeywordAdapter;

class WholeSearchHistoryItemListener implements
		SearchKeywordAdapter.ItemListener {

	final WholeSearchActivity activity;

	WholeSearchHistoryItemListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onItemRemoved(String paramString, int paramInt) {
		if (paramInt < activity.historyList.size()) {
			activity.historyList.remove(paramInt);
			activity.fillHistoryAdapter(activity.historyList);
			if (activity.historyList.size() == 0) {
				activity.historyLayout.setVisibility(View.GONE);
				activity.fillHistoryAdapter(null);
			}
		}
	}
}
