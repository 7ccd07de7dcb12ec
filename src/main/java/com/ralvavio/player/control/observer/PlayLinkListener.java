package com.ralvavio.player.control.observer;

/** A new link for what is playing, e.g. another bit rate; type as in PlayerListener. */
public interface PlayLinkListener {

	void onPlayLinkChanged(boolean full, int type, String playLink);
}
