package com.ralvavio.player.control.observer;

/** The control panel is shown (positive) or hidden (negative). */
public interface ControlStateListener {

	void onControlStateChanged(int action);
}
