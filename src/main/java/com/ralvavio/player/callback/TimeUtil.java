package com.ralvavio.player.callback;

import android.content.Context;

import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.DateUtils2;

import java.util.Date;

/**
 * 时间工具：the portal's clock (the local clock plus INetSystemManager.DIFF_TIME, which syncTime
 * takes from the EPG portal) and the time texts the player shows.
 */
public class TimeUtil {

	/**
	 * 与门户同步时间。DIFF_TIME becomes the portal's time less the local time; it stays as it was
	 * when the portal does not answer.
	 */
	public static void syncTime(Context context) {
		NetSystemManager.getInstance(context).getSystemTime(5000, 5000, new GetSystemTimeListener() {
			@Override
			public void onPrepare(String requestId) {
			}

			@Override
			public void onSuccess(String systemTime) {
				long time = DateUtils2.parseTime(systemTime, "yyyy-MM-dd HH:mm:ss");
				if (time > 0) {
					INetSystemManager.DIFF_TIME = time - System.currentTimeMillis();
				}
			}

			@Override
			public void onFail(int retCode) {
			}

			@Override
			public void onExection(Exception e) {
			}
		});
	}

	/**
	 * 当前时间(门户时间)，毫秒
	 */
	public static long now() {
		return System.currentTimeMillis() + INetSystemManager.DIFF_TIME;
	}

	/**
	 * The current time as text for the logs, "yyyy-MM-dd HH:mm:ss.SSS".
	 */
	public static String getTimestamp() {
		return DateUtils2.format(new Date(now()), "yyyy-MM-dd HH:mm:ss.SSS");
	}

	/**
	 * 秒数转为"HH:mm:ss"
	 */
	public static String formatTime(long seconds) {
		return formatTime(seconds, ":");
	}

	/**
	 * 秒数转为时、分、秒，以separator分隔，如3725秒为"01:02:05"
	 */
	public static String formatTime(long seconds, String separator) {
		return String.format("%02d%s%02d%s%02d", seconds / 3600, separator, seconds / 60 % 60, separator,
				seconds % 60);
	}

	/**
	 * The time text in another pattern, "" when it does not match the first.
	 */
	public static String convertFormat(String time, String fromPattern, String toPattern) {
		return DateUtils2.format(DateUtils2.parseDate(time, fromPattern), toPattern);
	}

	/**
	 * 距截止时间("yyyy-MM-dd HH:mm:ss")的剩余秒数，已过期或无法解析时不大于0
	 */
	public static long getRemainingSeconds(String deadline) {
		long end = DateUtils2.parseTime(deadline, "yyyy-MM-dd HH:mm:ss");
		return end == 0 ? 0 : (end - now()) / 1000;
	}

	/**
	 * 剩余秒数转为"X天X小时X分"
	 */
	public static String formatCountdown(long seconds) {
		return seconds / 86400 + "天" + seconds / 3600 % 24 + "小时" + seconds / 60 % 60 + "分";
	}
}
