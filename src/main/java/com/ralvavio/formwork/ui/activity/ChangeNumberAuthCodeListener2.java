/*
 * Handles the outcome of a request for a verification code while changing the phone number, and
 * writes the result back into the shared ChangNumberActivity. The activity's pendingMobile field
 * tracks the request in flight: onPrepare sets it, and every other callback clears it. On success
 * the callback shows the sent prompt and starts the SMS resend timer. On failure or an exception
 * it reports an error and makes the code button clickable again.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class ChangeNumberAuthCodeListener2 implements UserStateListener {
    final ChangNumberActivity activity;
    String message;

    ChangeNumberAuthCodeListener2(ChangNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * If an earlier request is still pending, it is cancelled through the activity's userManager
     * before the new key is stored, so only one code request is tracked at a time.
     */
    @Override
    public void onPrepare(String nextPendingMobile) {
        if (activity.pendingMobile != null) {
            activity.userManager.cancelRequest(activity.pendingMobile);
        }
        activity.pendingMobile = nextPendingMobile;
    }

    @Override
    public void onFail(int resultCode) {
        activity.pendingMobile = null;
        // Code -3 uses the activity's own mobile-number error text. Any other code is looked up
        // under the "authCode" action.
        switch (resultCode) {
            case -3:
                message = activity.mobileErrorMsg;
                break;
            default:
                message = UserPromptMsg.getFailMsg("authCode", resultCode);
                break;
        }
        // When the lookup gives null or an empty string, finishRequest is skipped, but the button
        // below is still re-enabled.
        if (message != null && !"".equals(message)) {
            activity.finishRequest(true, message);
        }
        activity.authCodeButton.setClickable(true);
    }

    @Override
    public void onExection(Exception e) {
        activity.pendingMobile = null;
        Logs.e(e.getLocalizedMessage());
        activity.authCodeButton.setClickable(true);
        message = "获取验证码失败!";
        activity.finishRequest(true, message);
    }

    @Override
    public void onSuccess() {
        activity.pendingMobile = null;
        message = activity.authCodeSentMsg;
        activity.showMessage(message);
        activity.finishRequest(false, "");
        // The resend countdown starts only after success, so the button stays under the timer's
        // control from here on.
        activity.smsTimer.start();
    }
}
