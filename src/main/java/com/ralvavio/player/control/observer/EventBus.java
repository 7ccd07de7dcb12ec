package com.ralvavio.player.control.observer;

/** Shows and hides the player's side panels (see PlayerStateListener). */
public class EventBus extends Hub<PlayerStateListener> {

	private static final EventBus instance = new EventBus();

	public static EventBus getInstance() {
		return instance;
	}

	public void post(int action) {
		for (PlayerStateListener l : listeners) {
			l.onPanelVisibilityChanged(action);
		}
	}
}
