/*
 * Adds a pull-down refresh header and a tap-to-load footer to a list. Touch events drive the
 * header: a downward drag while the first item is at the top shows it with a pull or release
 * prompt, and ending the gesture past the threshold sets refreshing and calls onRefresh. Tapping
 * the footer sets loading and calls onLoadMore. Each flag blocks a second request until the owner
 * calls stopRefresh or stopLoadMore.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh: pulling the top of the list down by more than PULL_DISTANCE
 * starts a refresh, and the footer (shown after setPullLoadEnable(true)) loads more when tapped.
 * The owner ends either with stopRefresh or stopLoadMore.
 */
public class XListView extends ListView {

	public interface OnXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * Measured in raw screen pixels between the down point and the current point.
	 */
	private static final int PULL_DISTANCE = 120;

	private final TextView headerView;
	private final TextView footerView;
	private OnXListViewListener listener;
	private boolean refreshing = false;
	private boolean loading = false;
	/**
	 * -1 means no gesture is being tracked; it is set on down and cleared when any other ending
	 * action arrives.
	 */
	private float downY = -1;
	private String refreshTime = "";

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new TextView(context);
		headerView.setGravity(Gravity.CENTER);
		headerView.setVisibility(View.GONE);
		// Added as not selectable, so it takes no item clicks or selection.
		addHeaderView(headerView, null, false);
		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setText("查看更多");
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
	}

	public void setXListViewListener(OnXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullLoadEnable(boolean enable) {
		if (enable) {
			// The check counts every footer, so this footer is added at most once and only while
			// the list has no footer yet.
			if (getFooterViewsCount() == 0) {
				addFooterView(footerView);
			}
		} else {
			removeFooterView(footerView);
		}
	}

	public void setRefreshTime(String time) {
		refreshTime = time;
	}

	public void stopRefresh() {
		refreshing = false;
		headerView.setVisibility(View.GONE);
	}

	public void stopLoadMore() {
		loading = false;
		footerView.setText("查看更多");
	}

	private void startLoadMore() {
		if (!loading && listener != null) {
			loading = true;
			footerView.setText("正在加载...");
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// For example, down at y=300 and a move to y=450 gives 150, over 120, so the
				// header shows the release prompt; a move to y=380 gives 80 and shows the pull
				// prompt.
				if (!refreshing && getFirstVisiblePosition() == 0 && ev.getRawY() - downY > 0) {
					headerView.setText(ev.getRawY() - downY > PULL_DISTANCE ? "松开刷新" : "下拉刷新");
					headerView.setVisibility(View.VISIBLE);
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
				break;
			default:
				// Up, cancel and any other action end the gesture here; a header left visible
				// either starts a refresh or is hidden again.
				if (!refreshing && headerView.getVisibility() == View.VISIBLE) {
					if (downY >= 0 && ev.getRawY() - downY > PULL_DISTANCE && listener != null) {
						refreshing = true;
						headerView.setText("正在刷新... " + refreshTime);
						listener.onRefresh();
					} else {
						headerView.setVisibility(View.GONE);
					}
				}
				downY = -1;
				break;
		}
		return super.onTouchEvent(ev);
	}
}
