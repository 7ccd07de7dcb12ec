/*
 * Posts message 2, which ControlHandler turns into a refresh of the clock text on the handler's
 * thread.
 */
package com.ralvavio.player.channellist;

import java.util.TimerTask;

class ControlTimerTask extends TimerTask {

	final ChannelControlFragment owner;

	ControlTimerTask(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(2);
	}

}
