/*
 * Singleton hub that forwards an opened side panel's number to each registered ActionListener in
 * registration order.
 */
package com.ralvavio.player.control.observer;

/** Reports an opened side panel (see ActionListener). */
public class ActionManager extends Hub<ActionListener> {

	private static final ActionManager instance = new ActionManager();

	public static ActionManager getInstance() {
		return instance;
	}

	public void report(int panel) {
		for (ActionListener l : listeners) {
			l.onPlayerEvent(panel);
		}
	}
}
