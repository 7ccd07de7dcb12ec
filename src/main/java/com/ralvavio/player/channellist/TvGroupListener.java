/*
 * Receives programme data for a channel group on ChannelControlFragment's behalf, but the loaded
 * and error callbacks are both empty, so results and errors are dropped.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.controller.EpgManager.EpgListener;

import java.util.List;
import java.util.Map;

class TvGroupListener implements EpgListener {

	final ChannelControlFragment owner;

	TvGroupListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onEpgLoaded(TvGroup group, Map<String, List<Epg>> epgMap) {

	}

	@Override
	public void onEpgError(TvGroup group, int requestCode, Integer returnCode, String msg) {

	}

}
