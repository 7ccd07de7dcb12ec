/*
 * Network callback that loads the user's favourite channels into LoveChannelActivity. onPrepare
 * stores the request key in titleText, cancels a previous pending request by that key and shows
 * loading. Success replaces activity.channels and posts MSG_LOADED. Failure or exception empties
 * channels and posts message 3, which LoveChannelHandler turns into the no-data view. The first
 * time such a failure happens, tracked by a preference flag, the first-add layout is also shown.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvCollectionListListener;

import java.util.List;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.PreferenceHelper;

class CollectionTvListListener implements GetTvCollectionListListener {
    final LoveChannelActivity activity;

    CollectionTvListListener(LoveChannelActivity loveChannelActivity) {
        this.activity = loveChannelActivity;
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
    public void onFail(int errorCode) {
        activity.hideLoading();
        activity.titleText = null;
        // channels may still be null if no load has succeeded yet, hence the check before
        // clearing.
        if (activity.channels != null) {
            activity.channels.clear();
        }
        // Error -2 additionally triggers automatic login.
        if (errorCode == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }
        activity.messageHandler.sendEmptyMessage(3);
        // The flag defaults to true, so the hint layout appears on the first failed load only.
        // Writing false afterwards keeps it from showing again.
        if (PreferenceHelper.getBoolean(activity.context, PreferenceHelper.KEY_FIRST_LOVE_CHANNEL, true)) {
            activity.firstAddLayout.setVisibility(View.VISIBLE);
            PreferenceHelper.putBoolean(activity.context, PreferenceHelper.KEY_FIRST_LOVE_CHANNEL, false);
        }
    }

    @Override
    public void onExection(Exception exc) {
        activity.hideLoading();
        activity.titleText = null;
        if (activity.channels != null) {
            activity.channels.clear();
        }
        activity.messageHandler.sendEmptyMessage(3);
        if (PreferenceHelper.getBoolean(activity.context, PreferenceHelper.KEY_FIRST_LOVE_CHANNEL, true)) {
            activity.firstAddLayout.setVisibility(View.VISIBLE);
            PreferenceHelper.putBoolean(activity.context, PreferenceHelper.KEY_FIRST_LOVE_CHANNEL, false);
        }
    }

    @Override
    public void onSuccess(List<Tv> list, int total) {
        activity.hideLoading();
        activity.titleText = null;
        // The received list is stored as-is. An empty list is handled by the handler's MSG_LOADED
        // branch, which shows the no-data view.
        activity.channels = list;
        activity.messageHandler.sendEmptyMessage(LoveChannelActivity.MSG_LOADED);
    }
}
