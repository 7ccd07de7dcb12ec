/*
 * Opens the share dialog with the current item's name and image link; a click before an item is
 * loaded does nothing.
 */
package com.ralvavio.player.channellist;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final VodDetailFragment owner;

    ShareClickListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onClick(View v) {
        if (owner.vod != null) {
            owner.showShareDialog(owner.vod.getName(), owner.vod.getImageLink());
        }
    }
}
