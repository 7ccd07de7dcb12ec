/*
 * A single shared countdown run on the main-thread handler: each run hands the callback the
 * current count, decrements it and reposts itself a second later, and at zero calls the end
 * callback instead. Each start first removes pending runs, so a restart replaces the older chain.
 */
package com.ralvavio.player.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 播放器中视频广告的倒计时：每秒把剩余秒数交给回调，到0时结束；暂停时停在当前秒数，恢复时从给定秒数继续。
 */
public class AdManager implements Runnable {

	private static AdManager instance;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private CountdownCallback callback;
	private int remaining;

	public interface CountdownCallback {
		void onCountdownTick(int time);

		void onCountdownEnd();
	}

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void setCallback(CountdownCallback callback) {
		this.callback = callback;
	}

	/** 从seconds秒开始倒计时，取代正在进行的倒计时 */
	public void startCountdown(int seconds) {
		handler.removeCallbacks(this);
		remaining = seconds;
		// The first tick is immediate: from 3 the callback gets 3, 2, 1 a second apart, then the
		// end a second later; from 0 it ends at once.
		run();
	}

	public void stopCountdown() {
		handler.removeCallbacks(this);
	}

	public void pauseAd() {
		handler.removeCallbacks(this);
	}

	public void resumeAd(int seconds) {
		startCountdown(seconds);
	}

	@Override
	public void run() {
		if (callback == null) {
			return;
		}
		if (remaining <= 0) {
			callback.onCountdownEnd();
			return;
		}
		callback.onCountdownTick(remaining--);
		handler.postDelayed(this, 1000);
	}
}
