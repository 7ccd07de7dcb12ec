/*
 * Callback for a request that removes favourite channels in LoveChannelActivity, tracking the
 * pending request key in hintText. On success the removed items are dropped from local storage
 * through ChannelWriter and MSG_DELETED is posted. On failure or exception loading is hidden and
 * MSG_DELETE_FAILED is posted, so the handler shows a retry prompt.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.ToastUtil;

import java.util.List;

class DeleteFavoriteCallback implements UserStateListener {
    final LoveChannelActivity activity;
    final List items;

    DeleteFavoriteCallback(LoveChannelActivity loveChannelActivity, List list) {
        this.activity = loveChannelActivity;
        this.items = list;
    }

    @Override
    public void onExection(Exception exc) {
        ToastUtil.showShortToast(activity.context, "删除喜爱频道失败");
        activity.hideLoading();
        activity.hintText = null;
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_DELETE_FAILED);
    }

    @Override
    public void onFail(int i) {
        // Code -2 starts auto-login before the failure is reported.
        if (i == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.hideLoading();
        activity.hintText = null;
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_DELETE_FAILED);
    }

    @Override
    public void onPrepare(String str) {
        if (activity.hintText == null) {
            activity.hintText = str;
        } else {
            com.ralvavio.service.net.impl.NetSystemManager.getInstance(activity.context).cancelReq(activity.hintText);
            activity.hintText = str;
        }
        activity.showLoading();
    }

    @Override
    public void onSuccess() {
        // Success leaves the loading indicator as it is and posts MSG_DELETED, on which
        // LoveChannelHandler calls loadChannels.
        activity.hintText = null;
        ChannelWriter.getInstance(activity.context).removeChannels(items);
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_DELETED);
    }
}
