/*
 * Starts a logout when onRegionFailed fires. It builds a User holding only the device's ANDROID_ID
 * and passes it to NetUserManager.logout with two 5000 arguments. The result goes to a
 * LogoutUserStateListener, which reaches the activity through this callback's field.
 */
package com.ralvavio.formwork.ui.activity;

import android.provider.Settings;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.service.uportal.net.imp.NetUserManager;

class LogoutCallback implements RegionCallback {
    final SettingWifiActivity settingWifiActivity;

    LogoutCallback(SettingWifiActivity settingWifiActivity) {
        this.settingWifiActivity = settingWifiActivity;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
        User deviceIDUser = new User();
        String deviceId = Settings.Secure.getString(
                settingWifiActivity.context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        deviceIDUser.setDeviceID(deviceId);
        NetUserManager.getInstance(settingWifiActivity).logout(deviceIDUser, 5000, 5000,
                new LogoutUserStateListener(this));
    }
}
