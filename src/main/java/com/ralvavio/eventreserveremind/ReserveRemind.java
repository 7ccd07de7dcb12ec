/*
 * Polls the booked programmes on the main thread and starts the alert activity once for each
 * programme that is airing. HTDbUtils.initDB calls start. Each run reschedules itself, and the
 * reminded set stops repeats for as long as this instance lives.
 */
package com.ralvavio.eventreserveremind;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LoginSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * 预约提醒：应用运行时每隔CHECK_MILLIS查看预约的节目(LoginSettings)，节目开始后、结束前
 * 打开一次OrderAlertActivity(extra "epg")询问是否观看。
 */
public class ReserveRemind implements Runnable {

	/**
	 * 30 seconds, so a programme is noticed at most about this long after it starts.
	 */
	private static final long CHECK_MILLIS = 30 * 1000;
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private static ReserveRemind instance;

	private final Context context;
	/**
	 * Bound to the main looper, so run and startActivity execute on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** 本次运行已提醒过的节目ID */
	private final Set<String> reminded = new HashSet<String>();

	private ReserveRemind(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ReserveRemind getInstance(Context context) {
		// A new instance replaces the old one when the application context differs. The old
		// instance's queued run is removed first, which stops its polling loop.
		if (instance == null || instance.context != context.getApplicationContext()) {
			if (instance != null) {
				instance.handler.removeCallbacks(instance);
			}
			instance = new ReserveRemind(context);
		}
		return instance;
	}

	/** 开始定时查看，重复调用只保留一个 */
	public void start() {
		handler.removeCallbacks(this);
		handler.post(this);
	}

	@Override
	public void run() {
		// TimeUtil.now and DateUtils2.parseTime are compared directly, so both must give time on
		// the same long scale.
		long now = TimeUtil.now();
		for (Epg epg : LoginSettings.getInstance(context).getEpgList()) {
			// The start is inclusive and the end exclusive: with start 20:00:00 and end 21:00:00,
			// a check at 20:00:00 reminds and one at 21:00:00 does not. reminded.add is tested
			// last, so an id is recorded only while its programme is airing, and add returns false
			// for an id already reminded.
			if (DateUtils2.parseTime(epg.getStartTime(), TIME_PATTERN) <= now
					&& now < DateUtils2.parseTime(epg.getEndTime(), TIME_PATTERN)
					&& reminded.add(epg.getId())) {
				// By name, so the reminder does not depend on the player's classes.
				Intent intent = new Intent().setClassName(context, "com.ralvavio.formwork.ui.activity.OrderAlertActivity");
				intent.putExtra("epg", epg);
				// NEW_TASK is required because the activity is started from the application
				// context rather than from an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
		// Reschedules after every pass, so checks repeat every 30 seconds until getInstance
		// removes this instance's callback.
		handler.postDelayed(this, CHECK_MILLIS);
	}
}
