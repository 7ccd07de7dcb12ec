/*
 * Moves PlayingRecordActivity's record screen between loading, showing data and showing empty
 * pages, driven by message codes. Message 1 loads the current tab's list only when it is not
 * already held, 2 renders that list or the empty state, and 3 handles a failed load; the remaining
 * codes reset after deletes or redraw. Any playType other than TYPE_LOOKBACK is handled as the VOD
 * tab. Each empty or failed case turns edit mode off, hides bottomLayout and re-enables pager
 * scrolling.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.view.RecordPageView;

/**
 * Drives the record pages. Page 0 holds the lookback list (TYPE_LOOKBACK) and page 1 holds the VOD
 * list.
 */
class PlayingRecordHandler extends Handler {
	final PlayingRecordActivity activity;

	PlayingRecordHandler(PlayingRecordActivity playingrecordactivity) {
		activity = playingrecordactivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 1:
			// With data already in memory, message 2 is posted instead of reloading. For example,
			// returning to a lookback tab that holds 5 entries redraws them without a new request.
			if (activity.playType == PlayingRecordActivity.TYPE_LOOKBACK) {
				if (activity.epgList != null && activity.epgList.size() > 0) {
					activity.handler.sendEmptyMessage(2);
				} else {
					activity.loadEpgList();
				}
			} else if (AppConfig.vodSwitchEnabled) {
				// This branch runs only when AppConfig.vodSwitchEnabled is true. With it false,
				// the VOD list is never loaded here and message 2 is sent directly, which shows
				// the empty page if vodList holds nothing.
				if (activity.vodList != null && activity.vodList.size() > 0) {
					activity.handler.sendEmptyMessage(2);
				} else {
					activity.loadVodList();
				}
			} else {
				activity.handler.sendEmptyMessage(2);
			}
			break;
		case 2:
			if (activity.playType == PlayingRecordActivity.TYPE_LOOKBACK) {
				if (activity.epgList == null || activity.epgList.isEmpty()) {
					activity.pager.setScrollble(true);
					activity.bottomLayout.setVisibility(View.GONE);
					activity.editMode = false;
					activity.updateEditModeButtons(PlayingRecordActivity.MODE_NONE);
					activity.pageAdapter.getPageView(0).showEmpty();
				} else {
					// updateEditModeButtons gets TYPE_VOD while editing and TYPE_LOOKBACK
					// otherwise, on both tabs; MODE_NONE goes with the empty and failure paths.
					if (activity.editMode) {
						activity.updateEditModeButtons(PlayingRecordActivity.TYPE_VOD);
					} else {
						activity.updateEditModeButtons(PlayingRecordActivity.TYPE_LOOKBACK);
					}
					RecordPageView pageView = activity.pageAdapter
							.getPageView(0);
					// clear runs before setData so the page is rebuilt from the list alone. Page 0
					// gets a null VOD list and page 1 a null EPG list.
					pageView.clear();
					pageView.setData(activity.epgList, null,
							activity.playType, activity.editMode);
				}
			} else if (activity.vodList == null || activity.vodList.isEmpty()) {
				activity.pager.setScrollble(true);
				activity.bottomLayout.setVisibility(View.GONE);
				activity.editMode = false;
				activity.updateEditModeButtons(PlayingRecordActivity.MODE_NONE);
				activity.pageAdapter.getPageView(1).showEmpty();
			} else {

				if (activity.editMode) {
					activity.updateEditModeButtons(PlayingRecordActivity.TYPE_VOD);
				} else {
					activity.updateEditModeButtons(PlayingRecordActivity.TYPE_LOOKBACK);
				}

				RecordPageView pageView = activity.pageAdapter
						.getPageView(1);
				pageView.clear();
				pageView.setData(null, activity.vodList,
						activity.playType, activity.editMode);
			}
			break;
		case 3:
			// The edit state is always reset on failure. showEmpty runs only when the current
			// tab's list is null or empty, so a page that still holds entries keeps showing them.
			activity.pager.setScrollble(true);
			activity.bottomLayout.setVisibility(View.GONE);
			activity.editMode = false;
			activity.updateEditModeButtons(PlayingRecordActivity.MODE_NONE);
			if (activity.playType == PlayingRecordActivity.TYPE_LOOKBACK) {
				if (activity.epgList == null || activity.epgList.isEmpty()) {
					activity.pageAdapter.getPageView(0).showEmpty();
				}
			} else {
				if (activity.vodList == null || activity.vodList.isEmpty()) {
					activity.pageAdapter.getPageView(1).showEmpty();
				}
			}
			break;
		case PlayingRecordActivity.MSG_EPG_DELETED:
			// MSG_EPG_DELETED and MSG_VOD_DELETED run after a delete: they clear the selection,
			// reset the delete button and reload that tab's list.
			activity.selectedEpgs.clear();
			activity.bottomRightText.setText("删 除");
			activity.bottomRightText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
			activity.bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
			// Only selectedEpgs is cleared and only the lookback list reloaded, so the VOD
			// selection stays as it was.
			activity.loadEpgList();
			break;
		case PlayingRecordActivity.MSG_VOD_DELETED:
			activity.selectedVods.clear();
			activity.bottomRightText.setText("删 除");
			activity.bottomRightText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
			activity.bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
			activity.loadVodList();
			break;
		case PlayingRecordActivity.MSG_REFRESH:
			// MSG_REFRESH sets the data again without clearing it, for example after editMode
			// changes.
			if (activity.playType == PlayingRecordActivity.TYPE_LOOKBACK) {
				// Unlike message 2, there is no empty-state check here and updateEditModeButtons
				// is not called, so the button mode stays as it is.
				RecordPageView pageView = activity.pageAdapter
						.getPageView(0);
				pageView.setData(activity.epgList, null,
						activity.playType, activity.editMode);
			} else {
				RecordPageView pageView = activity.pageAdapter
						.getPageView(1);
				pageView.setData(null, activity.vodList,
						activity.playType, activity.editMode);
			}
			break;
		}
	}
}
