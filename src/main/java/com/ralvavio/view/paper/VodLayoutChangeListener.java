package com.ralvavio.view.paper;

import android.view.View;

/**
 * Puts the saved scroll offset back after each layout of the page's scroll view, since new rows
 * change the content height.
 */
class VodLayoutChangeListener implements View.OnLayoutChangeListener {

    final VodPaperView vodView;

    VodLayoutChangeListener(VodPaperView vodView) {
        this.vodView = vodView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        vodView.restoreScroll();
    }
}
