/*
 * Applies a channel list from PlayerManager to ChannelListFragment and selects a row; a failure
 * clears the list and shows the no-data state.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.PlayerManager;

import java.util.List;

class ProgramListCallback implements PlayerManager.PlayerListener {
    final ChannelListFragment fragment;
    ProgramListCallback (ChannelListFragment fragment) { this.fragment = fragment; }

    @Override public void onSuccess(List<Tv> tvList, int showPosition) {
        fragment.setTvList(tvList);
        // A showPosition of -1 selects row 0; any other value, e.g. 4, is passed on as is with no
        // range check here.
        if (showPosition == -1) fragment.setSelectedIndex(0);
        else fragment.setSelectedIndex(showPosition);
    }

    @Override public void onFail(int code, Integer requestId, String message) {
        fragment.setTvList(null);
        fragment.showNoData();
    }
}
