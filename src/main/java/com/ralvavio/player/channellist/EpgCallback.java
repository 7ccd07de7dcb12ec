/*
 * Passes a programme-guide result to ChannelListFragment.displayChannels. On failure the fragment
 * still shows its channels without guide data if a channel list is loaded, and falls back to the
 * no-data state only when none is.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.SelectionManager;

import java.util.List;
import java.util.Map;

class EpgCallback implements SelectionManager.SelectionListener {
    final ChannelListFragment fragment;
    EpgCallback (ChannelListFragment fragment) { this.fragment = fragment; }

    @Override public void onSuccess(Map<String, List<Epg>> epgMap) {
        fragment.displayChannels(epgMap);
    }

    @Override public void onFail(int code, Integer requestId, String message) {
        if (fragment.getTvList() != null) fragment.displayChannels(null);
        else fragment.showNoData();
    }
}
