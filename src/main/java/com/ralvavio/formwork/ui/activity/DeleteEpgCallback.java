/*
 * Tracks one delete-reservation request for MyOrderActivity. onPrepare records the request id in
 * the activity's orderSubtitle field and shows loading, and each outcome clears that field.
 * Success removes the listed Epg records from local storage and posts message 4, which
 * MyOrderHandler handles by resetting the delete button and reloading the orders. Failure and
 * exception hide loading and post message 5.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LocalDataManager;
import com.ralvavio.view.ToastUtil;

import java.util.List;

class DeleteEpgCallback implements UserStateListener {

    final MyOrderActivity activity;
    final List epgList;

    DeleteEpgCallback(MyOrderActivity myorderactivity, List list)
    {
        activity = myorderactivity;
        epgList = list;
    }

    public void onPrepare(String s)
    {
        // A request still pending from an earlier delete is cancelled by its id before the new id
        // replaces it, so at most one delete request is tracked at a time.
        if(activity.orderSubtitle == null)
        {
            activity.orderSubtitle = s;
        } else
        {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.orderSubtitle);
            activity.orderSubtitle = s;
        }
        activity.showLoading();
    }

    public void onFail(int i)
    {
        // Code -2 starts an automatic login, as the sign-in listener does for an invalid token.
        if(i == -2)
            LoginManager.getInstance(activity.context).autoLogin();
        activity.hideLoading();
        activity.orderSubtitle = null;
        activity.handler.sendEmptyMessage(5);
    }

    public void onExection(Exception exception)
    {
        ToastUtil.showShortToast(activity.context, "删除预约记录失败");
        activity.hideLoading();
        activity.orderSubtitle = null;
        activity.handler.sendEmptyMessage(5);
    }

    public void onSuccess()
    {
        activity.orderSubtitle = null;
        if(epgList != null)
        {
            // Each element is cast to Epg, so the list must hold only Epg objects. A null list
            // skips local deletion, but message 4 is still sent.
            for(int i = 0; i < epgList.size(); i++)
                LocalDataManager.getInstance(activity.context).deleteOrder((Epg)epgList.get(i));

        }
        activity.handler.sendEmptyMessage(4);
    }
}
