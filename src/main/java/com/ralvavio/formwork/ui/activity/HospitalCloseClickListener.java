/*
 * Closes HospitalVideoActivity when clicked, after resetting its pageIndex to 1.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class HospitalCloseClickListener implements View.OnClickListener {

    final HospitalVideoActivity activity;

    HospitalCloseClickListener(HospitalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageIndex = 1;
        activity.finish();
    }

}
