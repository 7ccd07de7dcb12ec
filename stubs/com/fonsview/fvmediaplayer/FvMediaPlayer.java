// A stand-in for the Fonsview player device, written for this project: android.media.MediaPlayer
// does the playing, and its events reach the listeners with this player.
package com.fonsview.fvmediaplayer;

import android.media.MediaPlayer;

public class FvMediaPlayer extends MediaPlayer {

	public interface OnPreparedListener {
		void onPrepared(FvMediaPlayer player);
	}

	public interface OnCompletionListener {
		void onCompletion(FvMediaPlayer player);
	}

	public interface OnErrorListener {
		boolean onError(FvMediaPlayer player, int what, int extra);
	}

	public interface OnInfoListener {
		/** what: 701 buffering starts, 702 buffering ends, 3 first video frame. */
		boolean onInfo(FvMediaPlayer player, int what, int extra);
	}

	public void setOnPreparedListener(final OnPreparedListener listener) {
		super.setOnPreparedListener(mp -> listener.onPrepared(this));
	}

	public void setOnCompletionListener(final OnCompletionListener listener) {
		super.setOnCompletionListener(mp -> listener.onCompletion(this));
	}

	public void setOnErrorListener(final OnErrorListener listener) {
		super.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
	}

	public void setOnInfoListener(final OnInfoListener listener) {
		super.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
	}
}
