package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

/** A tap on the lookback controls' background shows or hides them; the touch goes on. */
class ContainerTouchListener implements View.OnTouchListener {

	final LookBackControllerFragment owner;

	ContainerTouchListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			owner.toggleControls();
		}
		return false;
	}
}
