/*
 * Dismisses the buy dialog on a click, without starting any payment or playback.
 */
package com.ralvavio.player.channellist;

import android.view.View;

import com.ralvavio.view.BuyDialog;

class DialogCancelListener implements View.OnClickListener {

    final VodDetailFragment owner;
    final BuyDialog dialog;

    DialogCancelListener(VodDetailFragment fragment, BuyDialog dlg) {
        owner = fragment;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
