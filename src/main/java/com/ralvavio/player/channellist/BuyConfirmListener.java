/*
 * Confirms a purchase from the buy dialog: a click asks the detail fragment to pay for and play
 * the item and position captured at construction, then dismisses the dialog.
 */
package com.ralvavio.player.channellist;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.view.BuyDialog;

class BuyConfirmListener implements View.OnClickListener {

    final VodDetailFragment owner;
    final VOD vod;
    final int position;
    final BuyDialog dialog;

    BuyConfirmListener(VodDetailFragment fragment, VOD item, int pos, BuyDialog dlg) {
        owner = fragment;
        vod = item;
        position = pos;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        owner.payPlay(vod, position);
        dialog.cancel();
    }
}
