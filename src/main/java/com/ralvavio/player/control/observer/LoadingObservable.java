package com.ralvavio.player.control.observer;

import com.fonsview.fvmediaplayer.FvMediaPlayer;

/** The video surface's loading and media events, and the loading view. */
public class LoadingObservable extends Hub<PlayEventListener> {

	private static final LoadingObservable instance = new LoadingObservable();

	public static LoadingObservable getInstance() {
		return instance;
	}

	public void startLoading(int type) {
		for (PlayEventListener l : listeners) {
			l.onPlaybackStopped(type);
			l.showLoading();
		}
	}

	public void stopLoading() {
		for (PlayEventListener l : listeners) {
			l.onPlaybackResumed();
			l.hideLoading();
		}
	}

	public void onMediaPrepared(FvMediaPlayer player, int duration) {
		for (PlayEventListener l : listeners) {
			l.onMediaPrepared(player, duration);
		}
	}

	public void onPlaybackCompleted() {
		for (PlayEventListener l : listeners) {
			l.onPlaybackCompleted();
		}
	}

	public void onPlaybackError(FvMediaPlayer player, int what, int extra) {
		for (PlayEventListener l : listeners) {
			l.onPlaybackStarted(player, what, extra);
		}
	}

	/** Shows the loading view, e.g. while an ad buffers. */
	public void show() {
		for (PlayEventListener l : listeners) {
			l.showLoading();
		}
	}

	/** Hides the loading view, e.g. when the play request failed. */
	public void hide() {
		for (PlayEventListener l : listeners) {
			l.hideLoading();
		}
	}
}
