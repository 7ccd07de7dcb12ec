package com.ralvavio.formwork.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * A loader whose results go to every registered listener, each registered once. A listener may
 * remove itself while it is told.
 */
public abstract class ListenerManager<L> {

	private final List<L> listeners = new ArrayList<L>();

	public void addListener(L listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(L listener) {
		listeners.remove(listener);
	}

	/** The listeners registered now. */
	List<L> listeners() {
		return new ArrayList<L>(listeners);
	}
}
