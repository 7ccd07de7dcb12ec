package com.ralvavio.utils;

import android.content.Context;
import android.os.CountDownTimer;

/**
 * One shared countdown: each tick reports the seconds left, then onFinish. The screens that use it
 * set their own callback, which replaces the previous one. Ticks come every second unless
 * setInterval says otherwise.
 */
public class AuthCodeTimer {

	/** Seconds before a new verification code may be asked for. */
	private static final int AUTH_CODE_SECONDS = 60;

	private static AuthCodeTimer instance;

	private CountdownCallback callback;
	private long interval = 1000;
	private CountDownTimer timer;

	public static synchronized AuthCodeTimer getInstance(Context context) {
		if (instance == null) {
			instance = new AuthCodeTimer();
		}
		return instance;
	}

	public void setListener(CountdownCallback callback) {
		this.callback = callback;
	}

	public void setTimerListener(CountdownCallback callback) {
		setListener(callback);
	}

	public void setCallback(CountdownCallback callback) {
		setListener(callback);
	}

	/** Milliseconds between ticks. */
	public void setInterval(long interval) {
		this.interval = interval;
	}

	/** The verification-code countdown. */
	public void start() {
		start(AUTH_CODE_SECONDS);
	}

	public void start(int seconds) {
		cancel();
		timer = new CountDownTimer(seconds * 1000L, interval) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (callback != null) {
					callback.onTick((int) ((millisUntilFinished + 999) / 1000));
				}
			}

			@Override
			public void onFinish() {
				timer = null;
				if (callback != null) {
					callback.onFinish();
				}
			}
		}.start();
	}

	public void cancel() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void stop() {
		cancel();
	}

	/**
	 * Some implementers name the two events onVolumeChanged and onVolumeHidden; the timer calls
	 * onTick and onFinish, which lead to those unless overridden.
	 */
	public interface CountdownCallback {
		default void onTick(int second) {
			onVolumeChanged(second);
		}

		default void onFinish() {
			onVolumeHidden();
		}

		default void onVolumeChanged(int second) {
		}

		default void onVolumeHidden() {
		}
	}
}
