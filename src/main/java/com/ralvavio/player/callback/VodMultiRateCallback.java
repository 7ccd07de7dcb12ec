package com.ralvavio.player.callback;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.bitrate.MultiRateDownloadListener;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * The Class VodMultiRateCallback.
 */
class VodMultiRateCallback implements MultiRateDownloadListener {
    /** player - 父类引用 */
    final PlayAuthManager player;

    final VOD vod;

    final int position;

    /**
     * Instantiates a new vod multi rate callback.
     * 
     * @param player the player
     * @param vod the vod
     * @param position the position
     */
    VodMultiRateCallback(final PlayAuthManager player, final VOD vod, final int position) {
        this.player = player;
        this.vod = vod;
        this.position = position;
    }

    @Override
    public void onLoaded() {
        Logs.i("多码率下载完成时间：" + TimeUtil.now());

        String playUrl = null;
        List<RateItem> rateItems = BitRateManager.rateItems;
        final int rateIndex = PlayerSettings2.getDefinition();
        if (rateItems != null && rateItems.size() > 0) {

            // The stored index is a definition (0 = 流畅) and the list runs from the highest rate
            // down, so it is item size - 1 - index. With 2 items a stored index of 2 is out of
            // range, so item 0 is played and its URL saved.
            if ((rateItems.size() - 1) >= rateIndex) { // 存储的码率索引在列表范围内则用它，否则用第一个并保存其地址
                playUrl = BitRateManager.getRateUrl(rateItems.size() - 1 - rateIndex);
            }
            else {
                playUrl = BitRateManager.getRateUrl(0);
                PlayerSettings2.setRateUrl(rateItems.get(0).getUrl());
            }
        }

        // A null vod on completion posts nothing.
        if (this.vod != null) {
            if (playUrl != null) {
                this.vod.setPlayPath(playUrl);
            }

            // vodSeriesIndex and pendingVod are set before message 4 because PlayHandler reads
            // both when handling it.
            this.player.vodSeriesIndex = position;
            player.pendingVod = this.vod;
            player.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onStart() {
        Logs.i("多码率下载开始时间：" + TimeUtil.now());
    }

    @Override
    public void onFailed() {
        Logs.i("多码率下载异常时间：" + TimeUtil.now());

        // On error, message 4 is posted without a null check. PlayHandler drops it if pendingVod
        // is null. Otherwise the item keeps its original play path.
        this.player.vodSeriesIndex = position;
        player.pendingVod = vod;
        player.handler.sendEmptyMessage(4);
    }
}
