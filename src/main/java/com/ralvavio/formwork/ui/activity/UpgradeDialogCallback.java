/*
 * Reacts to the two RegionCallback outcomes for an upgrade offer in SettingWifiActivity.
 * onRegionFailed copies the held SoftWare into an AppUpDateInfo. It then either opens an already
 * downloaded APK in the installer or hands the info to downloadManager; a null software is only
 * logged. onRegionFound exits the app through AppManager, but only when action equals the fixed
 * label string.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.utils.AppManager;
import com.zero.tools.debug.Logs;

import java.io.File;

class UpgradeDialogCallback implements RegionCallback {
    final SettingWifiActivity settingWifiActivity;
    final SoftWare software;
    final boolean forceUpdate;
    final String action;

    UpgradeDialogCallback(SettingWifiActivity settingWifiActivity, SoftWare software, boolean forceUpdate, String action) {
        this.settingWifiActivity = settingWifiActivity;
        this.software = software;
        this.forceUpdate = forceUpdate;
        this.action = action;
    }

    @Override
    public void onRegionFailed() {
        if (software != null) {
            AppUpDateInfo appInfo = new AppUpDateInfo();
            appInfo.setAppVersion(software.getVersionCode());
            appInfo.setPackageName(software.getPackageName());
            appInfo.setAppVersionName(software.getVersionName());
            appInfo.setDownloadAddr(software.getDownloadLink());
            appInfo.setUpdateDesc(software.getUpdateInfo());
            // The force flag is passed as the string "1" when forceUpdate is true and "0"
            // otherwise.
            appInfo.setForceUpdateFlag(forceUpdate ? "1" : "0");
            Logs.i(appInfo.toString());
            // install the cached apk if it was already downloaded, otherwise start the download
            if (settingWifiActivity.downloadManager.isDownLoaded(appInfo)) {
                // The cached APK is expected at the package name plus ".apk" inside StorageUtils'
                // cache directory, so this path has to match where downloadManager stores its
                // download.
                String filepath = StorageUtils.getCacheDirectory(settingWifiActivity.context).getAbsolutePath();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(filepath,
                                appInfo.getPackageName() + ".apk")),
                        "application/vnd.android.package-archive");
                settingWifiActivity.startActivity(intent);
            } else {
                settingWifiActivity.downloadManager.execute(appInfo);
            }
        } else {
            Logs.e("无升级信息");
        }
    }

    @Override
    public void onRegionFound() {
        // Calling equals on the literal means a null action simply skips the exit instead of
        // throwing.
        if ("退出".equals(action)) {
            AppManager.getInstance().exitApp(settingWifiActivity.context);
        }
    }
}
