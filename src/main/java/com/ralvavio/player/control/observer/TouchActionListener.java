/*
 * Receives each full-screen touch event that PlaybackObservable forwards.
 */
package com.ralvavio.player.control.observer;

import android.view.MotionEvent;

public interface TouchActionListener {

	boolean onTouchAction(MotionEvent event);
}
