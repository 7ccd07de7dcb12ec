package com.ralvavio.adplug.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The device facts the ad portal identifies a device by. */
public class DeviceUtil {

	/** The Wi-Fi MAC address, "" when the device reports none. */
	public static String getMacAddr(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		String mac = info == null ? null : info.getMacAddress();
		return mac == null ? "" : mac;
	}
}
