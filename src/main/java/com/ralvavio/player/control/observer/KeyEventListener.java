/*
 * Receives a key code and its event as KeyHandler forwards them.
 */
package com.ralvavio.player.control.observer;

import android.view.KeyEvent;

public interface KeyEventListener {

	void onKeyEvent(int keyCode, KeyEvent event);
}
