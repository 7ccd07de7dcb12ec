/*
 * Drives timeshift seeking from the seek bar. Starting a drag records the start progress, shows
 * the seek popup and stops the hide timer. Each change updates the popup against that start, and
 * releasing applies the seek, restarts the hide timer and hides the popup.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TimeshiftFragment fragment;
    SeekBarListener (TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // The hide timer is cancelled before doSeek and reset after it, so the controls do not
        // hide during the seek.
        fragment.cancelHideTimer();
        fragment.seekBar.setProgress(seekBar.getProgress());
        fragment.doSeek(seekBar);
        fragment.resetHideTimer();
        fragment.seekLayout.setVisibility(View.GONE);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.seekLayout.setVisibility(View.GONE);
        // Must be set here, before onProgressChanged uses it as the reference value.
        fragment.seekStartProgress = seekBar.getProgress();
        fragment.showSeekLayout("00:**", seekBar, seekBar.getProgress());
        fragment.stopHideTimer();
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.updateSeekProgress(progress, seekBar, fragment.seekStartProgress);
        fragment.showSeekLayoutTime(progress,fragment.seekStartProgress);
    }
}
