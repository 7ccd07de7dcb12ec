package com.ralvavio.player.channellist;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {

    final VodControlFragment owner;

    ProgressTimerTask(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void run() {
        // Runs on the timer thread, so it only posts message 2 to the handler.
        owner.handler.sendEmptyMessage(2);
    }
}
