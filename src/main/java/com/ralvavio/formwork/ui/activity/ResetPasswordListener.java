/*
 * Handles the result of the password reset request on ForgetPassWordActivity, using pendingCode as
 * the in-flight key. Failures report a prompt through finishRequest. On success the listener
 * returns the phone number and new password to the caller as the result extras, then closes the
 * screen.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class ResetPasswordListener implements UserStateListener {
    final ForgetPassWordActivity activity;
    String message;

    ResetPasswordListener(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    /**
     * An earlier pending reset is cancelled through the NetUserManager singleton before the new
     * key is stored.
     */
    @Override
    public void onPrepare(String nextPendingCode) {
        if (activity.pendingCode != null) {
            NetUserManager.getInstance(activity).cancelRequest(activity.pendingCode);
        }
        activity.pendingCode = nextPendingCode;
    }

    @Override
    public void onFail(int resultCode) {
        activity.pendingCode = null;
        switch (resultCode) {
            case -3:
                message = activity.mobileErrorMsg;
                break;
            default:
                message = UserPromptMsg.getFailMsg("resetUserPwd", resultCode);
                break;
        }
        // An empty or null prompt is not shown; only the result code is logged at info level.
        if (message != null && !message.equals("")) {
            activity.finishRequest(true, message);
        } else {
            Logs.i(resultCode + "");
        }
    }

    @Override
    public void onExection(Exception e) {
        activity.pendingCode = null;
        message = "密码重置失败";
        activity.finishRequest(true, message);
    }

    @Override
    public void onSuccess() {
        activity.pendingCode = null;
        message = "密码重置成功!";
        activity.showMessage(message);
        activity.finishRequest(false, "");
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", activity.mobileNumber);
        intent.putExtra("password", activity.newPassword);
        // The result goes to the caller with LoginActivity.RESULT_CODE_CANCEL, and its extras
        // carry the mobileNumber and password fields. setResult must run before finish for the
        // caller to receive it.
        activity.setResult(LoginActivity.RESULT_CODE_CANCEL, intent);
        activity.finish();
    }
}
