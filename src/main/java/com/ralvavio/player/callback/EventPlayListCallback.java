/*
 * Picks the lookback entry that matches a known programme from a fetched play list and starts
 * lookback playback with it. The constructor captures the programme and the autoPlay flag. On an
 * exception or a failed fetch, the captured programme is played unchanged. Lookback is therefore
 * started whether or not the list request succeeds.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * The Class EventPlayListCallback.
 */
class EventPlayListCallback implements GetEventPlayListListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    final boolean autoPlay;

    /**
     * Programme the lookback was requested for; it is used as the fallback and as the key for
     * findMatchingEpg.
     */
    final Epg epg;

    /**
     * Instantiates a new event play list callback.
     * 
     * @param player the player
     * @param autoPlay the auto play
     * @param epg the epg
     */
    EventPlayListCallback(final PlayAuthManager player, final boolean autoPlay, final Epg epg) {
        this.player = player;
        this.autoPlay = autoPlay;
        this.epg = epg;
    }

    @Override
    public void onExection(final Exception e) {
        Logs.i("获取回看播放记录异常");
        player.startLookbackPlay(autoPlay, epg);
    }

    @Override
    public void onFail(final int statusValue) {
        Logs.i("获取回看播放记录失败");
        player.startLookbackPlay(autoPlay, epg);
    }

    @Override
    public void onSuccess(final List<Epg> epgList) {
        // Whatever findMatchingEpg returns is passed to startLookbackPlay without a null check
        // here.
        final Epg match = player.findMatchingEpg(epgList, epg);
        Logs.i("获取回看播放记录成功");
        Log.i("6666", "returnEpg    :" + match);
        player.startLookbackPlay(autoPlay, match);
    }

    @Override
    public void onPrepare(final String statusMessage) {
    }
}
