/*
 * Drives the control fragment's big progress bar and keeps the small bar and its time label in
 * step with it. Starting a drag cancels the controls' auto-hide. Releasing reschedules auto-hide,
 * copies the final progress to both bars and runs the big-bar seek.
 */
package com.ralvavio.player.channellist;

import android.widget.SeekBar;

import com.ralvavio.player.callback.TimeUtil;

class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    final VodControlFragment owner;

    SeekBarListener2(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Both bars must exist, or the release is ignored, auto-hide included, since both bars are
        // written below.
        if (owner.bigSeekBar == null || owner.smallSeekBar == null) {
            return;
        }
        owner.scheduleAutoHide();
        owner.bigSeekBar.setProgress(seekBar.getProgress());
        owner.smallSeekBar.setProgress(seekBar.getProgress());
        owner.onBigSeekStop(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.cancelAutoHide();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (owner.bigSeekBar != null) {
            // The label and small bar follow every change, including programmatic ones. Nothing
            // happens while bigSeekBar is null.
            owner.smallCurrentTime.setText(TimeUtil.formatTime((long) progress));
            owner.smallSeekBar.setProgress(progress);
            int base = owner.totalDuration;
            owner.checkPlayEnd(base, progress);
        }
    }
}
