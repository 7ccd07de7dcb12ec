package com.ralvavio.utils;

import android.content.Context;

/**
 * The one-time flags, kept in PreferenceStore's file.
 */
public class PreferenceHelper {

	/** True until the guide has been shown once. */
	public static final String FIRST_RUN_KEY = "firstRun";
	/** True until a guest has opened the empty favourite-channel list once. */
	public static final String FIRST_IN = "firstLoveChannel";
	public static final String KEY_FIRST_LOVE_CHANNEL = FIRST_IN;

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return PreferenceStore.getInstance(context).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		PreferenceStore.getInstance(context).putBoolean(key, value);
	}
}
