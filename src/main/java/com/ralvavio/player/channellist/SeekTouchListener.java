package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class SeekTouchListener implements View.OnTouchListener {

    final VodControlFragment owner;

    SeekTouchListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch, so the view gets no further handling of it. A tap
        // on the picture shows or hides the controls, as one on the control area does.
        owner.handleControlTouch(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.updateNextButton();
            owner.onCenterClick();
        }
        return true;
    }
}
