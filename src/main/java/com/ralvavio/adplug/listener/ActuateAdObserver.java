package com.ralvavio.adplug.listener;

/** The ad plugin's side of ActuateAdObservable. */
public interface ActuateAdObserver {

	void startAD(int flag, String assetID, String assetName, String type, ADInfoListener listener);

	void erasureAD(int flag);

	/** The player came back; a video ad goes on point seconds further. */
	void onBack(int point);

	void onPauseAD();

	void onGetUrlLink(int flag);
}
