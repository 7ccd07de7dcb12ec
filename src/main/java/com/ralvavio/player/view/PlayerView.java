package com.ralvavio.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.fonsview.fvmediaplayer.FvMediaPlayer;

import java.io.IOException;

/**
 * The video surface: an FvMediaPlayer drawing into a SurfaceView added to the given container.
 * setDataSource prepares the link; the owner's prepared listener starts it. Times are in ms.
 */
public class PlayerView implements SurfaceHolder.Callback {

	private final FvMediaPlayer player = new FvMediaPlayer();

	private final SurfaceView surfaceView;

	private FvMediaPlayer.OnPreparedListener preparedListener;

	private FvMediaPlayer.OnErrorListener errorListener;

	private String dataSource;

	/** The player has a prepared stream: duration and position can be read, it can start. */
	private boolean prepared = false;

	/** onStop stopped the stream; onResume prepares it again. */
	private boolean stopped = false;

	/** prepareAsync was called and the prepared callback has not come yet. */
	private boolean preparing = false;

	public PlayerView(Context context, FrameLayout container) {
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(this);
		container.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		player.setOnPreparedListener(new FvMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(FvMediaPlayer p) {
				preparing = false;
				prepared = true;
				if (preparedListener != null) {
					preparedListener.onPrepared(p);
				}
			}
		});
	}

	public void setDataSource(String url) {
		dataSource = url;
		prepared = false;
		stopped = false;
		preparing = false;
		player.reset();
		try {
			player.setDataSource(url);
			player.prepareAsync();
			preparing = true;
		} catch (IOException | IllegalArgumentException e) {
			// A link the player cannot open is reported like a playback error.
			if (errorListener != null) {
				errorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
			}
		}
	}

	public void start() {
		if (prepared) {
			player.start();
		}
	}

	public void pause() {
		if (isPlaying()) {
			player.pause();
		}
	}

	/** Stops the stream; a new setDataSource plays again. */
	public void stopPlay() {
		if (prepared) {
			player.stop();
		}
		prepared = false;
	}

	/** Frees the player at the end of the screen; the view is not used again. */
	public void release() {
		player.release();
	}

	public boolean isPlaying() {
		return prepared && player.isPlaying();
	}

	public void seekTo(int ms) {
		if (prepared) {
			player.seekTo(ms);
		}
	}

	public int getDuration() {
		return prepared ? player.getDuration() : 0;
	}

	public int getCurrentPosition() {
		return prepared ? player.getCurrentPosition() : 0;
	}

	/** Lays the surface out again, e.g. for a new item of another size. */
	public void refresh() {
		surfaceView.requestLayout();
	}

	public void onResume() {
		if (stopped && dataSource != null) {
			stopped = false;
			setDataSource(dataSource);
		}
	}

	public void onPause() {
		pause();
	}

	public void onStop() {
		if (prepared) {
			player.stop();
			prepared = false;
			stopped = true;
		} else if (preparing) {
			player.reset();
			preparing = false;
			stopped = true;
		}
	}

	public void setOnPreparedListener(FvMediaPlayer.OnPreparedListener listener) {
		preparedListener = listener;
	}

	public void setOnCompletionListener(FvMediaPlayer.OnCompletionListener listener) {
		player.setOnCompletionListener(listener);
	}

	public void setOnErrorListener(FvMediaPlayer.OnErrorListener listener) {
		errorListener = listener;
		player.setOnErrorListener(listener);
	}

	public void setOnInfoListener(FvMediaPlayer.OnInfoListener listener) {
		player.setOnInfoListener(listener);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		player.setDisplay(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		player.setDisplay(null);
	}
}
