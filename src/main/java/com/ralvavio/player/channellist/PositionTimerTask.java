/*
 * Timer tick that posts message 3 to the control fragment's handler, moving the work off the timer
 * thread.
 */
package com.ralvavio.player.channellist;

import java.util.TimerTask;

class PositionTimerTask extends TimerTask {

    final VodControlFragment owner;

    PositionTimerTask(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(3);
    }
}
