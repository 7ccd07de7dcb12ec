/*
 * Turns messages posted to it into changes on AddLoveChannelActivity's pager, tab indicator and
 * pages, reading and writing the activity's package-visible fields directly. Its no-argument
 * Handler constructor binds it to the Looper of the thread that creates it, so these view changes
 * run on that thread. A channels message only has an effect after a groups message has built
 * channelGroupAdapter.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.adapter.ChannelGroupAdapter;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.AddChannelView;

import java.util.ArrayList;

/**
 * Dispatches on msg.what. MSG_GROUPS_LOADED builds one page per group and binds the pager and
 * indicator; MSG_CHANNELS_LOADED fills the current tab's page; MSG_LOAD_CHANNELS loads channels for
 * the given index; MSG_SAVED closes the screen.
 */
class AddLoveChannelHandler extends Handler {

    final AddLoveChannelActivity activity;

    AddLoveChannelHandler(AddLoveChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case AddLoveChannelActivity.MSG_GROUPS_LOADED:
                // The list is reused and cleared, so a repeated groups message rebuilds every page
                // instead of appending to the old ones.
                if (activity.groupViews == null) {
                    activity.groupViews = new ArrayList<AddChannelView>();
                } else {
                    activity.groupViews.clear();
                }
                activity.loadingView.setState(3);
                activity.channelPager.setVisibility(View.VISIBLE);
                activity.tabIndicator.setVisibility(View.VISIBLE);
                // Page i is built from groups.get(i), so a tab index selects the page of the group
                // at the same position.
                for (int i = 0; i < activity.groups.size(); i++) {
                    TvGroup group = activity.groups.get(i);
                    AddChannelView view = activity.generatePage(group);
                    activity.groupViews.add(view);
                }
                activity.channelGroupAdapter = new ChannelGroupAdapter(
                        activity.groupViews);
                activity.channelPager.setAdapter(activity.channelGroupAdapter);
                // The pager already has the new adapter when the indicator is bound to it, so the
                // indicator sees the new pages.
                activity.tabIndicator.setViewPager(activity.channelPager);
                break;
            case AddLoveChannelActivity.MSG_CHANNELS_LOADED:
                if (activity.channelGroupAdapter != null) {
                    AddChannelView channelView = activity.channelGroupAdapter
                            .getChannelView(activity.tabIndex);
                    if (channelView != null) {
                        // A null or empty channel list is passed on as null for both lists, so the
                        // page gets a single empty signal.
                        if (activity.channels != null && activity.channels.size() > 0) {
                            channelView.setChannels(activity.channels, activity.collectedChannels);
                        } else {
                            channelView.setChannels(null, null);
                        }
                    }
                }
                break;
            case AddLoveChannelActivity.MSG_LOAD_CHANNELS:
                // msg.obj must hold an Integer; a null there fails when it is unboxed.
                activity.loadChannels((Integer) msg.obj);
                break;
            case AddLoveChannelActivity.MSG_SAVED:
                AppManager.getInstance().finishActivity(activity);
                break;
            default:
                break;
        }
    }

}
