/*
 * Passes every touch to ChannelControlFragment.handleTouch and returns true, which consumes the
 * event so the view's own touch handling does not run.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class TimeShiftTouchListener implements View.OnTouchListener {
	
	final ChannelControlFragment owner;

	TimeShiftTouchListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		owner.handleTouch(event);
		return true;
	}
}
