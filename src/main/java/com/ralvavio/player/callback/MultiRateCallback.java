/*
 * Chooses a stream URL once BitRateManager has loaded the available bit rates, then hands it to
 * ChannelObservable.notifyPlay with the flag and index fixed at construction. The stored
 * definition setting serves as an index into the rate list. The original play link is the fallback
 * when the list is empty or loading fails.
 */
package com.ralvavio.player.callback;

import android.util.Log;

import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.bitrate.MultiRateDownloadListener;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.bean.RateItem;

import java.util.List;

class MultiRateCallback implements MultiRateDownloadListener {
    final PlayAuthManager owner;
    final boolean lookbackFlag;
    final int rateIndex;

    MultiRateCallback(PlayAuthManager owner, boolean lookbackFlag, int rateIndex, String playLink) {
        this.owner = owner;
        this.lookbackFlag = lookbackFlag;
        this.rateIndex = rateIndex;
        this.playLink = playLink;
    }

    final String playLink;

    @Override
    public void onLoaded() {
        String url = null;
        List<RateItem> localList = BitRateManager.rateItems;
        if ((localList != null) && (localList.size() > 0)) {
            // The saved definition is read as a list index; when it is out of range, entry 0 is
            // played and its definition is saved. For example, with 3 items and definition 4, the
            // first URL plays and the setting becomes item 0's definition.
            if (localList.size() - 1 >= PlayerSettings2.getDefinition()) {
                url = BitRateManager.getRateUrl(PlayerSettings2.getDefinition());
            } else {
                url = BitRateManager.getRateUrl(0);
                RateItem localRateItem = (RateItem) localList.get(0);
                PlayerSettings2.setDefinition(localRateItem.getDefinition());
            }
        } else {
            Log.i("0000", "   点播多码率的个数 为0");
            url = this.playLink;
        }
        if (url != null)
            ChannelObservable.getInstance().notifyPlay(this.lookbackFlag, this.rateIndex, url);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailed() {
        ChannelObservable.getInstance().notifyPlay(this.lookbackFlag, this.rateIndex, this.playLink);
    }
}
