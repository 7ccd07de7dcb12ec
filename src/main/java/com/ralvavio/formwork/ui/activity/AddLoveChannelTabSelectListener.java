/*
 * Reacts to a tab change on the favourite-channel screen. It records the tab index, clears the
 * shown channels and schedules a delayed load for the selected tab's group. The group is read from
 * the TvGroup stored as the tag of that tab's AddChannelView.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.view.AddChannelView;
import com.ralvavio.view.paper.TabPageIndicator;

class AddLoveChannelTabSelectListener implements TabPageIndicator.OnTabSelectListener {

	final AddLoveChannelActivity activity;

	AddLoveChannelTabSelectListener(AddLoveChannelActivity activity) {
		this.activity = activity;
	}

	public void onTabSelected(int paramInt) {
		activity.tabIndex = paramInt;
		activity.channels.clear();
		// With no groups loaded, or an index past the last group, the channel list stays empty and
		// no load is scheduled.
		if ((activity.groups == null) || (paramInt >= activity.groups.size())) {
			return;
		}
		AddChannelView localChannelGroupView = activity.channelGroupAdapter.getChannelView(paramInt);
		TvGroup localTvGroup = (TvGroup) localChannelGroupView.getTag();
		localChannelGroupView.showLoadFailed();
		// Pending load messages are dropped first, so when tabs change quickly within delayMillis
		// only the last selection leads to a load.
		if (activity.handler != null) {
			while (activity.handler
					.hasMessages(AddLoveChannelActivity.MSG_LOAD_CHANNELS))
				activity.handler
						.removeMessages(AddLoveChannelActivity.MSG_LOAD_CHANNELS);
		}
		// MSG_LOAD_CHANNELS carries the group type and is sent after delayMillis.
		activity.handler
				.sendMessageDelayed(
						activity.handler
								.obtainMessage(AddLoveChannelActivity.MSG_LOAD_CHANNELS, Integer
										.valueOf(localTvGroup
												.getType())),
						activity.delayMillis);
	}
}
