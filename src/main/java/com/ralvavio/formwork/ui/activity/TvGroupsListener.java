/*
 * Fetches channel groups for AddLoveChannelActivity. onPrepare keeps only the latest request by
 * cancelling the previous key stored in tempKey, and it shows no loading indicator. Success stores
 * the list in activity.groups and posts MSG_GROUPS_LOADED. Failure and exception post
 * MSG_GROUPS_FAILED and set a loading state.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.GetTvGroupsListener;

import java.util.List;

class TvGroupsListener implements GetTvGroupsListener {
    final AddLoveChannelActivity activity;

    TvGroupsListener(AddLoveChannelActivity addLoveChannelActivity) {
        this.activity = addLoveChannelActivity;
    }

    @Override
    public void onPrepare(String str) {
        if (activity.tempKey == null) {
            activity.tempKey = str;
        } else {
            NetSystemManager.getInstance(activity.context).cancelReq(activity.tempKey);
            activity.tempKey = str;
        }
    }

    @Override
    public void onFail(int i) {
        activity.tempKey = null;
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_GROUPS_FAILED);
        // Error -9 and exceptions both select loading state 2; every other failure code selects 4.
        if (i == -9) {
            activity.showLoading(2);
        } else {
            activity.showLoading(4);
        }
    }

    @Override
    public void onExection(Exception exc) {
        activity.tempKey = null;
        activity.showLoading(2);
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_GROUPS_FAILED);
    }

    @Override
    public void onSuccess(List<TvGroup> list) {
        activity.tempKey = null;
        activity.groups = list;
        activity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_GROUPS_LOADED);
    }
}
