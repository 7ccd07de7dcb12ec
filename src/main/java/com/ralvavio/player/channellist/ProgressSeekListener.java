/*
 * Tracks drags on LookBackControllerFragment's seek bar. Starting a drag cancels auto-hide and
 * records the starting progress in firstSeekProgress. Each change updates the time text, the
 * programme info and the forward/back icon relative to that start. Releasing reschedules auto-hide
 * and either seeks or disables the bar.
 */
package com.ralvavio.player.channellist;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.callback.PlayerSettings2;

import java.util.List;

/**
 * Drives seeking in the look-back player.
 */
class ProgressSeekListener implements  SeekBar.OnSeekBarChangeListener{

	
	final LookBackControllerFragment owner;

	ProgressSeekListener(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		owner.scheduleHideControls();
		if (owner.seekBar != null) {
			owner.seekBar.setProgress(owner.seekBar.getProgress());
			// Seeks only while the bar is below its end. With max 3600, releasing at 1200 calls
			// seekToSeconds(1200), while releasing at 3600 disables the seek bar instead.
			if (owner.seekBarMax > owner.seekBar.getProgress()) 
				owner.seekToSeconds(owner.seekBar.getProgress());
			else 
				owner.disableSeekBar();
			owner.ffOrBackLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		owner.cancelHideControls();
		owner.ffOrBackLayout.setVisibility(View.GONE);
		if (owner.seekBar != null) {
			owner.firstSeekProgress = owner.seekBar.getProgress();
		}
	
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (owner.seekBar != null) {
			int seekBarProgress = owner.seekBar.getProgress();
			// seekBarMax is refreshed on every change, so the release check uses the latest
			// maximum.
			owner.seekBarMax = owner.seekBar.getMax();
			owner.updateTimeText(progress,owner.firstSeekProgress);
			List<Epg> prevEpg = PlayerSettings2.getEpgList();
			owner.handleEpgProgress(prevEpg, owner.seekBarMax, seekBarProgress);
			owner.updateFfBackIcon(progress,owner.firstSeekProgress);
			Log.i("6666", "onProgressChanged中 seekBarMax  ："+owner.seekBarMax+"   seekBarProgress :"+seekBarProgress);
		}
	}

}
