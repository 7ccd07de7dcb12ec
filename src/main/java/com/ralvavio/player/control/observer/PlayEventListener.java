package com.ralvavio.player.control.observer;

import com.fonsview.fvmediaplayer.FvMediaPlayer;

/** The video surface's loading and media events; see LoadingObservable. */
public interface PlayEventListener {

	/** Loading has started for a stream of this type; the controls wait. */
	void onPlaybackStopped(int type);

	/** Loading is over; the controls work again. */
	void onPlaybackResumed();

	/** duration in seconds. */
	void onMediaPrepared(FvMediaPlayer player, int duration);

	void onPlaybackCompleted();

	/** The player reported an error. */
	void onPlaybackStarted(FvMediaPlayer player, int what, int extra);

	/** A loading view shows itself. */
	default void showLoading() {
	}

	/** A loading view hides itself. */
	default void hideLoading() {
	}
}
