/*
 * Reports the outcome of a help-feedback request to HelpFeedbackActivity as toasts, and closes the
 * screen on success.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.zero.tools.debug.Logs;

class HelpFeedbackStateListener implements UserStateListener {

    final HelpFeedbackActivity activity;

    HelpFeedbackStateListener(HelpFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String message) {
        // A new request cancels the one tagged with the previous feedbackType, so only the latest
        // stays pending; the new message then becomes the tag.
        if (activity.feedbackType != null) {
            NetUserManager.getInstance(activity).cancelRequest(activity.feedbackType);
        }
        activity.feedbackType = message;
    }

    @Override
    public void onFail(int resultCode) {
        switch (resultCode) {
            // Code -2 starts a login through LoginManager as well as showing the failure toast;
            // other codes get their text from UserPromptMsg under the helpBack key.
            case -2:
                LoginManager.getInstance(activity.context).login(true);
                activity.showToast("反馈失败");
                break;

            default:
                String msg = UserPromptMsg.getFailMsg("helpBack", resultCode);
                activity.showToast(msg);
                break;
        }
    }

    @Override
    public void onExection(Exception e) {
        Logs.i(e.getLocalizedMessage());
        activity.showToast("反馈失败");
    }

    @Override
    public void onSuccess() {
        activity.showToast("感谢您的反馈,我们将尽快完善!");
        activity.finish();
    }

}
