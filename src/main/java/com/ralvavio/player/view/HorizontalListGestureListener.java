/*
 * Turns GestureDetector callbacks into actions on the HorizontalListView it wraps. Presses and
 * flings go to the view's own handlers. Scroll distance is added to the view's pendingScrollX and
 * applied on the next layout pass. Taps and long presses are matched to a visible child by screen
 * position and reported to the view's listeners with that child's adapter position.
 */
package com.ralvavio.player.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final HorizontalListView listView;

	HorizontalListGestureListener(HorizontalListView listView)
	{
		this.listView = listView;
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return listView.handleDown(e);
	}
	

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return listView.handleFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		synchronized (listView)
		{
			// Distances are added rather than replacing the pending value, so several scrolls
			// before the next layout add up. The cast truncates each one: 5.7 then 3.2 add 5 and
			// 3, giving 8.
			listView.pendingScrollX += (int) distanceX;
		}
		listView.requestLayout();

		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		for (int i = 0; i < listView.getChildCount(); i++)
		{
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child))
			{
				if (listView.onItemClickListener != null)
				{
					// Child i sits at adapter position leftViewIndex + 1 + i. With leftViewIndex
					// 4, the first visible child (i = 0) is position 5.
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				if (listView.onItemSelectedListener != null)
				{
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				// Only the first child that contains the touch is reported.
				break;
			}
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child) )
			{
				if (listView.onItemLongClickListener != null)
				{
					listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
				}
				break;
			}
		}
	}

	private boolean isTouchInside(MotionEvent event, View child)
	{
		Rect r = new Rect();
		int[] arr = new int[2];
		child.getLocationOnScreen(arr);
		int usX = arr[0];
		int usY = arr[1];		
		// Bounds are built in screen coordinates so they compare directly with getRawX and
		// getRawY, which are also screen-relative.
		r.set(usX, usY, usX + child.getWidth(), usY + child.getHeight());
				
		return r.contains((int) event.getRawX(), (int) event.getRawY());
	}
}
