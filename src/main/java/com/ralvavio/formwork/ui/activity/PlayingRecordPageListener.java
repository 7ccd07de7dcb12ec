/*
 * Reacts to ViewPager page changes on the record screen. Page 0 selects the lookback tab and any
 * other page the VOD tab. It sets playType and the edit buttons, leaves edit mode, and schedules
 * the list load through message 1.
 */
package com.ralvavio.formwork.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class PlayingRecordPageListener implements ViewPager.OnPageChangeListener {

	final PlayingRecordActivity activity;

	PlayingRecordPageListener(PlayingRecordActivity playingrecordactivity) {
		activity = playingrecordactivity;
	}

	@Override
	public void onPageSelected(int i) {
		if (i == 0) {
			activity.showLookbackTab();
			activity.playType = PlayingRecordActivity.TYPE_LOOKBACK;
			// A null or empty list gets MODE_NONE; a list with entries gets TYPE_LOOKBACK on both
			// pages.
			if (activity.epgList == null || activity.epgList.size() <= 0) {
				activity.updateEditModeButtons(PlayingRecordActivity.MODE_NONE);
			} else {
				activity.updateEditModeButtons(PlayingRecordActivity.TYPE_LOOKBACK);
			}
		} else {
			activity.showVodTab();
			activity.playType = PlayingRecordActivity.TYPE_VOD;
			if (activity.vodList == null || activity.vodList.size() <= 0) {
				activity.updateEditModeButtons(PlayingRecordActivity.MODE_NONE);
			} else {
				activity.updateEditModeButtons(PlayingRecordActivity.TYPE_LOOKBACK);
			}
		}
		activity.bottomLayout.setVisibility(View.GONE);
		activity.editMode = false;
		// Pending message 1 is removed before a new one is posted with loadDelay, so quick swipes
		// leave a single load. Swiping from 0 to 1 and back to 0 within loadDelay runs message 1
		// once, for page 0.
		activity.handler.removeMessages(1);
		activity.handler.sendEmptyMessageDelayed(1, activity.loadDelay);
	}

	@Override
	public void onPageScrolled(int i, float f, int j) {
	}

	@Override
	public void onPageScrollStateChanged(int i) {
	}
}
