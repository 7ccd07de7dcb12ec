/*
 * Handler for the list fragment: message 12, scheduled through scheduleAdHide, posts event -5 on
 * EventBus, and other codes are ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.observer.EventBus;

class PlaybackHandler extends Handler {

	final VodSelchannelFragment host;

	PlaybackHandler(VodSelchannelFragment f) {
		host = f;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 12:
				EventBus.getInstance().post(-5);
				break;
		}

	}

}
