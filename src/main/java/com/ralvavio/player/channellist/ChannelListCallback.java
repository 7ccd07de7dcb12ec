/*
 * Feeds a favorites lookup into ChannelListFragment: a result replaces the shown channels and
 * selects row 0, while failure clears the list and shows the no-favorites state.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.FavoriteManager;

import java.util.List;

class ChannelListCallback implements FavoriteManager.FavoriteListener {
    final ChannelListFragment fragment;
    ChannelListCallback (ChannelListFragment fragment) { this.fragment = fragment; }

    @Override public void onSuccess(List<Tv> tvList) {
        fragment.setTvList(tvList);
        fragment.setSelectedIndex(0);
    }

    @Override public void onFail(int code, Integer requestId, String message) {
        fragment.setTvList(null);
        fragment.showNoFavorites();
    }
}
