/*
 * Receives AdStateObservable's report of whether an in-player ad plays.
 */
package com.ralvavio.player.control.observer;

public interface AdStateListener {

	void onAdStateChanged(boolean playing);
}
