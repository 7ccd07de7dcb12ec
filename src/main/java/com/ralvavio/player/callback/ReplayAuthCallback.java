/*
 * Handles the authorization result for playing a past programme (lookback). onPrepare tracks the
 * request id in player.lastContentId and cancels the previous one. Every result callback clears
 * it. On success the returned link is used for player.lookbackEpg: an m3u8 link starts a
 * multi-rate download through startMultiRateLive, and any other link is played directly through
 * prepareLookbackPlay. On an exception, a failure or a preview-only result, the error is reported.
 * When AppConfig.payEnabled is set, lookback is still prepared and MessageCenter message 5 is
 * sent.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

/**
 * The Class ReplayAuthCallback.
 */
class ReplayAuthCallback implements GetEpgListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Carried through to prepareLookbackPlay or startMultiRateLive.
     */
    final boolean autoPlay;

    /**
     * Instantiates a new replay auth callback.
     * 
     * @param player the player
     * @param autoPlay the auto play
     */
    ReplayAuthCallback(final PlayAuthManager player, final boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onExection(final Exception e) {
        Logs.i("回看鉴权异常时间：" + TimeUtil.now());
        Log.i("TGH", "鉴权回看节目异常   ：" + e);
        player.lastContentId = null;
        // Reported as error -100 before the optional pay-mode fallback below.
        player.handleAuthError(-100);

        if (AppConfig.payEnabled) {
            player.prepareLookbackPlay(this.autoPlay, player.lookbackEpg);
            MessageCenter.getInstance().sendMessage(5);
        }
    }

    @Override
    public void onFail(final int statusValue) {
        Logs.i("回看鉴权失败时间：" + TimeUtil.now());
        Log.i("TGH", "鉴权回看节目失败   ：" + statusValue);
        player.lastContentId = null;
        // -6 only shows the "cannot replay" toast. For -2 the automatic login starts before
        // handleAuthError reports the status.
        if (statusValue == -6) {
            ToastUtil.showShortToast(player.context, "该频道暂不能回看");
        }
        else {
            if (statusValue == -2) {
                LoginManager.getInstance(player.context).autoLogin();
            }
            player.handleAuthError(statusValue);
        }
        // Also runs after a -6 toast, so with payment enabled lookback preparation still happens.
        if (AppConfig.payEnabled) {
            player.prepareLookbackPlay(this.autoPlay, player.lookbackEpg);
            MessageCenter.getInstance().sendMessage(5);

        }
    }

    @Override
    public void onSuccess(final Epg epg) {
        Logs.i("回看鉴权结束时间：" + TimeUtil.now());
        Log.i("TGH", "   鉴权后的epg      ：" + epg);
        player.lastContentId = null;
        // The returned link is copied onto player.lookbackEpg, which is what is played. A null epg
        // or link is reported as an error.
        if (epg != null && epg.getPlayLink() != null) {
            player.lookbackEpg.setPlayLink(epg.getPlayLink());

            final String playLink = epg.getPlayLink();
            if (player.isM3u8Link(playLink)) {
                // Passes null in place of a channel, the lookback programme, type 2 and position
                // 0.
                player.startMultiRateLive(epg.getPlayLink(), null, player.lookbackEpg, this.autoPlay, 2, 0);
            }
            else {
                player.prepareLookbackPlay(this.autoPlay, player.lookbackEpg);
            }
        } else {
            player.handleAuthError(-100);
        }
    }

    @Override
    public void onSuccessPreview(final int statusValue, final Epg epg) {
        player.lastContentId = null;
        player.handleAuthError(statusValue);

        if (AppConfig.payEnabled) {
            player.prepareLookbackPlay(this.autoPlay, player.lookbackEpg);
            MessageCenter.getInstance().sendMessage(5);
        }
    }

    @Override
    public void onPrepare(final String contentId) {
        if (player.lastContentId != null) {
            NetSystemManager.getInstance(player.context).cancelReq(player.lastContentId);
        }
        player.lastContentId = contentId;
    }
}
