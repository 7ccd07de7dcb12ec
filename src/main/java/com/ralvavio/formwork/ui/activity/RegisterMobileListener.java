/*
 * Handles the mobile registration request for RegisterActivity. onPrepare tracks the request tag
 * in statusText, cancelling an earlier request, and each outcome clears it. Failures call
 * showLoading(true, msg): code -3 maps to mobileErrorMsg and other codes to UserPromptMsg's
 * "mobileRegister" text. On success it shows a toast, calls showLoading(false, "") and returns
 * RESULT_OK with an intent carrying the mobile number and password, then finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class RegisterMobileListener implements UserStateListener {
    final RegisterActivity registerActivity;

    RegisterMobileListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onPrepare(String arg) {
        if (registerActivity.statusText != null) {
            NetUserManager.getInstance(registerActivity).cancelRequest(registerActivity.statusText);
        }
        registerActivity.statusText = arg;
    }

    @Override
    public void onFail(int arg0) {
        registerActivity.statusText = null;
        String msg;
        switch (arg0) {
            case -3:
                msg = registerActivity.mobileErrorMsg;
                break;
            default:
                msg = UserPromptMsg.getFailMsg("mobileRegister", arg0);
                break;
        }
        registerActivity.showLoading(true, msg);
    }

    @Override
    public void onExection(Exception arg0) {
        registerActivity.statusText = null;
        Logs.e(arg0.getLocalizedMessage());
        registerActivity.showLoading(true, "注册失败");
    }

    @Override
    public void onSuccess() {
        registerActivity.statusText = null;
        registerActivity.showToast("注册成功!");
        registerActivity.showLoading(false, "");
        // The intent names LoginActivity but is never started here; it only carries result data
        // through setResult.
        Intent intent = new Intent(registerActivity.context, LoginActivity.class);
        intent.putExtra("mobileNumber", registerActivity.mobileNumber);
        intent.putExtra("password", registerActivity.password);
        // setResult must run before finish, or the calling activity does not receive these values.
        registerActivity.setResult(Activity.RESULT_OK, intent);
        registerActivity.finish();
    }
}
