/*
 * Drives the control fragment's small progress bar. Starting a drag cancels the controls'
 * auto-hide and records the starting progress. Each change updates the drag time, runs the
 * next-prompt and play-end checks against totalDuration, and updates the seek direction relative
 * to that start. Releasing reschedules auto-hide and, when the big bar exists, copies the progress
 * to it and runs the small-bar seek.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.SeekBar;

class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    final VodControlFragment owner;

    ProgressSeekListener2(VodControlFragment fragment) { owner = fragment; }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.scheduleAutoHide();
        if (owner.bigSeekBar != null) {
            owner.bigSeekBar.setProgress(seekBar.getProgress());
            owner.onSmallSeekStop(seekBar);
            owner.seekInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.cancelAutoHide();
        owner.seekInfoLayout.setVisibility(View.GONE);
        owner.dragStartProgress = seekBar.getProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.updateDragTime(progress);
        int base = owner.totalDuration;
        owner.checkNextPrompt(base, progress);
        owner.checkPlayEnd(base, progress);
        owner.updateSeekDirection(progress, owner.dragStartProgress);
    }
}
