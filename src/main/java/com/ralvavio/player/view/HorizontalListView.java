/*
 * Lays adapter items side by side and scrolls them horizontally, creating views only for the
 * visible range. A gesture listener calls handleDown and handleFling and gathers drag distance in
 * pendingScrollX; a fling runs the Scroller. Each onLayout turns these into a new scroll position
 * currentX clamped to 0..maxX, removes children scrolled off, adds new ones at either edge and
 * places them from displayOffset. While a fling runs, onLayout posts another layout, so the motion
 * advances one pass at a time, and any adapter change or new adapter resets everything and
 * rebuilds from the first item.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list laid out left to right that scrolls and flings sideways. Only the items on screen are
 * views; leftViewIndex is the adapter position just left of the first child.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	/**
	 * -1 means no item lies left of the first child.
	 */
	int leftViewIndex = -1;
	/**
	 * The adapter position fillList adds next at the right edge.
	 */
	private int rightViewIndex = 0;
	/** Scroll distance gathered by the gesture listener, applied on the next layout. */
	int pendingScrollX = 0;
	private int currentX = 0;
	/**
	 * Unknown until the last item is added, so scrolling is unbounded on the right until then.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Screen x of the first child's left edge; negative while that child is partly scrolled off.
	 */
	private int displayOffset = 0;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	OnItemLongClickListener onItemLongClickListener;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			reset();
		}

		@Override
		public void onInvalidated() {
			reset();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The old adapter is detached first, so its changes no longer reset this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		// Selection is not supported: no selected view, and setSelection does nothing.
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/**
	 * Synchronized with onLayout and the gesture handlers; clearing the children and requesting
	 * layout refills from position 0 at scroll 0.
	 */
	private synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		pendingScrollX = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// While a fling runs, the scroller's position replaces any drag distance.
		if (scroller.computeScrollOffset()) {
			pendingScrollX = scroller.getCurrX() - currentX;
		}
		// Example: currentX 100, pending 50, maxX 120 gives 120; reaching either end stops a
		// fling.
		int nextX = Math.max(0, Math.min(currentX + pendingScrollX, maxX));
		if (nextX == maxX || nextX == 0) {
			scroller.forceFinished(true);
		}
		// Example: moving from 100 to 120 gives dx -20, so children shift 20 px left.
		int dx = currentX - nextX;
		// Cleared so the same drag is not applied twice.
		pendingScrollX = 0;
		// Removal comes first so fillList sees the true edges, and positioning last places old and
		// new children together.
		removeHiddenViews(dx);
		fillList(dx);
		positionItems(dx);
		// Updated only after fillList, which derives maxX from the old currentX and unshifted
		// child positions.
		currentX = nextX;
		if (!scroller.isFinished()) {
			post(new Runnable() {
				@Override
				public void run() {
					requestLayout();
				}
			});
		}
	}

	private void fillList(int dx) {
		View last = getChildAt(getChildCount() - 1);
		int edge = last != null ? last.getRight() : 0;
		// Adds items on the right while the shifted right edge is inside the view.
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, null, this);
			addAndMeasure(child, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// Example: currentX 0, last item ends at 900 in a 600 px view gives maxX 300; a
				// list narrower than the view gives 0.
				maxX = Math.max(0, currentX + edge - getWidth());
			}
			rightViewIndex++;
		}
		View first = getChildAt(0);
		edge = first != null ? first.getLeft() : 0;
		// Adds earlier items at index 0 and moves displayOffset left by each width so existing
		// children keep their places.
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, null, this);
			addAndMeasure(child, 0);
			edge -= child.getMeasuredWidth();
			leftViewIndex--;
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void addAndMeasure(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			// Without params a child wraps its width and fills the height.
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// Width is unlimited, height at most this view's height.
		child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	private void removeHiddenViews(int dx) {
		View child = getChildAt(0);
		// A left child whose right edge falls at or left of 0 after the shift is dropped, and its
		// width moves displayOffset right so the next child starts where it did.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		// A right child starting at or beyond the width is dropped, and rightViewIndex steps back
		// so fillList can add it again.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			// Children are laid end to end from the shifted offset, each at its measured size from
			// the top.
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children get the event first; the gesture detector sees every event too, and the touch
		// counts as handled if either took it.
		boolean handled = super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev) || handled;
	}

	synchronized boolean handleDown(MotionEvent e) {
		// A touch-down stops a running fling so the finger catches the list.
		scroller.forceFinished(true);
		return true;
	}

	synchronized boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Velocity is negated because a leftward fling, with negative velocity, moves to larger x;
		// the fling stays within 0..maxX.
		scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		requestLayout();
		return true;
	}
}
