package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class ControlTouchListener implements View.OnTouchListener {

    final VodControlFragment owner;

    ControlTouchListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Resets episode and next-button state before toggling controls. Returning false leaves
        // the event to the view.
        owner.updatePreviousButton();
        owner.updateNextButton();
        owner.onCenterClick();
        return false;
    }
}
