package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class SeekTouchListener implements View.OnTouchListener {

    final VodControlFragment owner;

    SeekTouchListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false, as the live and lookback containers do, lets a touch that no control
        // takes go on to the player's own views under the controls, and its gestures to the
        // activity; so only its down comes here, and it shows or hides the controls.
        owner.handleControlTouch(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.updateNextButton();
            owner.onCenterClick();
        }
        return false;
    }
}
