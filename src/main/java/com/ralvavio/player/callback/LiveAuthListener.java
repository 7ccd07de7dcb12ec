/*
 * Receives the outcome of a live-channel authorization request started by PlayAuthManager and
 * turns it into that manager's next playback step. It shares the manager's prepareLink field to
 * cancel an earlier request and clears it once any result arrives. On success it chooses
 * multi-rate or direct playback by the link's m3u8 suffix. On failure it reports the error and,
 * with payment enabled, still stages the channel.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.service.callback.GetTvListener;
import com.zero.tools.debug.Logs;

class LiveAuthListener implements GetTvListener {
    final PlayAuthManager owner;
    final Tv tv;
    final boolean playFlag;

    LiveAuthListener(PlayAuthManager owner, Tv tv, boolean playFlag) {
        this.owner = owner;
        this.tv = tv;
        this.playFlag = playFlag;
    }

    @Override
    public void onPrepare(String paramString) {
        // Only one live auth request is kept pending: a link already stored is cancelled before
        // the new one replaces it.
        if (this.owner.prepareLink != null) {
            NetSystemManager.getInstance(owner.context).cancelReq(owner.prepareLink);
        }
        this.owner.prepareLink = paramString;
    }

    @Override
    public void onFail(int paramInt) {
        Logs.i("直播开始鉴权失败时间：" + TimeUtil.getTimestamp());
        Log.i("0000", "鉴权直播失败     ：" + paramInt);
        owner.handleAuthError(paramInt);
        // A -2 result also starts an automatic login, after the error has been reported.
        if (paramInt == -2) {
            LoginManager.getInstance(owner.context).autoLogin();
        }
        owner.prepareLink = null;
        LoadingObservable.getInstance().hide();
        // With payment enabled the channel is staged for playback anyway and message 5 is sent, so
        // a failure does not end the flow; otherwise only the loading indicator is hidden.
        if (AppConfig.payEnabled) {
            owner.prepareLivePlay(tv, playFlag);
            MessageCenter.getInstance().sendMessage(5);
        }
    }

    @Override
    public void onExection(Exception paramException) {
        Logs.i("直播开始鉴权异常时间：" + TimeUtil.getTimestamp());
        Log.i("0000", "鉴权直播 异常    ：" + paramException);
        owner.handleAuthError(-100);
        owner.prepareLink = null;
        LoadingObservable.getInstance().hide();
        if (AppConfig.payEnabled) {
            owner.prepareLivePlay(this.tv, this.playFlag);
            MessageCenter.getInstance().sendMessage(5);
        }
    }

    @Override
    public void onSuccess(Tv paramTv) {
        Logs.i("直播开始鉴权成功时间：" + TimeUtil.getTimestamp());
        Log.i("0000", "鉴权直播 成功    ：" + paramTv);
        owner.prepareLink = null;
        if ((paramTv != null) && (paramTv.getPlayLink() != null)) {
            // The granted link is copied onto the Tv that was originally requested, because that
            // object is what the later playback steps receive.
            tv.setPlayLink(paramTv.getPlayLink());
            if (owner.isM3u8Link(paramTv.getPlayLink())) {
                this.owner.startMultiRateLive(paramTv.getPlayLink(), this.tv, null, this.playFlag, 1, 0);
            }
            else {
                owner.prepareLivePlay(tv, playFlag);
            }
        } else {
            // A success with no play link is handled like an exception (-100), which
            // handleAuthError turns into the generic toast.
            owner.handleAuthError(-100);
            LoadingObservable.getInstance().hide();
        }
    }

    @Override
    public void onSuccessPreview(int paramInt, Tv paramTv) {
        owner.prepareLink = null;
        owner.handleAuthError(paramInt);
        LoadingObservable.getInstance().hide();
        if (AppConfig.payEnabled) {
            owner.prepareLivePlay(tv, playFlag);
            MessageCenter.getInstance().sendMessage(5);
        }
    }
}
