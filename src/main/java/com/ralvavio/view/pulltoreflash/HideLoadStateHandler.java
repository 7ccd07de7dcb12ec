package com.ralvavio.view.pulltoreflash;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a second after finishLoad: the load is done and the footer bounces back.
 */
class HideLoadStateHandler extends Handler {
    final PullToRefreshLayout owner;

    HideLoadStateHandler(PullToRefreshLayout owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.setState(PullToRefreshLayout.STATE_DONE);
        owner.startTimer();
    }
}
