/*
 * Handles ChannelListFragment messages on this handler's thread. Message 3 refreshes the programme
 * list and scrolls to the current channel, message 2 reloads the group page, and message 12 posts
 * -1 to EventBus.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.observer.EventBus;

class PlayerHandler extends Handler {
    final ChannelListFragment fragment;
    PlayerHandler(ChannelListFragment fragment) { this.fragment = fragment; }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // Without an adapter, message 3 neither refreshes nor scrolls.
                if (fragment.programAdapter != null) {
                    fragment.programAdapter.notifyDataSetChanged();
                    fragment.scrollToCurrentChannel(fragment.tvList);
                }
                break;

            case 2:
                // Runs only while loaded is true and then clears it, so repeated message 2 reloads
                // at most once until loaded is set again. It selects position 1 and resets
                // groupType to -1 before calling loadGroupPage(-1, 0).
                if (fragment.loaded && fragment.groupAdapter != null) {
                    fragment.groupAdapter.setSelectedPosition(1);
                    fragment.groupAdapter.notifyDataSetChanged();
                    fragment.setGroupSelected(true);
                    fragment.loaded = false;
                    fragment.groupType = -1;
                    fragment.loadGroupPage(-1, 0);
                }
                break;

            case 12:
                EventBus.getInstance().post(-1);
                break;

            default:
                break;
        }
    }
}
