package com.ralvavio.adplug.logic;

import android.content.Context;
import android.text.TextUtils;

import com.ralvavio.service.net.impl.ad.NetAdManager;

/** The plugin's view of the ad portal session. */
public class ADManager {

	private static ADManager instance;

	private final NetAdManager adManager;

	private ADManager(Context context) {
		adManager = NetAdManager.getInstance(context);
	}

	public static synchronized ADManager getInstance(Context context) {
		if (instance == null) {
			instance = new ADManager(context);
		}
		return instance;
	}

	/** The device's user group is known, so ads can be asked. */
	public boolean isAdLogin() {
		return !TextUtils.isEmpty(adManager.getGroupID());
	}

	public boolean cancelReq(String handler) {
		return adManager.cancelReq(handler);
	}
}
