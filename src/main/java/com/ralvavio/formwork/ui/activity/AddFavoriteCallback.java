/*
 * Network callback for updating the favourite-channel list in LoveChannelActivity. onPrepare
 * records the request key in subtitleText, cancels any earlier pending request and shows loading.
 * Every outcome clears the key, hides loading and posts a message to the activity's handler:
 * MSG_SAVED on success, MSG_ERROR otherwise. On success the item list given at construction is
 * also written locally through ChannelWriter.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.CallBackListener;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.view.ToastUtil;

import java.util.List;

class AddFavoriteCallback implements CallBackListener {
    final LoveChannelActivity activity;
    final List items;

    AddFavoriteCallback(LoveChannelActivity loveChannelActivity, List list) {
        this.activity = loveChannelActivity;
        this.items = list;
    }

    @Override
    public void onExection(Exception exc) {
        ToastUtil.showShortToast(activity.context, "更新喜爱频道失败");
        activity.hideLoading();
        activity.subtitleText = null;
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_ERROR);
    }

    @Override
    public void onFail(int i) {
        ToastUtil.showShortToast(activity.context, "更新喜爱频道失败");
        activity.hideLoading();
        activity.subtitleText = null;
        // Error code -2 also triggers an automatic login before the error message is posted.
        if (i == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_ERROR);
    }

    @Override
    public void onPrepare(String str) {
        if (activity.subtitleText == null) {
            activity.subtitleText = str;
        } else {
            // Only one update request is kept in flight: the previous one is cancelled by its key
            // before the new key replaces it.
            NetSystemManager.getInstance(activity.context).cancelReq(activity.subtitleText);
            activity.subtitleText = str;
        }
        activity.showLoading();
    }

    @Override
    public void onSuccess() {
        activity.hideLoading();
        activity.subtitleText = null;
        ChannelWriter.getInstance(activity.context).updateChannels(items);
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_SAVED);
    }
}
