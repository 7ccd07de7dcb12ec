/*
 * Ignores every touch and its owner and returns false, so the view handles the event as usual.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener

{
	final LookBackControllerFragment owner;

	NoopTouchListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}

}
