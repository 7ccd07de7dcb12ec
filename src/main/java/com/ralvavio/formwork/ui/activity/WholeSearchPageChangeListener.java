/*
 * Keeps the search tabs in step with the result pager: only page selection acts, passing the new
 * page index to switchTab, while the scroll callbacks are left empty.
 */
package com.ralvavio.formwork.ui.activity;

import android.support.v4.view.ViewPager;

class WholeSearchPageChangeListener implements
		ViewPager.OnPageChangeListener {

	final WholeSearchActivity activity;

	WholeSearchPageChangeListener(WholeSearchActivity paramWholeSearchActivity) {
		activity = paramWholeSearchActivity;
	}

	public void onPageScrollStateChanged(int paramInt) {
	}

	public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
	}

	public void onPageSelected(int paramInt) {
		this.activity.switchTab(paramInt);
	}
}
