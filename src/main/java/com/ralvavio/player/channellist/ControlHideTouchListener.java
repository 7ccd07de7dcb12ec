/*
 * Toggles the fragment's controls for every touch event it receives and returns false, so the view
 * still handles the event.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class ControlHideTouchListener implements View.OnTouchListener {
	final ChannelControlFragment owner;

	ControlHideTouchListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		owner. toggleControls();

		return false;
	}

}
