package com.ralvavio.player.control.message;

import com.ralvavio.player.control.observer.ErrorCommandListener;
import com.ralvavio.player.control.observer.Hub;

/** Sends a command to the player and its controls (see ErrorCommandListener). */
public class MessageCenter extends Hub<ErrorCommandListener> {

	private static final MessageCenter instance = new MessageCenter();

	public static MessageCenter getInstance() {
		return instance;
	}

	public void sendMessage(int command) {
		for (ErrorCommandListener l : listeners) {
			l.onPlayerStateChanged(command);
		}
	}
}
