package com.ralvavio.player.channellist;

import android.support.v4.app.Fragment;

/**
 * The replay controls (PlayerActivity type 5). Nothing in the app opens the player with type 5 and
 * ReplayInfo carries nothing to play, so only what PlayerActivity calls is here.
 */
public class ReplayControlFragment extends Fragment {

	private ReplayControlListener listener;

	public interface ReplayControlListener {
		void exitAndClearState();

		String getPlayerSource();
	}

	public void setControlListener(ReplayControlListener listener) {
		this.listener = listener;
	}
}
