/*
 * Finishes PingJuWebViewActivity when the view this listener is attached to is clicked, closing
 * the web page screen.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class PingJuWebViewCloseListener implements View.OnClickListener
{

    PingJuWebViewCloseListener(PingJuWebViewActivity pingjuwebviewactivity)
    {
        activity = pingjuwebviewactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final PingJuWebViewActivity activity;
}
