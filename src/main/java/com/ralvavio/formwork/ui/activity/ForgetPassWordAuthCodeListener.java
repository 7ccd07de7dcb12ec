/*
 * Handles the outcome of a verification code request on the forgot-password screen, using
 * ForgetPassWordActivity's pendingMobile field as the in-flight key. The flow matches the
 * change-number code listener. Cancellation goes through the NetUserManager singleton, success
 * starts the resend timer, and failures report a prompt and re-enable the code button.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class ForgetPassWordAuthCodeListener implements UserStateListener {
    final ForgetPassWordActivity activity;
    String message;

    ForgetPassWordAuthCodeListener(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String nextPendingMobile) {
        // Any earlier request still pending is cancelled before the new key is stored.
        if (activity.pendingMobile != null) {
            NetUserManager.getInstance(activity).cancelRequest(activity.pendingMobile);
        }
        activity.pendingMobile = nextPendingMobile;
    }

    @Override
    public void onFail(int resultCode) {
        activity.pendingMobile = null;
        // Code -3 uses the activity's mobile-number error text. Other codes are looked up under
        // "authCode". An empty or null result skips finishRequest but still re-enables the button.
        switch (resultCode) {
            case -3:
                message = activity.mobileErrorMsg;
                break;
            default:
                message = UserPromptMsg.getFailMsg("authCode", resultCode);
                break;
        }
        if (message != null && !"".equals(message)) {
            activity.finishRequest(true, message);
        }
        activity.authCodeButton.setClickable(true);
    }

    @Override
    public void onExection(Exception e) {
        activity.pendingMobile = null;
        message = "获取验证码失败!";
        // The button is re-enabled before the error is reported. The exception is logged last.
        activity.authCodeButton.setClickable(true);
        activity.finishRequest(true, message);
        Logs.e(e.getLocalizedMessage());
    }

    @Override
    public void onSuccess() {
        activity.pendingMobile = null;
        message = activity.authCodeSentMsg;
        activity.showMessage(message);
        activity.finishRequest(false, "");
        // The countdown that takes over the button starts only after the sent prompt has been
        // shown.
        activity.smsTimer.start();
    }
}
