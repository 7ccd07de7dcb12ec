/*
 * Touch listener that does nothing and returns false, leaving each event to the view; the stored
 * fragment is unused.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener2 implements View.OnTouchListener {
    final TimeshiftFragment fragment;
    NoopTouchListener2 (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        // Do-nothing
        return false;
    }
}
