/*
 * Handles the outcome of the change-phone-number request for ChangNumberActivity, using the
 * activity's pendingPassword field as the in-flight request key. Each failure path clears that key
 * and passes an error prompt to finishRequest. On success the listener moves any stored timestamp
 * to the new number, saves the new credentials in preferences, logs in again with them, and closes
 * the activity.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.utils.DateUtils3;
import com.zero.tools.debug.Logs;

class ChangeNumberListener implements UserStateListener {
    final ChangNumberActivity activity;
    String message;

    ChangeNumberListener(ChangNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * A pending request under the old key is cancelled before the new key replaces it, which keeps
     * one change request tracked at a time.
     */
    @Override
    public void onPrepare(String password) {
        if (activity.pendingPassword != null) {
            activity.userManager.cancelRequest(activity.pendingPassword);
        }
        activity.pendingPassword = password;
    }

    @Override
    public void onFail(int resultCode) {
        activity.pendingPassword = null;
        // Codes -6, -5, -3 and -2 get fixed prompts. Any other code is looked up under
        // "alterMobilePhone". finishRequest runs in every case, even if the lookup gives an empty
        // text.
        switch (resultCode) {
            case -6:
                message = "原密码错误";
                break;
            case -5:
                message = "手机号已经注册";
                break;
            case -3:
                message = activity.mobileErrorMsg;
                break;
            case -2:
                message = "更换手机号码失败";
                // Besides the prompt, -2 logs in again.
                activity.sessionManager.autoLogin();
                break;
            default:
                message = UserPromptMsg.getFailMsg("alterMobilePhone", resultCode);
                break;
        }
        activity.finishRequest(true, message);
    }

    @Override
    public void onExection(Exception e) {
        activity.pendingPassword = null;
        Logs.e(e.getLocalizedMessage());
        message = "更换手机号码失败!";
        activity.finishRequest(true, message);
    }

    @Override
    public void onSuccess() {
        // A timestamp is saved for the new number only if the old number already had one. The new
        // entry takes the current time rather than copying the old value.
        if (DateUtils3.hasTimestamp(activity.context, activity.oldMobileNumber)) {
            long currentTime = System.currentTimeMillis();
            DateUtils3.saveTimestamp(activity.context, activity.newMobileNumber, currentTime);
        }
        activity.pendingPassword = null;
        message = "更换手机号码成功!";
        activity.showMessage(message);
        activity.finishRequest(false, "");
        // The new number is stored under both "mobileNumber" and "mobileNumberLogin", and the
        // password is stored alongside it. The login call that follows comes after these writes.
        activity.preferences.putString("mobileNumber", activity.newMobileNumber);
        activity.preferences.putString("password", activity.password);
        activity.preferences.putString("mobileNumberLogin", activity.newMobileNumber);
        LoginManager.getInstance(activity.context).login(true);
        // The activity finishes only after the success prompt, the preference writes and the login
        // call.
        activity.finish();
    }
}
