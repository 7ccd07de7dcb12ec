/*
 * Runs control fragment work on the handler's thread, keyed by the message's what value. Codes 2
 * and 3 update the clock and save the breakpoint, 4 seeks, 7 refreshes progress, 12 hides the
 * controls and marks them hidden, and 1 shows an ad and clears the share flag.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.player.ad.manager.AdManager;

class StatusHandler extends Handler {

    final VodControlFragment owner;

    StatusHandler(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AdManager.getInstance().showAd(3);
                owner.shareShown = false;
                break;
            case 2:
                owner.updateTimeNow();
                break;
            case 3:
                owner.saveBreakpoint();
                break;
            case 4:
                owner.seekToProgress();
                break;
            case 5:
                // What 7 is cleared before moving to the next item, so a queued progress refresh
                // does not run after the switch.
                owner.clearMessages(7);
                owner.playNextVod();
                Log.i("6666", "getNextVod   4");
                break;
            case 7:
                owner.refreshProgress();
                break;
            case 12:
                owner.hideControls();
                owner.controlsHidden = true;
                break;
        }
    }
}
