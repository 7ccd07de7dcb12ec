/*
 * Shows or hides the keyword panels of the search screen from SearchKeywordLoader results. Type 1
 * drives hotLayout and type 2 drives thinkLayout; other types are ignored.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.formwork.bean.SearchKeyword;
import com.ralvavio.formwork.controller.SearchKeywordLoader;

import java.util.ArrayList;

class WholeSearchResultListener implements
		SearchKeywordLoader.ResultListener {

	final WholeSearchActivity activity;

	WholeSearchResultListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onResultsCleared(int paramInt1, int paramInt2) {
		if (paramInt1 == 1) {
			activity.hotLayout.setVisibility(View.GONE);
		} else if (paramInt1 == 2) {
			activity.thinkLayout.setVisibility(View.GONE);
		}
	}

	public void onResultsLoaded(int paramInt,
			ArrayList<SearchKeyword> paramArrayList) {
		if (paramInt == 1) {
			// A null or empty hot list leaves the hot panel as it was, whereas type 2 is made
			// visible and filled even with a null or empty list.
			if ((paramArrayList == null) || (paramArrayList.size() <= 0))
				return;
			activity.hotLayout.setVisibility(View.VISIBLE);
			activity.hotAdapter.setData(paramArrayList);
		} else {
			if (paramInt != 2)
				return;
			activity.thinkLayout.setVisibility(View.VISIBLE);
			activity.thinkAdapter.setData(paramArrayList);
		}
	}
}
