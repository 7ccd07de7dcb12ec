package com.ralvavio.player.control.observer;

/** A horizontal swipe on the surface, in pixels; controls that can seek turn it into a seek. */
public interface SeekDeltaListener {

	boolean onSeekDelta(int delta);
}
