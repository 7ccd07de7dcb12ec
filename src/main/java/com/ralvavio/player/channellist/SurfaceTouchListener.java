/*
 * Forwards every touch on the video surface to TimeshiftFragment.onSurfaceTouch and returns true,
 * so the later events of the same gesture keep arriving here.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

/**
 * surface 触摸监听器
 */
class SurfaceTouchListener implements View.OnTouchListener {
    final TimeshiftFragment fragment;
    SurfaceTouchListener (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        fragment.onSurfaceTouch(event);
        return true;
    }
}
