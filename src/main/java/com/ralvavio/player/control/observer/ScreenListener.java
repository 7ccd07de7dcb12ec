package com.ralvavio.player.control.observer;

/** The device screen was locked or unlocked. */
public interface ScreenListener {

	void onScreenLocked();

	void onScreenUnlocked();
}
