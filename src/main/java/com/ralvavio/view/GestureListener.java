/*
 * Gesture callbacks for HorizontalListView. Down and fling events go straight to the list. Scrolls
 * add their distance to the list's targetScrollX and request a layout. Taps and long presses are
 * hit-tested against the visible children to fire the list's item listeners.
 */
package com.ralvavio.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final HorizontalListView listView;

	GestureListener(HorizontalListView view){
		this.listView = view;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		synchronized (listView) {
			// distanceX is positive when the finger moves left, so a leftward drag raises
			// targetScrollX. The int cast drops the fraction, so 2.7 adds 2. The update holds the
			// list's monitor.
			listView.targetScrollX += (int) distanceX;
		}
		listView.requestLayout();

		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				if (listView.onItemClickListener != null) {
					// The adapter position is leftViewIndex + 1 + i. With leftViewIndex 4, the
					// first visible child (i = 0) is position 5. The break means only the first
					// child that contains the tap fires.
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				if (listView.onItemSelectedListener != null) {
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i,
							listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				break;
			}

		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				if (listView.onItemLongClickListener != null) {
					listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex+1+i,
							listView.adapter.getItemId(listView.leftViewIndex+1+i));
				}
				break;
			}

		}
	}

	/**
	 * The child's location and the event's raw coordinates are both in screen space, so parent
	 * offsets don't matter. Rect.contains excludes the right and bottom edges.
	 */
	private boolean isTouchInside(MotionEvent e, View child) {
		Rect viewRect = new Rect();
		int[] childPosition = new int[2];
		child.getLocationOnScreen(childPosition);
		int left = childPosition[0];
		int right = left + child.getWidth();
		int top = childPosition[1];
		int bottom = top + child.getHeight();
		viewRect.set(left, top, right, bottom);
		return viewRect.contains((int) e.getRawX(), (int) e.getRawY());
	}
}
