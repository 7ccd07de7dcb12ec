/*
 * When the popup window is dismissed, hides the activity's greyView again by setting it to GONE.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

class MySelfAccountDismissListener implements PopupWindow.OnDismissListener {

	final MySelfAccountActivity activity;

	MySelfAccountDismissListener(MySelfAccountActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDismiss() {
		activity.greyView.setVisibility(View.GONE);

	}

}
