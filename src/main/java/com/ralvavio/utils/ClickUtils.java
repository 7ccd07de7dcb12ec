package com.ralvavio.utils;

/**
 * Lets through one click per second: isFastClick() is true for a click that comes at least a
 * second after the last one let through.
 */
public class ClickUtils {

	private static final long MIN_INTERVAL = 1000;
	private static long lastClick;

	public static synchronized boolean isFastClick() {
		long now = System.currentTimeMillis();
		if (now - lastClick < MIN_INTERVAL) {
			return false;
		}
		lastClick = now;
		return true;
	}
}
