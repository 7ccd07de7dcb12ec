/*
 * Flips the detail fragment's favorite state by requesting the opposite of its current collected
 * flag.
 */
package com.ralvavio.player.channellist;

class ToggleRunnable implements Runnable {

    final VodDetailFragment owner;

    ToggleRunnable(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void run() {
        owner.onCollectClicked(!owner.collected);
    }
}
