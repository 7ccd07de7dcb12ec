/*
 * Closes JumpToWebViewActivity when the view it is attached to is clicked.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class JumpToWebViewCloseListener implements View.OnClickListener {

    final JumpToWebViewActivity activity;

    JumpToWebViewCloseListener(JumpToWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
