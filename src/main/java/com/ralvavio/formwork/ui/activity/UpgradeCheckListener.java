/*
 * Handles a software-version check for SettingWifiActivity; showDialog chooses between an
 * interactive check and a quiet one. onPrepare tracks the request tag in pendingText, cancelling
 * an earlier request, and every outcome clears it. onSuccess asks DateUtils3.getNewVersion for a
 * newer SoftWare. If one is found, an interactive check opens the upgrade dialog and a quiet check
 * shows newVersionMsg with the version name. Failures, exceptions and the no-update case all show
 * latestVersionMsg, plus an alreadyLatestMsg toast when showDialog is true.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.DateUtils3;
import com.zero.tools.debug.Logs;

import java.util.List;

class UpgradeCheckListener implements UpGradeListener {
    final SettingWifiActivity settingWifiActivity;
    private String dialogMessage;
    /**
     * When true, results also reach the user as toasts or the upgrade dialog; when false, they
     * appear only through showLoading text.
     */
    final boolean showDialog;

    UpgradeCheckListener(SettingWifiActivity settingWifiActivity, boolean showDialog) {
        this.settingWifiActivity = settingWifiActivity;
        this.showDialog = showDialog;
    }

    @Override
    public void onPrepare(String token) {
        if (showDialog) {
            dialogMessage = "检测更新中，请稍候…";
        }
        if (settingWifiActivity.pendingText != null) {
            NetSystemManager.getInstance(settingWifiActivity).cancelReq(settingWifiActivity.pendingText);
        }
        settingWifiActivity.pendingText = token;
    }

    @Override
    public void onFail(int code) {
        // The code is only logged; the user sees the same latest-version text as when no update
        // exists.
        Logs.w("retCode" + code);
        dialogMessage = settingWifiActivity.alreadyLatestMsg;
        if (showDialog) {
            settingWifiActivity.showToast(dialogMessage);
        }
        settingWifiActivity.showLoading(false, settingWifiActivity.latestVersionMsg);
        settingWifiActivity.pendingText = null;
    }

    @Override
    public void onExection(Exception arg) {
        if (showDialog) {
            settingWifiActivity.showToast(settingWifiActivity.alreadyLatestMsg);
        }
        Logs.e(arg.getLocalizedMessage());
        settingWifiActivity.showLoading(false, settingWifiActivity.latestVersionMsg);
        settingWifiActivity.pendingText = null;
    }

    @Override
    public void onSuccess(List<SoftWare> softWares) {
        settingWifiActivity.pendingText = null;
        // A null result takes the no-update branch: latestVersionMsg through showLoading and, if
        // showDialog is true, the alreadyLatestMsg toast.
        SoftWare soft = DateUtils3.getNewVersion(
                settingWifiActivity.context, softWares);
        if (soft != null) {
            if (showDialog) {
                Resources res = settingWifiActivity.context.getResources();
                String startMsg = res.getString(R.string.update_msg_start);
                String ok = res.getString(R.string.update_ok);
                String cancel = res.getString(R.string.update_cancel);
                // The dialog text is update_msg_start followed by the version name, for example a
                // version name of 2.1 is appended right after that prefix.
                String message = startMsg + soft.getVersionName();
                settingWifiActivity.showUpgradeDialog(soft, message, cancel, ok, false);
            } else {
                // The quiet check reports the new version through showLoading(true, ...) instead
                // of opening a dialog.
                settingWifiActivity.showLoading(true, settingWifiActivity.newVersionMsg + soft.getVersionName());
            }
        } else {
            settingWifiActivity.showLoading(false, settingWifiActivity.latestVersionMsg);
            if (showDialog) {
                settingWifiActivity.showToast(settingWifiActivity.alreadyLatestMsg);
            }
        }
    }
}
