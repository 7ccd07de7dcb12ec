/*
 * Confirming passes an empty id to MyOrderActivity.toggleSelection, the same method edit-mode taps
 * call with an order id; cancelling does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class MyOrderLoginCallback implements RegionCallback {

	final MyOrderActivity activity;

	MyOrderLoginCallback(MyOrderActivity myorderactivity) {
		activity = myorderactivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		activity.toggleSelection("");
	}
}
