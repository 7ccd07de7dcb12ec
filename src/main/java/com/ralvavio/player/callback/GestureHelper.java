package com.ralvavio.player.callback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Reads swipes on the full-screen player. While the finger moves, a vertical swipe reports the
 * distance it went up from where it went down (negative going down), on the left or right half of
 * the screen, and a horizontal swipe the distance it went right (negative going left).
 */
public class GestureHelper {

	public abstract static class GestureListener {
		public abstract void onTouchEvent(MotionEvent event);

		public abstract void onSlideLeft(float slideSpeed);

		public abstract void onSlideRight(float slideSpeed);

		public abstract void onRightSlideUp(float slideSpeed);

		public abstract void onRightSlideDown(float slideSpeed);

		public abstract void onLeftSlideUp(float slideSpeed);

		public abstract void onLeftSlideDown(float slideSpeed);
	}

	private static final int NONE = 0, HORIZONTAL = 1, VERTICAL = 2;

	private final int touchSlop;
	private final Context context;
	private int screenWidth;
	private GestureListener callback;
	private float downX, downY;
	private int direction = NONE;

	public GestureHelper(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		this.context = context;
	}

	public void setCallback(GestureListener callback) {
		this.callback = callback;
	}

	/** False when the finger lifts, so the owner can end the gesture. */
	public boolean handleTouch(MotionEvent event) {
		if (callback == null) {
			return false;
		}
		callback.onTouchEvent(event);
		float dx = event.getRawX() - downX;
		float up = downY - event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getRawX();
				downY = event.getRawY();
				// the width as the screen is turned now
				screenWidth = context.getResources().getDisplayMetrics().widthPixels;
				direction = NONE;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (direction == NONE && (Math.abs(dx) > touchSlop || Math.abs(up) > touchSlop)) {
					direction = Math.abs(dx) > Math.abs(up) ? HORIZONTAL : VERTICAL;
				}
				if (direction == HORIZONTAL) {
					if (dx < 0) {
						callback.onSlideLeft(dx);
					} else {
						callback.onSlideRight(dx);
					}
				} else if (direction == VERTICAL) {
					boolean right = downX > screenWidth / 2;
					if (up > 0) {
						if (right) {
							callback.onRightSlideUp(up);
						} else {
							callback.onLeftSlideUp(up);
						}
					} else if (right) {
						callback.onRightSlideDown(up);
					} else {
						callback.onLeftSlideDown(up);
					}
				}
				return true;
			case MotionEvent.ACTION_UP:
				direction = NONE;
				return false;
			default:
				return false;
		}
	}
}
