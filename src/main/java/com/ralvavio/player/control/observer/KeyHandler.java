/*
 * Singleton hub forwarding each player key to every registered KeyEventListener; the callback
 * returns nothing, so no listener can consume a key and each sees every one.
 */
package com.ralvavio.player.control.observer;

import android.view.KeyEvent;

/** Passes the player's volume keys to the controls. */
public class KeyHandler extends Hub<KeyEventListener> {

	private static final KeyHandler instance = new KeyHandler();

	public static KeyHandler getInstance() {
		return instance;
	}

	public void dispatchKey(int keyCode, KeyEvent event) {
		for (KeyEventListener l : listeners) {
			l.onKeyEvent(keyCode, event);
		}
	}
}
