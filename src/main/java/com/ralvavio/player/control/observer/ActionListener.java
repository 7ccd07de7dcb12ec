package com.ralvavio.player.control.observer;

/** A side panel was opened (1 programmes, 2 channels, 3 episodes) and starts its auto-hide. */
public interface ActionListener {

	void onPlayerEvent(int panel);
}
