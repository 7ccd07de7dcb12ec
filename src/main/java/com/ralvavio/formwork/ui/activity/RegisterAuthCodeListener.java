/*
 * Handles the auth-code request for RegisterActivity. onPrepare tracks the request tag in
 * hintText, cancelling an earlier request, and each outcome clears it. Failures make
 * authCodeButton clickable again and pass a message to showLoading(true, msg). Success calls
 * showLoading(false, ""), shows authCodeSentMsg and starts countdownTimer.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class RegisterAuthCodeListener implements UserStateListener {
    final RegisterActivity registerActivity;

    RegisterAuthCodeListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onPrepare(String arg) {
        if (registerActivity.hintText != null) {
            NetUserManager.getInstance(registerActivity).cancelRequest(registerActivity.hintText);
        }
        registerActivity.hintText = arg;
    }

    @Override
    public void onFail(int arg0) {
        registerActivity.hintText = null;
        String msg;
        switch (arg0) {
            // Code -3 shows the activity's mobileErrorMsg; every other code takes its text from
            // UserPromptMsg under the "authCode" key.
            case -3:
                msg = registerActivity.mobileErrorMsg;
                break;
            default:
                msg = UserPromptMsg.getFailMsg("authCode", arg0);
                break;
        }
        registerActivity.authCodeButton.setClickable(true);
        registerActivity.showLoading(true, msg);
    }

    @Override
    public void onExection(Exception arg0) {
        registerActivity.hintText = null;
        registerActivity.authCodeButton.setClickable(true);
        registerActivity.showLoading(true, "获取验证码失败!");
        Logs.e(arg0.getLocalizedMessage());
    }

    @Override
    public void onSuccess() {
        registerActivity.hintText = null;
        registerActivity.showLoading(false, "");
        registerActivity.showToast(registerActivity.authCodeSentMsg);
        // Because the timer starts only here, the countdown begins only after a successful
        // request.
        registerActivity.countdownTimer.start();
    }
}
