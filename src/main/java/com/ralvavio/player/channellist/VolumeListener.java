/*
 * Countdown callback for the control fragment: each change refreshes the remaining pay time from
 * payDeadline when one is set, and hiding removes that text from view.
 */
package com.ralvavio.player.channellist;

import android.text.TextUtils;
import android.view.View;

import com.ralvavio.utils.AuthCodeTimer;

class VolumeListener implements AuthCodeTimer.CountdownCallback {

    final VodControlFragment owner;

    VolumeListener(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void onVolumeChanged(int volume) {
        if (!TextUtils.isEmpty(owner.payDeadline)) {
            owner.updateSurplusTime(owner.payDeadline);
        }
    }

    @Override
    public void onVolumeHidden() {
        owner.surplusPayTimeText.setVisibility(View.GONE);
    }
}
