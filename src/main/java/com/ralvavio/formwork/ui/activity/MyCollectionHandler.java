/*
 * Main-thread handler that redraws MyCollectionActivity's VOD grid from messages sent by
 * VodListListener and DeleteVodCallback. MSG_LOADED rebuilds the grid adapter from
 * activity.vodList using the boolean editMode. Message 3 and an empty list show the no-data view
 * and leave edit mode. MSG_DELETED either reloads the list or, when the VOD switch in AppConfig is
 * off, clears the list and posts MSG_LOADED again.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.adapter.VodGridAdapter2;

class MyCollectionHandler extends Handler {
    final MyCollectionActivity activity;

    MyCollectionHandler(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case MyCollectionActivity.MSG_LOADED:
                // For a null or empty list, the top buttons go to mode 3, the grid and bottom bar
                // are hidden, and editing is turned off.
                if (activity.vodList == null || activity.vodList.isEmpty()) {
                    activity.setTopButtonMode(3);
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.gridView.setVisibility(View.GONE);
                    activity.bottomLayout.setVisibility(View.GONE);
                    activity.editMode = false;
                    return;
                }
                // Top button mode 2 is used while editing and mode 1 otherwise; the adapter
                // receives the same edit flag.
                if (activity.editMode) {
                    activity.setTopButtonMode(2);
                } else {
                    activity.setTopButtonMode(1);
                }
                activity.noDataLayout.setVisibility(View.GONE);
                activity.gridView.setVisibility(View.VISIBLE);
                activity.adapter = new VodGridAdapter2(activity.context, activity.vodList, activity.editMode);
                activity.gridView.setAdapter(activity.adapter);
                return;
            // Sent by VodListListener on failure or exception, and handled the same way as an
            // empty list.
            case 3:
                activity.setTopButtonMode(3);
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.gridView.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.GONE);
                activity.editMode = false;
                return;
            case MyCollectionActivity.MSG_DELETED:
                // With the switch on, the selection is cleared and the delete button reset before
                // loadVodList fetches the list again.
                if (AppConfig.vodSwitchEnabled) {
                    activity.selectedVods.clear();
                    activity.rightBottomText.setText("删 除");
                    activity.rightBottomText.setTextColor(activity.context.getResources().getColor(R.color.selectchannel_bg));
                    activity.rightBottomText.setBackgroundResource(R.drawable.no_delete_item);
                    activity.loadVodList();
                    return;
                }
                // With the switch off no reload is made. vodList is set to null and MSG_LOADED is
                // sent back to this handler, which then takes the empty-list branch.
                activity.vodList = null;
                activity.messageHandler.sendEmptyMessage(MyCollectionActivity.MSG_LOADED);
                return;
            default:
                return;
        }
    }
}
