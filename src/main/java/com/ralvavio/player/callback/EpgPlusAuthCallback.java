/*
 * Turns the result of an enhanced programme authorization request into playback or error handling
 * on the shared PlayAuthManager. onPrepare stores the request id in player.lastSeriesId and
 * cancels any earlier pending request, and every result callback clears that id, so only the
 * newest request is tracked. On success an m3u8 link goes to player.startPlayback with kind 2. Any
 * other link clears the play queue and goes straight to ChannelObservable. Failures are routed
 * through player.handleAuthError.
 */
package com.ralvavio.player.callback;

import android.text.TextUtils;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.TitleManager;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.view.ToastUtil;

/**
 * The Class EpgPlusAuthCallback.
 */
class EpgPlusAuthCallback implements GetEpgPlusListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Passed unchanged to startPlayback or notifyPlay when authorization succeeds.
     */
    final boolean autoPlay;

    /**
     * Instantiates a new epg plus auth callback.
     * 
     * @param player the player
     * @param autoPlay the auto play
     */
    EpgPlusAuthCallback(final PlayAuthManager player, final boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Deprecated
    @Override
    public void onToPay(final String info) {
        // Only forgets the pending request id; no playback or error message follows.
        player.lastSeriesId = null;
    }

    @Override
    public void onExection(final Exception e) {
        player.lastSeriesId = null;
        player.handleAuthError(-100);
    }

    @Override
    public void onFail(final int statusValue) {
        player.lastSeriesId = null;
        // -6 shows the "cannot replay" toast instead of handleAuthError; -2 is reported through
        // handleAuthError first and then triggers an automatic login.
        if (statusValue == -6) {
            ToastUtil.showShortToast(player.context, "该频道暂不能回看");
        }
        else {
            player.handleAuthError(statusValue);
        }
        if (statusValue == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }
    }

    @Override
    public void onSuccess(final Epg epg) {
        player.lastSeriesId = null;
        // A null epg or a null link is reported like an exception, as error -100, and nothing is
        // played.
        if (epg != null && epg.getPlayLink() != null) {
            if (!TextUtils.isEmpty(epg.getEventName())) {
                TitleManager.getInstance().setTitle(0, epg.getEventName());
            }

            final String playLink = epg.getPlayLink();
            if (player.isM3u8Link(playLink)) {
                player.startPlayback(epg.getPlayLink(), 2, 1, this.autoPlay);
            }
            else {
                player.clearPlayQueue();
                ChannelObservable.getInstance().notifyPlay(this.autoPlay, 2, epg.getPlayLink());
            }
        } else {
            player.handleAuthError(-100);
        }
    }

    @Override
    public void onSuccessPreview(final int statusValue, final Epg epg) {
        player.lastSeriesId = null;
        player.handleAuthError(statusValue);
    }

    @Override
    public void onPrepare(final String contentId) {

        // Cancels the request id still held from an earlier call before storing the new one, so a
        // late reply to an old request does not reach the player.
        if (player.lastSeriesId != null) {
            NetSystemManager.getInstance(player.context).cancelReq(player.lastSeriesId);
        }
        player.lastSeriesId = contentId;
    }
}
