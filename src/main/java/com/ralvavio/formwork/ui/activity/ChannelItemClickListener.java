/*
 * Starts playback of a favourite channel when a list row is tapped, but only in browse mode.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final LoveChannelActivity activity;

    ChannelItemClickListener(LoveChannelActivity loveChannelActivity) {
        this.activity = loveChannelActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // editMode 1 is the mode the handler sets for browsing, and in any other mode taps do
        // nothing here. The channel is taken from activity.channels by row position, so the list
        // must show channels in that same order. Group type -5 is set before playChannel.
        if (activity.editMode == 1) {
            PlayerSettings2.setGroupType(-5);
            PlayerLauncher.getInstance(activity.context).playChannel(activity.channels.get(position));
        }
    }
}
