/*
 * Handles the end of a multi-rate playlist download. It picks a play URL from
 * BitRateManager.rateItems using the stored definition, writes it onto the pending Tv or Epg, and
 * parks that object in fields on PlayAuthManager. It then posts a message to player.handler so
 * PlayHandler starts playback. type chooses the route: 1 posts message 2 (live), 2 posts message 1
 * and also saves the programme in PlayerSettings2, 3 posts message 3 with the time-shift position,
 * and 6 posts message 6 (lookback). Type 4 and any other value do nothing. onFailed takes the same
 * routes but keeps the object's original link.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.bitrate.MultiRateDownloadListener;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * 多码率下载监听回调类
 */
class MultiRateCallback2 implements MultiRateDownloadListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    /**
     * Route code read by onLoaded and onFailed; only 1, 2, 3 and 6 lead to a message.
     */
    final int type;

    final Tv tv;

    final boolean autoPlay;

    final Epg epg;

    /**
     * Used only for type 3, where it is copied to player.pendingTvIndex.
     */
    final int position;

    /**
     * Instantiates a new multi rate callback2.
     * 
     * @param player the player
     * @param type the type
     * @param tv the tv
     * @param autoPlay the auto play
     * @param epg the epg
     * @param position the position
     */
    MultiRateCallback2(final PlayAuthManager player, final int type, final Tv tv, final boolean autoPlay, final Epg epg, final int position) {
        this.player = player;
        this.type = type;
        this.tv = tv;
        this.autoPlay = autoPlay;
        this.epg = epg;
        this.position = position;
    }

    @Override
    public void onLoaded() {
        Logs.i("多码率下载完成时间：" + TimeUtil.now());

        final int rateIndex = PlayerSettings2.getDefinition();
        Log.i("0000", " 下载多码率成功      " + rateIndex);
        // Stays null when the rate list is null or empty, so the object keeps its existing link.
        String playUrl = null;
        List<RateItem> rateItems = BitRateManager.rateItems;
        if (rateItems != null && rateItems.size() > 0) {
            Log.i("0000", " 下载多码率成功后应选那个多码率  ：      " + rateIndex + "   多码率的个数    ： " + rateItems.size());
            // The stored index is a definition (0 = 流畅) and the list runs from the highest rate
            // down, so it is item size - 1 - index. A stored 3 with 3 items falls back to item 0,
            // and item 0's URL becomes the saved rate URL.
            if ((rateItems.size() - 1) >= rateIndex) { // 存储的码率索引在列表范围内则用它，否则用第一个并保存其地址
                playUrl = BitRateManager.getRateUrl(rateItems.size() - 1 - rateIndex);
            }
            else {
                playUrl = BitRateManager.getRateUrl(0);
                PlayerSettings2.setRateUrl(rateItems.get(0).getUrl());
            }
        }
        else {
            Log.i("0000", "   多码率的个数 为0");
        }

        // The pending fields are assigned before sendEmptyMessage because PlayHandler reads them
        // when it handles the message, not when the message is sent.
        if (this.type == 1) {
            if (tv != null) {
                if (playUrl != null) {
                    tv.setPlayLink(playUrl);
                }
                player.pendingTv = tv;
                player.playbackMode = this.autoPlay;
                player.handler.sendEmptyMessage(2);
            }
        }
        else if (this.type == 2) {
            if (epg != null) {
                // Type 2 records the programme, its id, its name and autoPlay in PlayerSettings2
                // before handing it to the handler.
                PlayerSettings2.setAutoPlay(this.autoPlay);
                PlayerSettings2.setCurrentEpg(epg);
                PlayerSettings2.setCurrentEpgId(epg.getId());
                PlayerSettings2.setCurrentEpgName(epg.getEventName());

                if (playUrl != null) {
                    epg.setPlayLink(playUrl);
                }
                player.playbackMode = this.autoPlay;
                player.pendingEpg = epg;
                player.handler.sendEmptyMessage(1);
            }
        }
        else if (this.type == 3) {

            if (tv != null) {
                if (playUrl != null) {
                    tv.setPlayLink(playUrl);
                }
                player.pendingTv = tv;
                player.playbackMode = this.autoPlay;
                player.pendingTvIndex = position;
                player.handler.sendEmptyMessage(3);
            }

        }
        else if (this.type == 4) {
        }
        else if (this.type == 6) { // 回看播放
            // Lookback does not set player.playbackMode, because PlayHandler's case 6 calls
            // launchLookbackPlayer with the programme only.
            if (epg != null) {
                if (playUrl != null) {
                    epg.setPlayLink(playUrl);
                }
                player.pendingEpg = epg;
                player.handler.sendEmptyMessage(6);
            }
        }
    }

    @Override
    public void onStart() {
        Logs.i("多码率开始下载时间：" + TimeUtil.now());
    }

    @Override
    public void onFailed() {
        Logs.i("多码率下载异常时间：" + TimeUtil.now());
        Log.i("0000", " 下载的多码率异常  ");
        if (type == 1) {
            if (tv != null) {
                player.pendingTv = tv;
                player.playbackMode = this.autoPlay;
                player.handler.sendEmptyMessage(2);
            }
        }
        else if (type == 2) {
            if (epg != null) {
                PlayerSettings2.setAutoPlay(this.autoPlay);
                PlayerSettings2.setCurrentEpg(epg); // 将当前播放的epg存PlayerSettings
                PlayerSettings2.setCurrentEpgId(epg.getId());
                PlayerSettings2.setCurrentEpgName(epg.getEventName());

                player.playbackMode = this.autoPlay;
                player.pendingEpg = epg;
                player.handler.sendEmptyMessage(1);
            }
        }
        else if (type == 3) {
            if (tv != null) {
                player.pendingTv = tv;
                player.playbackMode = this.autoPlay;
                player.pendingTvIndex = position;
                player.handler.sendEmptyMessage(3);
            }
        }
        else if (type == 4) {
        }
        else if (type == 6) { // 回看的异常走的
            if (epg != null) {
                player.pendingEpg = epg;
                player.handler.sendEmptyMessage(6);
            }
        }

    }
}
