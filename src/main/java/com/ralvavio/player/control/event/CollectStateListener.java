/*
 * Receives CollectObservable's news that the playing VOD's favourite state changed.
 */
package com.ralvavio.player.control.event;

public interface CollectStateListener {

	void onCollectStateChanged(boolean collected);
}
