/*
 * Broadcasts the end of an ad to every registered observer. The contains check stops an observer
 * from being added twice, and playEnd passes the position flag to each observer in the order they
 * registered.
 */
package com.ralvavio.adplug.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the player and the plugin that an ad has ended. */
public class AdFeedbackObservable {

	/**
	 * A copy-on-write list lets an observer unregister itself inside playEnd, because the loop
	 * walks a snapshot of the list.
	 */
	private final List<AdFeedbackObserver> listeners = new CopyOnWriteArrayList<AdFeedbackObserver>();

	private static final AdFeedbackObservable instance = new AdFeedbackObservable();

	public static AdFeedbackObservable getInstance() {
		return instance;
	}

	public void registerObserver(AdFeedbackObserver observer) {
		if (!listeners.contains(observer)) {
			listeners.add(observer);
		}
	}

	public void unregisterObserver(AdFeedbackObserver observer) {
		listeners.remove(observer);
	}

	public void playEnd(int flag) {
		for (AdFeedbackObserver o : listeners) {
			o.playEnd(flag);
		}
	}
}
