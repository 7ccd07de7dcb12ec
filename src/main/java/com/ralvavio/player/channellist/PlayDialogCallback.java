/*
 * Reacts to the region check run from the play prompt. When the check fails, playback starts at
 * once with the stored title, offset and duration, and play is allowed. When a region is found,
 * nothing plays, and play is allowed only off a mobile network.
 */
package com.ralvavio.player.channellist;

import android.util.Log;

import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.utils.DateUtils3;

/**
 * 播放提示框回调
 */
class PlayDialogCallback implements RegionCallback {

	final FullScreenPlayerFragment player;
	final String title;
	final int offset, duration;

	PlayDialogCallback(FullScreenPlayerFragment player, String title, int offset, int duration) {
		this.player = player;
		this.title = title;
		this.offset = offset;
		this.duration = duration;
	}

	@Override
	public void onRegionFailed() {
		Log.i("6666", "提示框中的播放");
		player.startPlayback(title, offset, duration);
		player.hideLoadingViews();
		PlayerSettings.getInstance(player.getActivity()).setAllowPlay(true);
	}

	@Override
	public void onRegionFound() {
		Log.i("6666","提示框中的不播放");
		// isMobileNetwork decides the flag: true stores false and false stores true.
		if (!DateUtils3.isMobileNetwork(player.getActivity())) {
			PlayerSettings.getInstance(player.getActivity()).setAllowPlay(true);
		} else {
			PlayerSettings.getInstance(player.getActivity()).setAllowPlay(false);
		}
	}
}
