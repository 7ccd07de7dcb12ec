package com.ralvavio.adplug.listener;

/** The ad of a position flag has ended (or could not be shown). */
public interface AdFeedbackObserver {

	void playEnd(int flag);
}
