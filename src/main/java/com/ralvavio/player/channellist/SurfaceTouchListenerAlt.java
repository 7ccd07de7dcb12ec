/*
 * Sends each surface touch to TimeshiftFragment.onSurfaceTouch and consumes it by returning true,
 * so the view's own touch handling does not run.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

/**
 * surface 触摸监听器
 */
class SurfaceTouchListenerAlt implements View.OnTouchListener {
    final TimeshiftFragment fragment;
    SurfaceTouchListenerAlt (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public boolean onTouch(View v, MotionEvent event) {
        fragment.onSurfaceTouch(event);
        return true;
    }
}
