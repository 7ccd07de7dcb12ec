/*
 * Turns seek-bar drags into time-shift requests for ChannelControlFragment. Only moves backward
 * from the position recorded when the drag started are allowed, and that position overwrites
 * owner.playedSeconds.
 */
package com.ralvavio.player.channellist;

import android.widget.SeekBar;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.zero.tools.debug.Logs;

class TimeShiftSeekListener implements  SeekBar.OnSeekBarChangeListener {

	final ChannelControlFragment owner;

	TimeShiftSeekListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		owner.startAutoHide();
		Tv tv = PlayerSettings2.getCurrentTv();
		// For example, a drag from 300 released at 120 calls seekPlayback(tv, 300, 120). Released
		// at 400, or with no current channel, it calls showNoFastForward(300) instead.
		if (owner.playedSeconds > seekBar.getProgress()  && tv != null) {
			Logs.i("时移开始时间：" + TimeUtil.getTimestamp());
			owner.seekPlayback(tv, owner.playedSeconds, seekBar.getProgress());
		} else {
			owner.showNoFastForward(owner.playedSeconds);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		owner.cancelAutoHide();
		owner.playedSeconds = seekBar.getProgress();
	}
	
	

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
	}
}
