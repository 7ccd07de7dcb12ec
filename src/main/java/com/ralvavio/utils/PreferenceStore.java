/*
 * Wraps one private SharedPreferences file named "settings" in a single lazily created instance,
 * so every store built on it shares the same keys. Writes go through apply, which updates the
 * in-memory values at once and saves to disk in the background, so a read right after a write sees
 * the new value. Lists are kept as Gson JSON strings and read back as ArrayLists of the given
 * element type.
 */
package com.ralvavio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings file. Account data (mobileNumber, mobileNumberLogin, password), flags and the
 * local lists (as JSON) all live here.
 */
public class PreferenceStore {

	private static PreferenceStore instance;
	private static final Gson gson = new Gson();

	private final SharedPreferences prefs;

	private PreferenceStore(Context context) {
		// The application context is used so the instance does not hold on to whichever Activity
		// first asked for it.
		prefs = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so two threads calling this first do not build two instances; the context
	 * passed on later calls is ignored.
	 */
	public static synchronized PreferenceStore getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceStore(context);
		}
		return instance;
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	void putLong(String key, long value) {
		prefs.edit().putLong(key, value).apply();
	}

	boolean contains(String key) {
		return prefs.contains(key);
	}

	public void remove(String key) {
		prefs.edit().remove(key).apply();
	}

	/** The list stored under key, or an empty list. */
	<T> List<T> getList(String key, Class<T> type) {
		String json = prefs.getString(key, null);
		if (json == null) {
			return new ArrayList<T>();
		}
		// getParameterized builds ArrayList<type> at runtime, so Gson creates beans of that class
		// rather than generic maps, and the result is a mutable ArrayList the callers can add to
		// and remove from.
		return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
	}

	void putList(String key, List<?> list) {
		putString(key, gson.toJson(list));
	}
}
