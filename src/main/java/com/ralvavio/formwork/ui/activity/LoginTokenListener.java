/*
 * Handles the token request made by LoginActivity's mobile login. onPrepare cancels any pending
 * token request and records the new key in pendingToken, and each outcome clears it. Failures show
 * an error message and hide loading. Success saves the token, stores the number and password in
 * preferences, sets the user state and finishes the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.callback.PlayerSettings2;

class LoginTokenListener implements GetTokenListener {
    final LoginActivity activity;

    LoginTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onPrepare(String str) {
        if (activity.pendingToken != null) {
            NetUserManager.getInstance(activity).cancelRequest(activity.pendingToken);
        }
        activity.pendingToken = str;
    }

    @Override
    public void onFail(int i) {
        activity.pendingToken = null;
        // Code -1 gets a fixed "user does not exist" message. Other codes are mapped to text by
        // UserPromptMsg for the mobileLogin action.
        if (i == -1) {
            activity.showErrorIfNeeded(true, "用户不存在");
        } else {
            String failMsg = UserPromptMsg.getFailMsg("mobileLogin", i);
            activity.showErrorIfNeeded(true, failMsg);
        }
        activity.hideLoading();
    }

    @Override
    public void onExection(Exception exc) {
        activity.pendingToken = null;
        Logs.e(exc.getLocalizedMessage());
        activity.showErrorIfNeeded(true, "登录超时请重试！");
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String str) {
        Logs.i("token received");
        activity.hideLoading();
        activity.showErrorIfNeeded(false, "");
        // If a logout was recorded, playback is flagged to replay and the flag is cleared, so this
        // happens once per logout.
        if (PlayerSettings2.isLoggedOut()) {
            PlayerSettings2.setNeedReplay(true);
            PlayerSettings2.setLoggedOut(false);
        }
        LoginManager.getInstance(activity.context).saveToken(str);
        activity.preferenceHelper.putString("mobileNumber", activity.mobileNumber);
        // Removing the key and then writing it again leaves only the new value.
        activity.preferenceHelper.remove("mobileNumberLogin");
        activity.preferenceHelper.putString("mobileNumberLogin", activity.mobileNumber);
        activity.preferenceHelper.putString("password", activity.password);
        // The state is set after the token is saved, so LoginManager already holds the token when
        // it switches to STATE_USER.
        LoginManager.getInstance(activity.context).setState(LoginManager.STATE_USER);
        activity.finish();
    }
}
