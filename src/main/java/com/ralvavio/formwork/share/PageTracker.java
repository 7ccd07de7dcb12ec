package com.ralvavio.formwork.share;

import android.os.SystemClock;

import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计: when each page (a screen or a fragment, known by its class) came into view, and how
 * long it stayed there, logged when logging is on. The pages call start and stop under the names
 * below; a page given as an instance counts as its class.
 */
public class PageTracker {

	private static boolean trackEnabled = true;
	private static boolean logEnabled;
	private static final Map<String, Long> shownSince = new HashMap<String, Long>();

	public static void setTrackEnabled(boolean enabled) {
		trackEnabled = enabled;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	/** The page comes into view. */
	public static void pageStart(Object page) {
		if (trackEnabled) {
			shownSince.put(name(page), SystemClock.elapsedRealtime());
		}
	}

	/** The page leaves view. */
	public static void pageStop(Object page) {
		Long since = shownSince.remove(name(page));
		if (since != null && logEnabled) {
			Logs.i(name(page) + " shown " + (SystemClock.elapsedRealtime() - since) + " ms");
		}
	}

	private static String name(Object page) {
		return (page instanceof Class ? (Class<?>) page : page.getClass()).getName();
	}

	public static void onPageStart(Object page) {
		pageStart(page);
	}

	public static void onPageResume(Object page) {
		pageStart(page);
	}

	public static void onResume(Object page) {
		pageStart(page);
	}

	public static void trackResume(Object page) {
		pageStart(page);
	}

	public static void enter(Object page) {
		pageStart(page);
	}

	public static void onPageEnd(Object page) {
		pageStop(page);
	}

	public static void pageEnd(Object page) {
		pageStop(page);
	}

	public static void onPagePause(Object page) {
		pageStop(page);
	}

	public static void onPause(Object page) {
		pageStop(page);
	}

	public static void trackPause(Object page) {
		pageStop(page);
	}

	public static void leave(Object page) {
		pageStop(page);
	}
}
