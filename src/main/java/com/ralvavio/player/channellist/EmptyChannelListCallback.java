/*
 * Favorite listener for TimeshiftFragment whose success and failure callbacks do nothing, so any
 * request given it has its result discarded.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.FavoriteManager;

import java.util.List;

class EmptyChannelListCallback implements FavoriteManager.FavoriteListener {
    final TimeshiftFragment fragment;
    EmptyChannelListCallback (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public void onSuccess(List<Tv> tvList) {}
    @Override public void onFail(int code, Integer requestId, String message) {}
}
