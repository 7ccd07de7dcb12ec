package com.ralvavio.utils;

import android.content.Context;

/**
 * The sign-in time per account, kept by DateUtils3.
 */
public class SignInUtil extends DateUtils3 {

	public static void saveSignInTime(Context context, String mobile, long time) {
		saveTimestamp(context, mobile, time);
	}
}
