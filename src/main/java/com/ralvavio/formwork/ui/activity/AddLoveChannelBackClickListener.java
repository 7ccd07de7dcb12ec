/*
 * Handles a click on the back control by having the AppManager singleton finish the
 * AddLoveChannelActivity passed to the constructor.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.utils.AppManager;

/**
 * 返回键
 */
class AddLoveChannelBackClickListener implements View.OnClickListener {

	final AddLoveChannelActivity activity;

	AddLoveChannelBackClickListener(AddLoveChannelActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		AppManager.getInstance()
				.finishActivity(activity);
	}
}
