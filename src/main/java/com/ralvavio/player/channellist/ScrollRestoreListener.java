/*
 * On every global layout pass, scrolls the owner's scroll view back to the saved scrollY offset,
 * skipping this while no scroll view is bound.
 */
package com.ralvavio.player.channellist;

import android.view.ViewTreeObserver;

class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final VodDetailFragment owner;
    
    ScrollRestoreListener(VodDetailFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onGlobalLayout() {
        if (owner.scrollView != null)
            owner.scrollView.scrollTo(0, owner.scrollY);
    }

}
