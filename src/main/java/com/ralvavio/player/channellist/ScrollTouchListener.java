/*
 * Records the scroll view's vertical offset into the detail fragment on each move event; returning
 * false in every case leaves the scrolling itself to the scroll view.
 */
package com.ralvavio.player.channellist;

import android.view.MotionEvent;
import android.view.View;

import com.zero.tools.debug.Logs;

class ScrollTouchListener implements View.OnTouchListener {

    final VodDetailFragment owner;

    ScrollTouchListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            owner.scrollY = owner.scrollView.getScrollY();
            Logs.i("scrollY:" + owner.scrollY);
            return false;
        }
        return false;
    }
}
