/*
 * Posts message 3, which WindowHandler answers by saving owner.playProgress as the breakpoint.
 */
package com.ralvavio.player.channellist;

import java.util.TimerTask;

class SaveBreakPointTask extends TimerTask {

	final LookBackControllerFragment owner;

	SaveBreakPointTask(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(3);
	}

}
