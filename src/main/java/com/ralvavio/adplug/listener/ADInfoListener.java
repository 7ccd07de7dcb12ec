package com.ralvavio.adplug.listener;

import com.ralvavio.bean.ad.GCD_AD;

/** What the ad plugin tells the player about the ad it shows. */
public interface ADInfoListener {

	/** An ad is shown: its flag, size, place and duration. */
	void showedAD(GCD_AD ad);

	/** The ad was tapped. */
	void onClick(GCD_AD ad);

	/** The link asked by ActuateAdObservable.onGetUrlLink, null without one. */
	void returnUrlLink(String link);

	void bufferingStart();

	/** time: seconds of the video ad played, -1 when unknown. */
	void bufferingEnd(int time);
}
