/*
 * Turns RegisterActivity's auth-code button into a countdown. Each tick shows the remaining
 * seconds, uses the selectchannel_bg colour and keeps the button unclickable. onFinish restores
 * the retry text, the theme colour and clickability.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.utils.AuthCodeTimer;
import com.zero.tools.debug.Logs;

class AuthCodeCountdownListener implements AuthCodeTimer.CountdownCallback {
    final RegisterActivity registerActivity;

    AuthCodeCountdownListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onTick(int second) {
        // If the button is missing during a tick, the listener only logs an error.
        if (registerActivity.authCodeButton != null) {
            registerActivity.authCodeButton.setTextColor(registerActivity.getApplication()
                    .getResources().getColor(R.color.selectchannel_bg));
            registerActivity.authCodeButton.setText(second + "s 后重发");
            registerActivity.authCodeButton.setClickable(false);
        } else {
            Logs.e("mAuthCodeButton is null");
        }
    }

    @Override
    public void onFinish() {
        // onFinish has no null check, so authCodeButton must still be set when the countdown ends.
        registerActivity.authCodeButton.setText(registerActivity.context.getResources().getString(
                R.string.getAuthCodeAgain));
        registerActivity.authCodeButton.setTextColor(registerActivity.getApplication().getResources().getColor(R.color.color_theme_main));
        registerActivity.authCodeButton.setClickable(true);
    }
}
