/*
 * Updates MyOrderActivity's order screen from message codes: 2 shows the orders or the empty
 * state, 3 forces the empty state, and 4 resets after a successful delete and reloads. Top bar
 * mode 3 goes with the empty state, 2 with edit mode and 1 with normal browsing.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.adapter.MyOrderAdapter;

class MyOrderHandler extends Handler {

	final MyOrderActivity activity;

	MyOrderHandler(MyOrderActivity myorderactivity) {
		super();
		activity = myorderactivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		// A fresh MyOrderAdapter is built each time with the current editMode, so resending
		// message 2 after editMode changes redraws the rows in the other mode. A null or empty
		// list also turns edit mode off.
		case 2:
			if (activity.orders == null || activity.orders.isEmpty()) {
				activity.setTopBarMode(3);
				activity.noDataLayout.setVisibility(View.VISIBLE);
				activity.orderListView.setVisibility(View.GONE);
				activity.bottomLayout.setVisibility(View.GONE);
				activity.editMode = false;
			} else {
				if (activity.editMode) {
					activity.setTopBarMode(2);
				} else {
					activity.setTopBarMode(1);
				}

				activity.noDataLayout.setVisibility(View.GONE);
				activity.orderListView.setVisibility(View.VISIBLE);

				activity.adapter = new MyOrderAdapter(activity.context, activity.orders, activity.editMode);
				activity.orderListView.setAdapter(activity.adapter);
			}
			break;
		case 3:
			activity.setTopBarMode(3);
			activity.noDataLayout.setVisibility(View.VISIBLE);
			activity.orderListView.setVisibility(View.GONE);
			activity.bottomLayout.setVisibility(View.GONE);
			activity.editMode = false;
			break;
		// selectedOrders is emptied and the delete button goes back to its plain text, colour and
		// no_delete_item background before loadOrders fetches the list again.
		case 4:
			activity.selectedOrders.clear();
			activity.bottomRightText.setText("删 除");
			activity.bottomRightText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
			activity.bottomRightText.setBackgroundResource(R.drawable.no_delete_item);
			activity.loadOrders();
			break;
		}
	}
}
