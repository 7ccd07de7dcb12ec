/*
 * Reports the outcome of a head photo upload for MySelfAccountActivity and keeps the pending
 * request id in uploadRequestId, so a new upload cancels the previous one. Success shows a toast
 * and reloads the user info. Failure and exception clear the id and show a toast; for a failure
 * the text comes from UserPromptMsg under the uploadHeadPhoto key for the given code.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class HeadPhotoUploadListener implements UserStateListener
{

    HeadPhotoUploadListener(MySelfAccountActivity myselfaccountactivity)
    {
        activity = myselfaccountactivity;
    }

    public void onPrepare(String s)
    {
        if(activity.uploadRequestId != null)
            NetUserManager.getInstance(activity).cancelRequest(activity.uploadRequestId);
        activity.uploadRequestId = s;
    }

    public void onSuccess()
    {
        activity.showToast("上传头像成功");
        activity.loadUserInfo(activity.context);
    }

    public void onFail(int i)
    {
        activity.uploadRequestId = null;
        activity.showToast(UserPromptMsg.getFailMsg("uploadHeadPhoto", i));
    }

    public void onExection(Exception exception)
    {
        activity.uploadRequestId = null;
        Logs.e(exception.getLocalizedMessage());
        activity.showToast("上传头像失败");
    }

    final MySelfAccountActivity activity;
}
