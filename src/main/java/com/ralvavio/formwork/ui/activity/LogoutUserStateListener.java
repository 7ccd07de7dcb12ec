/*
 * Handles the logout request started by LogoutCallback, reaching SettingWifiActivity through that
 * callback. onPrepare tracks the request tag in pendingLogout, cancelling any earlier request.
 * Failures clear the tag and show a toast. On success it clears the user and token held by
 * NetUserManager and NetSystemManager, and resets adManager's token and group ID. It then removes
 * the stored mobile number and password, sets LoginManager to STATE_LOGGED_OUT, calls login(false)
 * and finishes the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;

class LogoutUserStateListener implements UserStateListener {
    final LogoutCallback logoutCallback;

    LogoutUserStateListener(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onPrepare(String arg) {
        if (logoutCallback.settingWifiActivity.pendingLogout != null) {
            NetUserManager.getInstance(logoutCallback.settingWifiActivity).cancelRequest(logoutCallback.settingWifiActivity.pendingLogout);
        }
        logoutCallback.settingWifiActivity.pendingLogout = arg;
    }

    @Override
    public void onFail(int arg) {
        logoutCallback.settingWifiActivity.pendingLogout = null;
        // The toast text comes from UserPromptMsg, looked up by the "logout" operation and the
        // failure code.
        String msg = UserPromptMsg.getFailMsg("logout", arg);
        logoutCallback.settingWifiActivity.showToast(msg);
    }

    @Override
    public void onExection(Exception arg) {
        logoutCallback.settingWifiActivity.pendingLogout = null;
        logoutCallback.settingWifiActivity.showToast("退出登录失败");
    }

    @Override
    public void onSuccess() {
        NetUserManager.getInstance(logoutCallback.settingWifiActivity).setUser(null);
        NetSystemManager.getInstance(logoutCallback.settingWifiActivity).setToken(null);
        NetUserManager.getInstance(logoutCallback.settingWifiActivity).setUser(null);
        logoutCallback.settingWifiActivity.adManager.setADToken(null);// 刷新ADToken
        logoutCallback.settingWifiActivity.adManager.setGroupID("");
        logoutCallback.settingWifiActivity.preferences.remove("mobileNumber");
        logoutCallback.settingWifiActivity.preferences.remove("password");
        // The state is set to logged out before login(false) runs, so that call sees the cleared
        // state.
        LoginManager.getInstance(logoutCallback.settingWifiActivity.context).setState(LoginManager.STATE_LOGGED_OUT);
        LoginManager.getInstance(logoutCallback.settingWifiActivity.context).login(false);
        logoutCallback.settingWifiActivity.finish();
    }
}
