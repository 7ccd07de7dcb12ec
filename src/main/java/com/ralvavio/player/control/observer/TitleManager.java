/*
 * Singleton hub giving each registered TitleUpdateListener a title with its play type, in
 * registration order.
 */
package com.ralvavio.player.control.observer;

/** Sets the title the controls show. */
public class TitleManager extends Hub<TitleUpdateListener> {

	private static final TitleManager instance = new TitleManager();

	public static TitleManager getInstance() {
		return instance;
	}

	public void setTitle(int type, String title) {
		for (TitleUpdateListener l : listeners) {
			l.onTitleUpdate(type, title);
		}
	}
}
