/*
 * Passes every touch on its view to the control fragment's touch handling and consumes it, so
 * views beneath it never receive the touch.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final VodControlFragment owner;

    TouchListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.handleControlTouch(event);
        return true;
    }
}
