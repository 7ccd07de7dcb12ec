/*
 * Handles taps on the collection grid: outside edit mode the tapped VOD is played, and in edit
 * mode its content ID is toggled in the activity's selection.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerLauncher;

class MyCollectionItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectionActivity activity;

    MyCollectionItemClickListener(MyCollectionActivity myCollectionActivity) {
        this.activity = myCollectionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!activity.editMode) {
            PlayerLauncher.getInstance(activity.context).playVod((VOD) activity.vodList.get(position));
            return;
        }
        // The adapter is refreshed after toggling so the item's selected look updates. position
        // indexes vodList directly, so the grid must show vodList in order.
        activity.toggleSelection(((VOD) activity.vodList.get(position)).getContentID());
        activity.adapter.notifyDataSetChanged();
    }
}
