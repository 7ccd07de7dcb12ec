package com.ralvavio.player.control.observer;

/** A side panel's menu ad is due: 1 episodes, 2 programmes, 3 channels. */
public interface AdMenuListener {

	void onAdVisibilityEvent(int panel);
}
