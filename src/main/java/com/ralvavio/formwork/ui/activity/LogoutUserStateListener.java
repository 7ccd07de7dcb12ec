package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;

class LogoutUserStateListener implements UserStateListener {
    private String pendingToken;
    final LogoutCallback logoutCallback;

    LogoutUserStateListener(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onPrepare(String arg) {
        if (pendingToken != null) {
            logoutCallback.settingWifiActivity.userService.cancelRequest(arg);
        }
        this.pendingToken = arg;
    }

    @Override
    public void onFail(int arg) {
        pendingToken = null;
        String msg = UserPromptMsg.getFailMsg("logout", arg);
        logoutCallback.settingWifiActivity.showToast(msg);
    }

    @Override
    public void onExection(Exception arg) {
        pendingToken = null;
        logoutCallback.settingWifiActivity.showToast("退出登录失败");
    }

    @Override
    public void onSuccess() {
        logoutCallback.settingWifiActivity.userService.setUser(null);
        logoutCallback.settingWifiActivity.authRequest.setToken(null);
        logoutCallback.settingWifiActivity.userInfoCache.setUserInfo(null);
        logoutCallback.settingWifiActivity.adManager.setADToken(null);// 刷新ADToken
        logoutCallback.settingWifiActivity.adManager.setGroupID("");
        logoutCallback.settingWifiActivity.preferences.remove("mobileNumber");
        logoutCallback.settingWifiActivity.preferences.remove("password");
        LoginManager.getInstance(logoutCallback.settingWifiActivity.context).setState(-1);
        LoginManager.getInstance(logoutCallback.settingWifiActivity.context).login(false);
        logoutCallback.settingWifiActivity.finish();
    }
}
