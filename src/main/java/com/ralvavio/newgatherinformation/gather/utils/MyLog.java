/*
 * Thin wrapper over the info and error levels of android.util.Log for the gathering code.
 */
package com.ralvavio.newgatherinformation.gather.utils;

import android.util.Log;

/**
 * 信息采集的日志
 */
public class MyLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
