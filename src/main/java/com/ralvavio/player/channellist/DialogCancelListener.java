package com.ralvavio.player.channellist;

import android.view.View;

import com.ralvavio.view.CommonDialog;

/**
 * Cancel button of the buy dialog; it only dismisses the dialog.
 */
class DialogCancelListener implements View.OnClickListener {

    final VodDetailFragment owner;
    final CommonDialog dialog;

    DialogCancelListener(VodDetailFragment fragment, CommonDialog dlg) {
        owner = fragment;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
