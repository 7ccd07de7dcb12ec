package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.player.control.observer.ActionManager;

class StatusHandler extends Handler {

    final VodControlFragment owner;

    StatusHandler(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Dispatches action 3 and clears the share request flag.
                ActionManager.getInstance().dispatch(3);
                owner.shareRequested = false;
                break;
            case 2:
                owner.hideOverlayIfIdle();
                break;
            case 3:
                owner.showFastForwardHint();
                break;
            case 4:
                owner.showBackHint();
                break;
            case 5:
                // Pending message 7 refreshes are dropped before moving to the next episode.
                owner.removeHandlerMessages(7);
                owner.playNextEpisode();
                Log.i("6666", "getNextVod   4");
                break;
            case 7:
                owner.refreshStatus();
                break;
            case 12:
                // Restarts the hide timer, then marks the controls visible.
                owner.resetHideTimer();
                owner.controlsVisible = true;
                break;
        }
    }
}
