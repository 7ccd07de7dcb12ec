package com.ralvavio.formwork.broadcast.observer;

/** The screen was switched on. */
public interface ScreenOpenListener {

	void onScreenOn();
}
