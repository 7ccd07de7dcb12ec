/*
 * Calls requestPlayerInfo on every scroll-state change and scroll callback of the group list, so
 * scrolling keeps scheduling a player info message.
 */
package com.ralvavio.player.channellist;

import android.widget.AbsListView;

class GroupScrollListener implements AbsListView.OnScrollListener {
	final ChannelListFragment fragment;
	GroupScrollListener(ChannelListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.requestPlayerInfo();
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		fragment.requestPlayerInfo();
	}
}
