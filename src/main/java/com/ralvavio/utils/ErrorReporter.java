package com.ralvavio.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ralvavio.newgatherinformation.gather.face.impl.ConfigManager;

/**
 * 信息采集：the usage records (live, lookback and VOD viewing, searches, player errors) of the
 * current user. Each record is written to the log, tagged "caiji", and a complete one is handed to
 * the gathering (ConfigManager), which uploads it to the ICS portal.
 */
public class ErrorReporter {

	private static ErrorReporter instance;

	private String user;
	private String token;
	private ConfigManager gathering;

	public static synchronized ErrorReporter getInstance(Context context) {
		if (instance == null) {
			instance = new ErrorReporter();
			instance.gathering = ConfigManager.getInstent(context);
		}
		return instance;
	}

	/**
	 * The mobile number ("admin" for a guest) and token the records are kept for.
	 */
	public void setUser(String user, String token) {
		this.user = user;
		this.token = token;
	}

	/**
	 * A record begins: a programme or VOD starts playing, or a search is made.
	 */
	public void saveAction(Object record) {
		Log.i("caiji", "start " + new Gson().toJson(record));
	}

	/**
	 * A record is complete, with its duration.
	 */
	public void uploadAction(Object record) {
		Log.i("caiji", "upload " + new Gson().toJson(record));
		gathering.upLoad(record, user, token);
	}
}
