/*
 * Callback for deleting collected VOD items in MyCollectionActivity, tracking the pending request
 * key in subtitleText. A new request cancels the previous pending one, and every outcome clears
 * the key and hides loading. Success removes the items from UserCache and posts MSG_DELETED;
 * failure or exception posts MSG_ERROR.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.utils.UserCache;
import com.ralvavio.view.ToastUtil;

import java.util.List;

class DeleteVodCallback implements CallBackListener {
    final MyCollectionActivity activity;
    final List items;

    DeleteVodCallback(MyCollectionActivity myCollectionActivity, List list) {
        this.activity = myCollectionActivity;
        this.items = list;
    }

    @Override
    public void onExection(Exception exc) {
        ToastUtil.showShortToast(activity.context, "删除收藏记录失败");
        activity.hideLoading();
        activity.subtitleText = null;
        activity.messageHandler.sendEmptyMessage(MyCollectionActivity.MSG_ERROR);
    }

    @Override
    public void onFail(int i) {
        // Code -2 triggers auto-login before the error is posted.
        if (i == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.hideLoading();
        activity.subtitleText = null;
        activity.messageHandler.sendEmptyMessage(MyCollectionActivity.MSG_ERROR);
    }

    @Override
    public void onPrepare(String str) {
        if (activity.subtitleText == null) {
            activity.subtitleText = str;
        } else {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.subtitleText);
            activity.subtitleText = str;
        }
        activity.showLoading();
    }

    @Override
    public void onSuccess() {
        activity.hideLoading();
        activity.subtitleText = null;
        // items is the list given at construction, so the local cache drops the same entries the
        // request was built for.
        UserCache.getInstance(activity.context).removeCollections(items);
        activity.messageHandler.sendEmptyMessage(MyCollectionActivity.MSG_DELETED);
    }
}
