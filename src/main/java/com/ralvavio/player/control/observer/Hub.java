package com.ralvavio.player.control.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener list of a player event hub. A listener is held once however often it registers,
 * and a callback may register or unregister listeners while an event is delivered.
 */
public abstract class Hub<L> {

	protected final List<L> listeners = new CopyOnWriteArrayList<L>();

	public void register(L listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregister(L listener) {
		listeners.remove(listener);
	}

	public void clearListeners() {
		listeners.clear();
	}
}
