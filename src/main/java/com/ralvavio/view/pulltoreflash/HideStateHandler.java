package com.ralvavio.view.pulltoreflash;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a second after finishRefresh or finishLoad: the refresh or load is done and the header or
 * footer bounces back.
 */
class HideStateHandler extends Handler {
    final PullToRefreshLayout owner;

    HideStateHandler(PullToRefreshLayout owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.setState(PullToRefreshLayout.STATE_DONE);
        owner.startTimer();
    }
}
