/*
 * Loads the VOD playback-record list into PlayingRecordActivity. onPrepare tracks the request tag
 * in pendingId and shows loading; each outcome hides loading and clears pendingId. Failure and
 * exception leave vodList as an empty, non-null list and post message 3. Success stores the
 * returned list and posts message 2.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.ArrayList;
import java.util.List;

class PlayingRecordVodListener implements GetVodListCommonListener {
    final PlayingRecordActivity playingRecordActivity;

    PlayingRecordVodListener(PlayingRecordActivity playingRecordActivity) {
        this.playingRecordActivity = playingRecordActivity;
    }

    @Override
    public void onPrepare(String arg) {
        // cancel the request that is still pending before tracking the new one
        if (playingRecordActivity.pendingId == null) {
            playingRecordActivity.pendingId = arg;
        } else {
            NetSystemManager.getInstance(playingRecordActivity.context).cancelReq(playingRecordActivity.pendingId);
            playingRecordActivity.pendingId = arg;
        }
        playingRecordActivity.showLoading(false);
    }

    @Override
    public void onFail(int arg) {
        playingRecordActivity.hideLoading();
        // On failure vodList is made empty, with a new ArrayList created when it is null, so the
        // handler never renders stale items.
        if (playingRecordActivity.vodList != null) {
            playingRecordActivity.vodList.clear();
        } else {
            playingRecordActivity.vodList = new ArrayList<VOD>();
        }
        // Code -2 also triggers LoginManager.autoLogin.
        if (arg == -2) {
            LoginManager.getInstance(playingRecordActivity.context).autoLogin();
        }
        playingRecordActivity.pendingId = null;
        playingRecordActivity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onExection(Exception arg) {
        playingRecordActivity.hideLoading();
        if (playingRecordActivity.vodList != null) {
            playingRecordActivity.vodList.clear();
        } else {
            playingRecordActivity.vodList = new ArrayList<VOD>();
        }
        playingRecordActivity.pendingId = null;
        playingRecordActivity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onSuccess(List<VOD> vodList,int totalPage) {
        playingRecordActivity.hideLoading();
        playingRecordActivity.pendingId = null;
        if (playingRecordActivity.vodList != null) {
            playingRecordActivity.vodList.clear();
        } else {
            playingRecordActivity.vodList = new ArrayList<VOD>();
        }
        // The cleared or newly created list is replaced by the list object the callback passed in,
        // and totalPage is not read.
        playingRecordActivity.vodList = vodList;
        playingRecordActivity.handler.sendEmptyMessage(2);
    }
}
