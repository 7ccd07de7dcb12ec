/*
 * Item click listener for the episode list: it posts event -5 on EventBus first, then plays the
 * clicked position through onRecommendItemClick.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.control.observer.EventBus;

/**
 * 设置播放器中的列表条目的点击事件
 */
class ProgramItemClickListener2 implements AdapterView.OnItemClickListener {

	final VodSelchannelFragment host;

	ProgramItemClickListener2(VodSelchannelFragment f) {
		host = f;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EventBus.getInstance().post(-5);
		host.onRecommendItemClick(position);
	}

}
