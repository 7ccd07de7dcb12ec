package com.ralvavio.player.callback;

import android.content.Context;
import android.os.Handler;

/**
 * Schedules the auto-hide of the player's controls and side panels: the message is sent to the
 * panel's handler after HIDE_DELAY ms, and scheduling again restarts the wait.
 */
public class HandlerManager {

	/** How long the controls and panels stay up without a touch. */
	static final long HIDE_DELAY = 5000;

	private static HandlerManager instance;

	public static synchronized HandlerManager getInstance(Context context) {
		if (instance == null) {
			instance = new HandlerManager();
		}
		return instance;
	}

	public void scheduleMessage(Handler handler, int what) {
		handler.removeMessages(what);
		handler.sendEmptyMessageDelayed(what, HIDE_DELAY);
	}

	public void cancelMessage(Handler handler, int what) {
		handler.removeMessages(what);
	}
}
