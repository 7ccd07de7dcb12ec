/*
 * Turns the result of an enhanced live-channel authorization into playback or error handling on
 * PlayAuthManager. onPrepare stores the request id in player.lastTvId and cancels any earlier
 * pending one, and every result callback clears it. On success the channel name becomes the title.
 * An m3u8 link goes to startPlayback with kind 1, and any other link clears the play queue and is
 * sent to ChannelObservable. Failure and preview results go through handleAuthError and hide the
 * loading indicator. The success path leaves the loading indicator untouched.
 */
package com.ralvavio.player.callback;

import android.text.TextUtils;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.observer.TitleManager;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.zero.tools.debug.Logs;

/**
 * The Class TvPlusAuthCallback.
 */
class TvPlusAuthCallback implements GetTvPlusListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Passed unchanged to startPlayback or notifyPlay on success.
     */
    final boolean autoPlay;

    /**
     * Instantiates a new tv plus auth callback.
     * 
     * @param player the player
     * @param autoPlay the auto play
     */
    TvPlusAuthCallback(final PlayAuthManager player, final boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onToPay(final String info) {
        // Only forgets the pending request id. It reports no error and does not hide the loading
        // indicator.
        player.lastTvId = null;
    }

    @Override
    public void onExection(final Exception e) {
        Logs.i("增强版直播鉴权播放  ");
        player.lastTvId = null;
        // Every failure path hides the loading indicator after handleAuthError.
        player.handleAuthError(-100);
        LoadingObservable.getInstance().hide();
    }

    @Override
    public void onFail(final int statusValue) {
        Logs.i("增强版直播鉴权播放  " + statusValue);
        player.lastTvId = null;

        // -2 starts an automatic login before the status is reported. Unlike the programme
        // callbacks, -6 has no special toast here.
        if (statusValue == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
        player.handleAuthError(statusValue);
        LoadingObservable.getInstance().hide();
    }

    @Override
    public void onSuccess(final Tv tv) {
        Logs.i("增强版直播鉴权播放  ");
        player.lastTvId = null;
        // A null tv or play link is reported as an error.
        if (tv != null && tv.getPlayLink() != null) {
            // The title is replaced only when the channel has a non-empty name, so an unnamed
            // channel keeps the previous title.
            if (!TextUtils.isEmpty(tv.getName())) {
                TitleManager.getInstance().setTitle(0, tv.getName());
            }

            final String playLink = tv.getPlayLink();
            if (player.isM3u8Link(playLink)) {
                player.startPlayback(tv.getPlayLink(), 1, 1, this.autoPlay);
            }
            else {
                player.clearPlayQueue();
                ChannelObservable.getInstance().notifyPlay(this.autoPlay, 1, tv.getPlayLink());
            }
        } else {
            player.handleAuthError(-100);
            LoadingObservable.getInstance().hide();
        }
    }

    @Override
    public void onSuccessPreview(final int statusValue, final Tv tv) {
        player.lastTvId = null;
        player.handleAuthError(statusValue);
        LoadingObservable.getInstance().hide();
    }

    @Override
    public void onPrepare(final String contentId) {
        // Cancels the previous outstanding live request before recording the new id, so only the
        // latest reply is acted on.
        if (player.lastTvId != null) {
            NetSystemManager.getInstance(player.context).cancelReq(player.lastTvId);
        }
        player.lastTvId = contentId;
    }
}
