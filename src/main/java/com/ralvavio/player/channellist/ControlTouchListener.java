package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class ControlTouchListener implements View.OnTouchListener {

    final VodControlFragment owner;

    ControlTouchListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Resets episode and next-button state before toggling controls, once a tap, on its down.
        // Returning true keeps the touch on the top bar, so the container under it does not toggle
        // them again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.updatePreviousButton();
            owner.updateNextButton();
            owner.onCenterClick();
        }
        return true;
    }
}
