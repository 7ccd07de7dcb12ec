// A stand-in for the zero tools library, written for this project.
package com.zero.tools.debug;

import android.util.Log;

/**
 * Logging under one tag. A null message is logged as "null".
 */
public class Logs {

	private static final String TAG = "Logs";

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
