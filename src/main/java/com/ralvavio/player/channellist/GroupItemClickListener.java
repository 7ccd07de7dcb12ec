/*
 * Handles a tap on a channel group: highlights and redraws the tapped row, then loads that group's
 * channels through selectGroup.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelListFragment fragment;
	GroupItemClickListener(ChannelListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		fragment.groupAdapter.setSelectedPosition(position);
		fragment.groupAdapter.notifyDataSetChanged();
		fragment.selectGroup(position);
	}
}
