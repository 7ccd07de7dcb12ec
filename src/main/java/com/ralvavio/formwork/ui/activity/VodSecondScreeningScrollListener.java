/*
 * Scroll listener that shows topButton once the grid has scrolled away from its first item. At the
 * top, it hides topButton and also hides the tip view when data is present. The tip view takes
 * priority: topButton appears only while the tip view exists and is gone.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

class VodSecondScreeningScrollListener implements AbsListView.OnScrollListener {

	final VodSecondScreeningActivity activity;
	
	VodSecondScreeningScrollListener(VodSecondScreeningActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Logs every scroll event, with the grid's Y scale printed under the label height.
		Log.i("VodSecondScreening",
				"firstVisibleItem:" + firstVisibleItem + 
				" visibleItemCount:" + visibleItemCount + 
				" totalItemCount:" + totalItemCount + 
				" height:" + activity.gridView.getScaleY()
			);
		if (firstVisibleItem != 0) {
			if (activity.topButton.getVisibility() == View.GONE) {
				if ((activity.tipView != null)
		    		&& activity.tipView.getVisibility() == View.GONE) {
					activity.topButton.setVisibility(View.VISIBLE);
				}
			}
		}else {
			if (activity.topButton != null && activity.topButton.getVisibility() == View.VISIBLE) {
					activity.topButton.setVisibility(View.GONE);
			}
			if (activity.tipView != null && activity.tipView.getVisibility() == View.VISIBLE) {
				if (activity.hasData) {
					activity.tipView.setVisibility(View.GONE);
				}
			}
		}
	}

}
