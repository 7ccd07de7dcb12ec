/*
 * Scroll listener for the episode list: both scroll-state changes and scroll callbacks call
 * scheduleAdHide, so each scroll event schedules message 12 again.
 */
package com.ralvavio.player.channellist;

import android.widget.AbsListView;

/**
 * 设置播放器中列表滚动监听
 */
class ProgramScrollListener2 implements AbsListView.OnScrollListener {

	final VodSelchannelFragment host;

	ProgramScrollListener2(VodSelchannelFragment f) {
		host = f;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		host.scheduleAdHide();
	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		host.scheduleAdHide();
	}
}
