/*
 * Moves the search result pager to its first page, index 0, on a click, whatever page is currently
 * shown.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class WholeSearchFirstTabClickListener implements View.OnClickListener {
    final WholeSearchActivity activity;

    WholeSearchFirstTabClickListener(WholeSearchActivity paramWholeSearchActivity) {
        this.activity = paramWholeSearchActivity;
    }

    public void onClick(View paramView) {
        this.activity.resultPager.setCurrentItem(0);
    }
}
