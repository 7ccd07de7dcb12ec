/*
 * Plays the clicked VOD through PlayerLauncher.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.callback.PlayerLauncher;

class HospitalVodItemClickListener implements AdapterView.OnItemClickListener {

    final HospitalVideoActivity activity;

    HospitalVodItemClickListener(HospitalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing plays until a list callback has set vodList; position indexes that list
        // directly, so the list must match the rows on screen.
        if (activity.vodList != null) {
            PlayerLauncher.getInstance(activity).play(activity.vodList.get(position));
        }
    }

}
