/*
 * Timer task that hides the TimeshiftFragment controls by posting message 2 to the fragment's
 * handler, not by touching views from the timer thread.
 */
package com.ralvavio.player.channellist;

import java.util.TimerTask;

/**
 * 隐藏 控制条 任务
 */
class HideControlsTask2 extends TimerTask {
    final TimeshiftFragment fragment;
    HideControlsTask2 (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public void run() {
        fragment.handler.sendEmptyMessage(2);
    }
}
