package com.ralvavio.player.bitrate;

/** The outcome of BitRateManager.loadRates; called on the main thread. */
public interface MultiRateDownloadListener {

	/** BitRateManager.rateItems holds the rates found (none when the link has no variants). */
	void onLoaded();

	void onStart();

	/** The playlist could not be read; rateItems is empty. */
	void onFailed();
}
