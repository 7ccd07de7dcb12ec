/*
 * Posts message 2 to the owner's handler, so the clock refresh runs on the handler's thread
 * instead of the timer's.
 */
package com.ralvavio.player.channellist;

import java.util.TimerTask;

class ClockUpdateTask extends TimerTask {

	final LookBackControllerFragment owner;

	ClockUpdateTask(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(2);
	}

}
