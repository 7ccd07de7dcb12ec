/*
 * Handles the request that deletes live playback records for PlayingRecordActivity. onPrepare
 * stores the request tag in pendingName, cancelling a previous request, and shows loading; every
 * outcome clears pendingName. Success posts MSG_EPG_DELETED. Failure and exception both post
 * message 5, and the exception path also shows a toast.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtil;

class DeleteLiveRecordListener implements UserStateListener {

    final PlayingRecordActivity playingRecordActivity;

    DeleteLiveRecordListener(PlayingRecordActivity playingRecordActivity) {
        this.playingRecordActivity = playingRecordActivity;
    }

    @Override
    public void onPrepare(String arg) {
        // A tag still held here belongs to an unfinished delete, so that request is cancelled
        // before the new one is tracked.
        if (playingRecordActivity.pendingName == null) {
            playingRecordActivity.pendingName = arg;
        } else {
            NetSystemManager.getInstance(playingRecordActivity.context).cancelReq(playingRecordActivity.pendingName);
            playingRecordActivity.pendingName = arg;
        }
        playingRecordActivity.showLoading(true);
    }

    @Override
    public void onFail(int arg) {
        playingRecordActivity.hideLoading();
        // Code -2 also triggers LoginManager.autoLogin, on top of the normal failure handling.
        if (arg == -2) {
            LoginManager.getInstance(playingRecordActivity.context).autoLogin();
        }
        playingRecordActivity.pendingName = null;
        playingRecordActivity.handler.sendEmptyMessage(5);
    }

    @Override
    public void onExection(Exception arg0) {
        ToastUtil.showShortToast(playingRecordActivity.context, "删除直播播放记录失败");
        playingRecordActivity.hideLoading();
        playingRecordActivity.pendingName = null;
        playingRecordActivity.handler.sendEmptyMessage(5);
    }

    @Override
    public void onSuccess() {
        playingRecordActivity.pendingName = null;
        playingRecordActivity.handler.sendEmptyMessage(PlayingRecordActivity.MSG_EPG_DELETED);
    }
}
