/*
 * Handles the request that deletes VOD playback records for PlayingRecordActivity. onPrepare
 * stores the request tag in pendingExtra, cancelling a previous request, and shows loading with
 * false; every outcome clears pendingExtra. Success posts MSG_VOD_DELETED. Failure and exception
 * both post message 7, and the exception path also shows a toast.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.view.ToastUtil;

class DeleteVodRecordListener implements CallBackListener {

    final PlayingRecordActivity playingRecordActivity;

    DeleteVodRecordListener(PlayingRecordActivity playingRecordActivity) {
        this.playingRecordActivity = playingRecordActivity;
    }

    @Override
    public void onPrepare(String arg) {
        // A tag still held here belongs to an unfinished delete, so that request is cancelled
        // before the new one is tracked.
        if (playingRecordActivity.pendingExtra == null) {
            playingRecordActivity.pendingExtra = arg;
        } else {
            NetSystemManager.getInstance(playingRecordActivity.context).cancelReq(playingRecordActivity.pendingExtra);
            playingRecordActivity.pendingExtra = arg;
        }
        playingRecordActivity.showLoading(false);
    }

    @Override
    public void onFail(int arg) {
        playingRecordActivity.hideLoading();
        // Code -2 also triggers LoginManager.autoLogin, on top of the normal failure handling.
        if (arg == -2) {
            LoginManager.getInstance(playingRecordActivity.context).autoLogin();
        }
        playingRecordActivity.pendingExtra = null;
        playingRecordActivity.handler.sendEmptyMessage(7);
    }

    @Override
    public void onExection(Exception arg0) {
        ToastUtil.showShortToast(playingRecordActivity.context, "删除点播播放记录失败");
        playingRecordActivity.hideLoading();
        playingRecordActivity.pendingExtra = null;
        playingRecordActivity.handler.sendEmptyMessage(7);
    }

    @Override
    public void onSuccess() {
        playingRecordActivity.pendingExtra = null;
        playingRecordActivity.handler.sendEmptyMessage(PlayingRecordActivity.MSG_VOD_DELETED);
    }
}
