/*
 * Handles the authorization result for one VOD item at a given series position. The request id is
 * tracked in player.lastEpgId, which onPrepare cancels and replaces and which the exception,
 * failure and success results clear. On an exception or failure it sends MessageCenter message 5,
 * reports with handleAuthErrorSimple, hides loading, clears the item's play path and still calls
 * prepareVodPlay. On success the returned link is copied onto the captured item: an m3u8 link goes
 * to startMultiRateVod, and any other link goes directly to prepareVodPlay. A preview result
 * reports the status and prepares the series. With payment enabled and no login needed, it then
 * marks the item as needing purchase.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

/**
 * The Class VodAuthCallback.
 */
class VodAuthCallback implements GetVodPlayListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Item being played; authorization results write its play path, and it is the object handed on
     * for playback.
     */
    final VOD vod;

    /**
     * Series position forwarded to prepareVodPlay, startMultiRateVod and prepareVodSeries.
     */
    final int position;

    /**
     * Instantiates a new vod auth callback.
     * 
     * @param player the player
     * @param vod the vod
     * @param position the position
     */
    VodAuthCallback(final PlayAuthManager player, final VOD vod, final int position) {
        this.player = player;
        this.vod = vod;
        this.position = position;
    }

    @Override
    public void onExection(final Exception e) {
        Logs.i("点播鉴权异常时间：" + TimeUtil.now());
        Log.i("0000", "点播鉴权异常  ：" + e);
        player.lastEpgId = null;

        MessageCenter.getInstance().sendMessage(5);

        player.handleAuthErrorSimple(-100);
        LoadingObservable.getInstance().hide();
        // Replaces any earlier path on the item before prepareVodPlay, so no earlier link is
        // reused after a failed authorization.
        this.vod.setPlayPath("");
        player.prepareVodPlay(this.vod, position);
    }

    @Override
    public void onFail(final int statusValue) {
        Logs.i("点播鉴权失败时间：" + TimeUtil.now());
        Log.i("0000", "点播失败   ：" + statusValue);
        player.lastEpgId = null;

        MessageCenter.getInstance().sendMessage(5);

        // -2 starts an automatic login; every status is still reported and playback is still
        // prepared afterwards.
        if (statusValue == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }

        player.handleAuthErrorSimple(statusValue);
        LoadingObservable.getInstance().hide();
        this.vod.setPlayPath("");
        player.prepareVodPlay(this.vod, position);
    }

    @Override
    public void onPrepare(final String contentId) {
        if (player.lastEpgId != null) {
            NetSystemManager.getInstance(player.context).cancelReq(player.lastEpgId);
        }
        player.lastEpgId = contentId;
    }

    @Override
    public void onSuccess(final VOD vod) {
        Logs.i("点播鉴权成功时间：" + TimeUtil.now());
        player.lastEpgId = null;
        Log.i("0000", "点播鉴权成功  ：" + vod.getPlayLink() + "      " + PlayerSettings2.getPlayerInfo());
        // The parameter vod is the server result and hides the field. Its link is copied onto
        // this.vod, which is what gets played. A null link is reported as an error.
        if (vod.getPlayLink() != null) {
            this.vod.setPlayPath(vod.getPlayLink());

            final String playLink = vod.getPlayLink();
            if (player.isM3u8Link(playLink)) {
                // The captured item, which now carries the authorized link, and the position are
                // passed on.
                player.startMultiRateVod(vod.getPlayLink(), this.vod, position);
            }
            else {
                player.prepareVodPlay(this.vod, position);
            }
        } else {
            player.handleAuthErrorSimple(-100);
            LoadingObservable.getInstance().hide();
        }
    }

    @Override
    public void onSuccessOfPreview(final VOD vod, final int statusValue) {
        Logs.i("点播鉴权预览成功时间：" + TimeUtil.now());
        // The whole preview branch is skipped when the player has no context.
        if (player.context != null) {
            // Uses handleAuthError, not the Simple variant, and prepares the series with the
            // server's item, not this.vod.
            player.handleAuthError(statusValue);
            vod.setPlayPath("");
            player.prepareVodSeries(vod, position);

            if (AppConfig.payEnabled) {
                // With payment enabled, the purchase flag and message 7 are set only when
                // needsLogin is false. With payment disabled, the "cannot play" toast is shown
                // instead.
                if (!player.needsLogin()) {
                    PlayerSettings2.setNeedPurchase(true);
                    MessageCenter.getInstance().sendMessage(7);
                }
            }
            else {
                Log.i("Main", "点播鉴权预览    mContext == null  2");
                ToastUtil.showShortToast(player.context, "该视频暂不能播放");
            }

        }
    }
}
