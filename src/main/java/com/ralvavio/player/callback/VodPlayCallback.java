/*
 * Handles the result of a VOD play request. onPrepare tracks the request id in player.lastPlayUrl
 * and cancels any previous one, and every result callback clears it. A full success stores the
 * item as current and starts it with the captured autoPlay flag. A preview result goes to
 * authorizeVodPlay instead. An exception or failure sends MessageCenter message 5 and reports
 * through handleAuthErrorSimple.
 */
package com.ralvavio.player.callback;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;

/**
 * The Class VodPlayCallback.
 */
class VodPlayCallback implements GetVodPlayListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Passed to startVodPlay or authorizeVodPlay.
     */
    final boolean autoPlay;

    /**
     * Instantiates a new vod play callback.
     * 
     * @param player the player
     * @param autoPlay the auto play
     */
    VodPlayCallback(final PlayAuthManager player, final boolean autoPlay) {
        this.player = player;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onExection(final Exception e) {
        player.lastPlayUrl = null;

        MessageCenter.getInstance().sendMessage(5);

        player.handleAuthErrorSimple(-100);
    }

    @Override
    public void onFail(final int statusValue) {
        player.lastPlayUrl = null;

        MessageCenter.getInstance().sendMessage(5);

        // -2 starts an automatic login before the status is reported.
        if (statusValue == -2) {
            LoginManager.getInstance(player.context).autoLogin();
        }

        player.handleAuthErrorSimple(statusValue);

    }

    @Override
    public void onSuccess(final VOD vod) {
        player.lastPlayUrl = null;
        // The item is recorded as current before playback starts.
        player.setCurrentVod(vod);
        player.startVodPlay(vod, this.autoPlay);
    }

    @Override
    public void onSuccessOfPreview(final VOD vod, final int statusValue) {
        player.lastPlayUrl = null;
        // A preview-only result is not played here but handed to authorizeVodPlay with the same
        // autoPlay flag.
        player.authorizeVodPlay(vod, this.autoPlay);

    }

    @Override
    public void onPrepare(final String contentId) {
        if (player.lastPlayUrl != null) {
            NetSystemManager.getInstance(player.context).cancelReq(player.lastPlayUrl);
        }
        player.lastPlayUrl = contentId;
    }
}
