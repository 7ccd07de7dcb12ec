package com.ralvavio.eventreserveremind;

import android.content.Context;

import com.ralvavio.utils.LoginSettings;
import com.ralvavio.utils.PreferenceStore;

/**
 * 档期订阅: the store of booked programmes (kept by LoginSettings), by the record format in use.
 */
public class HTDbUtils {

	private static HTDbUtils instance;

	private final Context context;

	private HTDbUtils(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized HTDbUtils getInstance(Context context) {
		if (instance == null) {
			instance = new HTDbUtils(context);
		}
		return instance;
	}

	/**
	 * The record format in use; bookings kept under another version are dropped. The reminder of
	 * the booked programmes starts with the store.
	 */
	public void initDB(int version) {
		PreferenceStore store = PreferenceStore.getInstance(context);
		if (store.getInt("bookingsVersion", version) != version) {
			LoginSettings.getInstance(context).clearEpgs();
		}
		store.putInt("bookingsVersion", version);
		ReserveRemind.getInstance(context).start();
	}
}
