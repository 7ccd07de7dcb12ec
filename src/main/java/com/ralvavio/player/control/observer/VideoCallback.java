package com.ralvavio.player.control.observer;

/** An ad's detail page: opened with its link, or closed. */
public interface VideoCallback {

	void onAdDetailChanged(boolean show, String link);

	void onDetailBackPressed(boolean closed);
}
