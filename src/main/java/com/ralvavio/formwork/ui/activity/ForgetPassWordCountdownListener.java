/*
 * Drives the forgot-password code button from the resend countdown. On each tick the button shows
 * the seconds left, switches to the waiting colour and stays unclickable. On finish it shows the
 * "get code again" text, switches to the theme colour and becomes clickable again.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.utils.AuthCodeTimer.CountdownCallback;
import com.zero.tools.debug.Logs;

class ForgetPassWordCountdownListener implements CountdownCallback {
    final ForgetPassWordActivity activity;

    ForgetPassWordCountdownListener(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(int leftSecs) {
        // If the button is missing, the tick is only logged and no view is touched.
        if (activity.authCodeButton != null) {
            activity.authCodeButton.setText(leftSecs + "s 后重发");
            activity.authCodeButton.setTextColor(activity.getApplication().getResources().getColor(R.color.selectchannel_bg));
            activity.authCodeButton.setClickable(false);
        } else {
            Logs.e("mAuthCodeButton is null");
        }
    }

    @Override
    public void onFinish() {
        activity.authCodeButton.setText(activity.context.getResources().getString(R.string.getAuthCodeAgain));
        activity.authCodeButton.setTextColor(activity.getApplication().getResources().getColor(R.color.color_theme_main));
        activity.authCodeButton.setClickable(true);
    }
}
