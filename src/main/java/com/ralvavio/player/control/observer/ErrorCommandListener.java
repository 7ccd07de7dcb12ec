package com.ralvavio.player.control.observer;

/**
 * A player command: 2 resume, 3 pause, 5 stop and black screen, 7 login or purchase needed,
 * 8 the compliance notice.
 */
public interface ErrorCommandListener {

	void onPlayerStateChanged(int command);
}
