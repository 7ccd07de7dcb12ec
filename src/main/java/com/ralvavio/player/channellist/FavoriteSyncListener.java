package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.FavoriteManager;

import java.util.List;

/** The lookback controls reload the favourites only to refresh them; the results are not shown here. */
class FavoriteSyncListener implements FavoriteManager.FavoriteListener {

	final LookBackControllerFragment owner;

	FavoriteSyncListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<Tv> tvs) {
	}

	@Override
	public void onFail(int retCode, Integer resultCode, String errorMsg) {
	}
}
