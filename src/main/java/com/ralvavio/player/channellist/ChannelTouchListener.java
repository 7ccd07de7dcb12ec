/*
 * Forwards every touch to ChannelControlFragment.handleTouch and returns true, which consumes the
 * event so the view's own touch handling never runs.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class ChannelTouchListener implements View.OnTouchListener{

	final ChannelControlFragment owner;

	ChannelTouchListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		owner. handleTouch(event);
		return true;
	}
}
