/*
 * Drives SettingWifiActivity's update progress UI from download callbacks and hands the finished
 * APK to the system installer. onStart shows updateLayout and onProgressChange moves
 * updateSeekBar. Both onSuccess and onFail hide the layout again.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvavio.update.server.DownLoadInterface;
import com.zero.tools.debug.Logs;

import java.io.File;

class ApkDownloadListener implements DownLoadInterface {
    final SettingWifiActivity settingWifiActivity;

    ApkDownloadListener(SettingWifiActivity settingWifiActivity) {
        this.settingWifiActivity = settingWifiActivity;
    }

    @Override
    public void onSuccess(File soft) {
        settingWifiActivity.updateLayout.setVisibility(View.INVISIBLE);
        // An ACTION_VIEW intent with the package-archive MIME type opens the file in whatever app
        // handles APKs.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(soft),
                "application/vnd.android.package-archive");
        settingWifiActivity.startActivity(intent);
    }

    @Override
    public void onStart() {
        settingWifiActivity.updateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChange(int progress) {
        Logs.i("progress = " + progress);
        settingWifiActivity.updateSeekBar.setProgress(progress);
    }

    @Override
    public void onFail() {
        settingWifiActivity.updateLayout.setVisibility(View.INVISIBLE);
        // On failure it stops downloadManager's loading before showing the toast.
        settingWifiActivity.downloadManager.stopLoading();
        settingWifiActivity.showToast("升级失败");
    }
}
