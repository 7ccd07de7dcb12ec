package com.ralvavio.utils;

/**
 * AppManager under the name the PingJu exit dialogs use.
 */
public class AppExitManager {

	public static AppManager getInstance() {
		return AppManager.getInstance();
	}
}
