/*
 * Logs every touch on the view it is attached to and returns false, so the event is not consumed
 * and the view handles it as usual.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class MySelfAccountTouchListener implements View.OnTouchListener {

	final MySelfAccountActivity activity;

	MySelfAccountTouchListener(MySelfAccountActivity myselfaccountactivity) {
		activity = myselfaccountactivity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		Log.i("devtag", "onTouch : ");
		return false;
	}
}
