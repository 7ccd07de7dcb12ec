package com.ralvavio.utils;

import android.content.Context;

/**
 * LoginSettings under the name the PingJu exit dialogs and the reservation list use.
 */
public class LocalDataManager {

	public static LoginSettings getInstance(Context context) {
		return LoginSettings.getInstance(context);
	}
}
