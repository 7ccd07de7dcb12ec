/*
 * Receives the result of a TV channel list request for AddLoveChannelActivity and writes it into
 * that activity's fields. onPrepare records the new request tag in tempValue and cancels any
 * request still tagged there. Every later callback resets tempValue to null, so the next request
 * starts clean. Success replaces channels and posts MSG_CHANNELS_LOADED to the activity's handler.
 * Failures clear channels, set a loading state on the current tab's AddChannelView and post
 * MSG_CHANNELS_FAILED.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.view.AddChannelView;

import java.util.List;

class AddLoveChannelTvListener implements GetTvsListener {
    final AddLoveChannelActivity addLoveChannelActivity;

    AddLoveChannelTvListener(AddLoveChannelActivity addLoveChannelActivity) {
        this.addLoveChannelActivity = addLoveChannelActivity;
    }

    @Override
    public void onPrepare(String arg) {
        // A non-null tempValue means an earlier request has not finished, so it is cancelled and
        // only the latest response updates the list.
        if (addLoveChannelActivity.tempValue == null) {
            addLoveChannelActivity.tempValue = arg;
        } else {
            NetSystemManager.getInstance(addLoveChannelActivity.context).cancelReq(addLoveChannelActivity.tempValue);
            addLoveChannelActivity.tempValue = arg;
        }
    }

    @Override
    public void onFail(int arg) {
        this.addLoveChannelActivity.tempValue = null;
        this.addLoveChannelActivity.channels.clear();
        AddChannelView channelView = addLoveChannelActivity.channelGroupAdapter.getChannelView(addLoveChannelActivity.tabIndex);
        if (channelView != null) {
            // Code -9 gets loading state 2, the same state an exception gets, and every other code
            // gets state 4. The failure message is posted only when the tab's view exists.
            if (arg == -9) {
                channelView.setLoadingState(2);
            } else {
                channelView.setLoadingState(4);
            }
            addLoveChannelActivity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_CHANNELS_FAILED);
        }
    }

    @Override
    public void onExection(Exception arg) {
        this.addLoveChannelActivity.tempValue = null;
        this.addLoveChannelActivity.channels.clear();
        AddChannelView channelView = addLoveChannelActivity.channelGroupAdapter.getChannelView(addLoveChannelActivity.tabIndex);
        if (channelView != null) {
            channelView.setLoadingState(2);
            addLoveChannelActivity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_CHANNELS_FAILED);
        }
    }

    @Override
    public void onSuccess(List<Tv> tvList) {
        addLoveChannelActivity.tempValue = null;
        addLoveChannelActivity.channels = tvList;
        addLoveChannelActivity.handler.sendEmptyMessage(AddLoveChannelActivity.MSG_CHANNELS_LOADED);
    }

}
