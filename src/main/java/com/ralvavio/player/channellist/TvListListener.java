/*
 * Receives favourite-channel list results for ChannelControlFragment; the success and failure
 * callbacks are both empty, so the list and any error are discarded.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.FavoriteManager.FavoriteListener;

import java.util.List;

class TvListListener implements FavoriteListener{

	final ChannelControlFragment owner;

	TvListListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<Tv> list) {

	}

	@Override
	public void onFail(int requestCode, Integer returnCode, String msg) {

	}

}
