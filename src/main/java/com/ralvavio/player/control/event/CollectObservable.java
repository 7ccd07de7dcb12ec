package com.ralvavio.player.control.event;

import com.ralvavio.player.control.observer.Hub;

/** Tells the VOD panels that the playing VOD was added to or removed from the favourites. */
public class CollectObservable extends Hub<CollectStateListener> {

	private static final CollectObservable instance = new CollectObservable();

	public static CollectObservable getInstance() {
		return instance;
	}

	public void notifyCollectChanged(boolean collected) {
		for (CollectStateListener l : listeners) {
			l.onCollectStateChanged(collected);
		}
	}
}
