/*
 * Loads the user's event reservations into MyOrderActivity. onPrepare keeps one pending request by
 * storing its key in orderTitle and cancelling the previous key. Success stores the list in
 * activity.orders and posts message 2 to the activity's handler; failure or exception clears the
 * key and posts message 3.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.GetEventReserveListListener;

import java.util.List;

class EventReserveListListener implements GetEventReserveListListener {
    final MyOrderActivity activity;

    EventReserveListListener(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }

    @Override
    public void onPrepare(String str) {
        if (activity.orderTitle == null) {
            activity.orderTitle = str;
        } else {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.orderTitle);
            activity.orderTitle = str;
        }
        activity.showLoading();
    }

    @Override
    public void onExection(Exception exc) {
        activity.hideLoading();
        activity.orderTitle = null;
        activity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onFail(int i) {
        activity.hideLoading();
        // On code -2, auto-login is started.
        if (i == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.orderTitle = null;
        activity.handler.sendEmptyMessage(3);
    }

    @Override
    public void onSuccess(List<Epg> list, int total) {
        activity.hideLoading();
        activity.orderTitle = null;
        // orders is replaced before the message is sent, so the handler reads the new list.
        activity.orders = list;
        activity.handler.sendEmptyMessage(2);
    }
}
