/*
 * Receives the play type and title that TitleManager sends out.
 */
package com.ralvavio.player.control.observer;

public interface TitleUpdateListener {

	void onTitleUpdate(int type, String title);
}
