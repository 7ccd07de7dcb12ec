/*
 * Click handler that finishes SelectRegionTypeActivity, whichever view was clicked.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {
    final SelectRegionTypeActivity selectRegionTypeActivity;

    CloseActivityListener(SelectRegionTypeActivity selectRegionTypeActivity) {
        this.selectRegionTypeActivity = selectRegionTypeActivity;
    }

    @Override
    public void onClick(View v) {
        selectRegionTypeActivity.finish();
    }
}
