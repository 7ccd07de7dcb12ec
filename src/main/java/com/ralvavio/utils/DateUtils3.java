package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.ui.activity.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Checks kept across runs: the upgrade offer, the reminder mode, per-account sign-in times and the
 * first play of the day.
 */
public class DateUtils3 {

	private static final String REMIND_EVERY_TIME = "remindEveryTime";
	private static final String SIGN_IN_TIME = "signInTime_";
	private static final String LAST_PLAY_DAY = "lastPlayDay";

	/** The offered package with the highest version code above the installed one, or null. */
	public static SoftWare getUpgradeSoftWare(Context context, List<SoftWare> softWares) {
		SoftWare newest = null;
		if (softWares != null) {
			int version = installedVersion(context);
			for (SoftWare ware : softWares) {
				if (ware.getVersionCode() > version
						&& (newest == null || ware.getVersionCode() > newest.getVersionCode())) {
					newest = ware;
				}
			}
		}
		return newest;
	}

	public static SoftWare getNewVersion(Context context, List<SoftWare> softWares) {
		return getUpgradeSoftWare(context, softWares);
	}

	/** True when the installed version is below the package's forced-upgrade version. */
	public static boolean isForceUpgrade(Context context, SoftWare ware) {
		String force = ware.getForceUpgradeVersion();
		return !StrUtils.isBlank(force) && installedVersion(context) < Integer.parseInt(force.trim());
	}

	private static int installedVersion(Context context) {
		return ((AppContext) context.getApplicationContext()).getPackageInfo().versionCode;
	}

	public static boolean isRemindEveryTime(Context context) {
		return PreferenceStore.getInstance(context).getBoolean(REMIND_EVERY_TIME, false);
	}

	public static void setRemindEveryTime(Context context, boolean everyTime) {
		PreferenceStore.getInstance(context).putBoolean(REMIND_EVERY_TIME, everyTime);
	}

	/** Whether a sign-in time is stored for this mobile number. */
	public static boolean hasTimestamp(Context context, String mobile) {
		return PreferenceStore.getInstance(context).contains(SIGN_IN_TIME + mobile);
	}

	public static void saveTimestamp(Context context, String mobile, long time) {
		PreferenceStore.getInstance(context).putLong(SIGN_IN_TIME + mobile, time);
	}

	public static boolean isMobileNetwork(Context context) {
		return NetworkUtil.getNetworkType(context) == NetworkUtil.TYPE_MOBILE;
	}

	/** True on the first call of each day, false on later calls that day. */
	public static boolean isFirstToday(Context context) {
		PreferenceStore store = PreferenceStore.getInstance(context);
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		if (today.equals(store.getString(LAST_PLAY_DAY, null))) {
			return false;
		}
		store.putString(LAST_PLAY_DAY, today);
		return true;
	}
}
