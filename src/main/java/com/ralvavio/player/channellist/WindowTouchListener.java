/*
 * Sends every touch to LookBackControllerFragment.handleTouch; returning true marks the event as
 * consumed, so the view's own handling is skipped.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class WindowTouchListener implements View.OnTouchListener {

	final LookBackControllerFragment owner;

	WindowTouchListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		owner.handleTouch(event);
		return true;
	}

}
