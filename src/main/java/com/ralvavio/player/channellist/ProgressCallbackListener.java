/*
 * Adds one to owner.playedSeconds for each countdown tick, whatever the tick value, and shows that
 * count on the seek bar. When the countdown finishes it cancels playTimer and reloads programmes
 * for the current channel, if one is set.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.utils.AuthCodeTimer.CountdownCallback;

class ProgressCallbackListener implements CountdownCallback {

	final ChannelControlFragment owner;

	ProgressCallbackListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onTick(int tick) {
		owner.playedSeconds++;
		if (owner.seekBar != null) {
			owner.seekBar.setProgress(owner.playedSeconds);
		}
	}

	@Override
	public void onFinish() {
		owner.playTimer.cancel();
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv != null)
			owner.loadEpgs(tv);

	}
}
