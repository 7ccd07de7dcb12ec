/*
 * Receives the answer from the clear-history dialog. onRegionFailed clears the search history
 * through the click listener's activity, and onRegionFound does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class WholeSearchClearConfirmListener implements RegionCallback {

	final WholeSearchClearClickListener clearClickListener;

	WholeSearchClearConfirmListener(
			WholeSearchClearClickListener paramWholeSearchClearClickListener) {
		clearClickListener = paramWholeSearchClearClickListener;
	}

	public void onRegionFailed() {
		clearClickListener.activity.clearHistory();
	}

	public void onRegionFound() {
	}
}
