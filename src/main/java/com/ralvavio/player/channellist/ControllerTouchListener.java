/*
 * Brings back the TimeshiftFragment controls on any touch of the control bar, returning false so
 * the touched view still handles the event.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

/**
 * 控制条 触摸监听器
 */
class ControllerTouchListener implements View.OnTouchListener {
    final TimeshiftFragment fragment;
    ControllerTouchListener (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        fragment.showControls();
        return false;
    }
}
