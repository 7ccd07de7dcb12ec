/*
 * Receives the result of a password-change request for AlterPasswordActivity. onPrepare keeps the
 * tag of the request in flight in the activity's pendingMobile and cancels the earlier request
 * first. A failure shows an error, except that code -2 starts a login instead. On success the
 * listener drops the stored credentials, marks the user logged out and reopens LoginActivity
 * filled in with the mobile number and the new password.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;

class AlterPasswordUserStateListener implements UserStateListener {

	final AlterPasswordActivity activity;

	String failMessage;

	AlterPasswordUserStateListener(AlterPasswordActivity activity) {
		this.activity = activity;
		failMessage = null;
	}

	public void onFail(int paramInt) {
		switch (paramInt) {
		case -2:
			LoginManager.getInstance(activity.context).login(true);
			break;
		default: {
			// Other codes are mapped to a message by UserPromptMsg under the changeUserPwd
			// operation and shown as the screen's error.
			String failMsg = UserPromptMsg
					.getFailMsg("changeUserPwd", paramInt);
			activity.showErrorIf(true, failMsg);
			break;
		}
		}
	}

	public void onExection(Exception paramException) {
		paramException.printStackTrace();
		failMessage = "修改失败";
		activity.showErrorIf(true, failMessage);
	}

	public void onPrepare(String paramString) {
		if (activity.pendingMobile != null) {
			NetUserManager.getInstance(activity).cancelRequest(activity.pendingMobile);
		}
		activity.pendingMobile = paramString;
	}

	public void onSuccess() {
		failMessage = "修改成功";
		activity.showToast(failMessage);
		activity.showErrorIf(false, "");
		// The saved password and the identity token are cleared, and the state is set to logged
		// out, all before autoLogin runs.
		activity.preferenceHelper.remove("password");
		activity.userManager.setState(LoginManager.STATE_LOGGED_OUT);
		activity.userManager.setIdentityToken((String) null);
		Intent localIntent = new Intent(activity.context, LoginActivity.class);
		localIntent.putExtra("mobileNumber", activity.mobileNumber);
		localIntent.putExtra("password", activity.newPassword);
		activity.userManager.autoLogin();
		activity.startActivity(localIntent);
		activity.finish();
	}
}
