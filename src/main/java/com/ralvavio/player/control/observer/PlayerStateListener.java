package com.ralvavio.player.control.observer;

/**
 * Shows (positive) or hides (negative) a side panel: 1, 3, 5 the channel or episode list, 2, 4
 * the programme list, 6 to 8 the interaction panel.
 */
public interface PlayerStateListener {

	void onPanelVisibilityChanged(int action);
}
