/*
 * Main-thread message handler that redraws LoveChannelActivity after the request callbacks finish.
 * The callbacks only store data and send a message code; this class decides which views show,
 * based on the message and on activity.editMode, where 1 is browsing and 2 shows selection
 * controls. MSG_LOADED rebuilds the adapter from activity.channels. Message 3 and an empty load
 * both fall back to the no-data view. MSG_SAVED and MSG_DELETED trigger a reload, while MSG_ERROR
 * and MSG_DELETE_FAILED only reset controls or show a prompt.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.adapter.LoveChannelAdapter;

class LoveChannelHandler extends Handler {
    final LoveChannelActivity activity;

    LoveChannelHandler(LoveChannelActivity loveChannelActivity) {
        this.activity = loveChannelActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Passed to the adapter; it stays false unless editMode is 2.
        boolean selectMode = false;
        super.handleMessage(message);
        switch (message.what) {
            case LoveChannelActivity.MSG_LOADED:
                // A missing or empty list resets to mode 1 and the no-data view, and hides the
                // list and the top-right button so editing cannot start on nothing.
                if (activity.channels == null || activity.channels.isEmpty()) {
                    activity.editMode = 1;
                    activity.addImage.setVisibility(View.VISIBLE);
                    activity.editLayout.setVisibility(View.GONE);
                    activity.clearText.setVisibility(View.GONE);
                    // The delete button's text, colour and background are reset even while it is
                    // hidden, so it looks unselected when next shown.
                    activity.clearText.setText("删 除");
                    activity.clearText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
                    activity.clearText.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.channelList.setVisibility(View.GONE);
                    activity.topRightText.setVisibility(View.GONE);
                    return;
                }
                activity.noDataLayout.setVisibility(View.GONE);
                activity.channelList.setVisibility(View.VISIBLE);
                activity.topRightText.setVisibility(View.VISIBLE);
                // An editMode other than 1 or 2 skips both branches, leaving the controls as they
                // were and selectMode false.
                if (activity.editMode == 1) {
                    activity.addImage.setVisibility(View.VISIBLE);
                    activity.clearText.setVisibility(View.GONE);
                    activity.clearText.setText("删 除");
                    activity.clearText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
                    activity.clearText.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
                    activity.topRightText.setText("编 辑");
                    activity.editLayout.setVisibility(View.GONE);
                } else if (activity.editMode == 2) {
                    activity.addImage.setVisibility(View.GONE);
                    activity.clearText.setVisibility(View.VISIBLE);
                    activity.topRightText.setText("完 成");
                    selectMode = true;
                }
                // A new adapter is built on each load rather than the old one being updated.
                // ChannelDragListener and other users of activity.adapter see the new instance
                // from this point.
                activity.adapter = new LoveChannelAdapter(activity.context, activity.channels, selectMode);
                activity.channelList.setAdapter(activity.adapter);
                return;
            // Message 3, posted by CollectionTvListListener on failure or exception, applies the
            // same reset as an empty list.
            case 3:
                activity.editMode = 1;
                activity.addImage.setVisibility(View.VISIBLE);
                activity.editLayout.setVisibility(View.GONE);
                activity.clearText.setVisibility(View.GONE);
                activity.clearText.setText("删 除");
                activity.clearText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
                activity.clearText.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.channelList.setVisibility(View.GONE);
                activity.topRightText.setVisibility(View.GONE);
                return;
            case LoveChannelActivity.MSG_SAVED:
                activity.editMode = 1;
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.topRightText.setText("编 辑");
                // editMode is set to 1 before the reload, so the MSG_LOADED that follows draws
                // browse mode.
                activity.loadChannels();
                return;
            case LoveChannelActivity.MSG_ERROR:
                activity.editMode = 1;
                activity.bottomLayout.setVisibility(View.VISIBLE);
                // A failed update keeps the current adapter and list; only the edit controls are
                // hidden and the mode reset.
                activity.editLayout.setVisibility(View.GONE);
                activity.topRightText.setText("编 辑");
                return;
            case LoveChannelActivity.MSG_DELETED:
                // The selection is cleared before reloading because the deleted channels are gone
                // from local storage.
                activity.selectedChannels.clear();
                activity.clearText.setText("删 除");
                activity.clearText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
                activity.clearText.setBackgroundResource(R.drawable.mytvcollectionitem_no_delete);
                activity.loadChannels();
                return;
            case LoveChannelActivity.MSG_DELETE_FAILED:
                activity.showMessage("取消失败请重试！");
                return;
            default:
                return;
        }
    }
}
