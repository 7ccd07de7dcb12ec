/*
 * Singleton hub for an ad's detail page: setAdLink tells every VideoCallback to open or close the
 * page with a link, and notifyAdClosed passes on the back press that closed it.
 */
package com.ralvavio.player.control.observer;

/** Opens and closes an ad's detail page (see VideoCallback). */
public class AdPlayObservable extends Hub<VideoCallback> {

	private static final AdPlayObservable instance = new AdPlayObservable();

	public static AdPlayObservable getInstance() {
		return instance;
	}

	public void setAdLink(boolean show, String link) {
		for (VideoCallback l : listeners) {
			l.onAdDetailChanged(show, link);
		}
	}

	public void notifyAdClosed(boolean closed) {
		for (VideoCallback l : listeners) {
			l.onDetailBackPressed(closed);
		}
	}
}
