/*
 * Loads the user's collected VOD list into MyCollectionActivity. onPrepare stores the request key
 * in titleText after cancelling a previous one, and shows loading. Success replaces
 * activity.vodList and posts MSG_LOADED. Failure or exception clears the key and posts message 3,
 * which MyCollectionHandler shows as the no-data view.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodListListener implements GetVodListCommonListener {
    final MyCollectionActivity activity;

    VodListListener(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    @Override
    public void onPrepare(String str) {
        if (activity.titleText == null) {
            activity.titleText = str;
        } else {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.titleText);
            activity.titleText = str;
        }
        activity.showLoading();
    }

    @Override
    public void onFail(int i) {
        // Code -2 starts auto-login before the failure is shown.
        if (i == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.hideLoading();
        activity.titleText = null;
        activity.messageHandler.sendEmptyMessage(3);
    }

    @Override
    public void onExection(Exception exc) {
        activity.hideLoading();
        activity.titleText = null;
        activity.messageHandler.sendEmptyMessage(3);
    }

    @Override
    public void onSuccess(List<VOD> list, int i) {
        activity.hideLoading();
        activity.titleText = null;
        // vodList is set before posting, so the handler builds its adapter from the new list.
        activity.vodList = list;
        activity.messageHandler.sendEmptyMessage(MyCollectionActivity.MSG_LOADED);
    }
}
