/*
 * Moves the search result pager to its second page, index 1, on a click, whatever page is
 * currently shown.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class WholeSearchSecondTabClickListener implements View.OnClickListener {
    final WholeSearchActivity activity;

    WholeSearchSecondTabClickListener(WholeSearchActivity paramWholeSearchActivity) {
        this.activity = paramWholeSearchActivity;
    }

    public void onClick(View paramView) {
        this.activity.resultPager.setCurrentItem(1);
    }
}
