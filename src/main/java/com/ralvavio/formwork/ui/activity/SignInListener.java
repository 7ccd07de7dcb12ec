/*
 * Handles the daily sign-in request from MySelfAccountActivity. onPrepare keeps one pending
 * request id in signInRequestId, cancelling an earlier one, and every outcome clears it. Success
 * and the -1 failure both save the current time as the sign-in time for the mobile number; success
 * also refreshes the user info.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.SignInUtil;
import com.ralvavio.view.CustomToast;
import com.zero.tools.debug.Logs;

class SignInListener implements GetUserInfoListener {
	final MySelfAccountActivity activity;

	SignInListener(MySelfAccountActivity myselfaccountactivity) {
		activity = myselfaccountactivity;
	}

	@Override
	public void onPrepare(String s) {
		if (activity.signInRequestId != null) {
			NetUserManager.getInstance(activity).cancelRequest(activity.signInRequestId);
		}
		activity.signInRequestId = s;
	}

	@Override
	public void onSuccess(User user) {
		activity.signInRequestId = null;
		// The mobile number is read again from preferences before the sign-in time is saved under
		// it.
		activity.mobileNumber = activity.preferenceHelper.getString("mobileNumber", "");
		long l = TimeUtil.now();
		CustomToast.show(activity.context, activity.context.getResources().getString(R.string.signInsuccess));
		SignInUtil.saveSignInTime(activity.context, activity.mobileNumber, l);
		activity.loadUserInfo(activity.context);
	}

	@Override
	public void onFail(int i) {
		activity.signInRequestId = null;
		String s = "";
		switch (i) {
		default:
			break;
		// Code -1 shows the message that today's 5 points were already received, and still records
		// the sign-in time just as success does.
		case -1:
			s = "您已领取今日5积分！";
			long l = TimeUtil.now();
			SignInUtil.saveSignInTime(activity.context,
					activity.mobileNumber, l);
			break;
		case -2:
			s = "签到失败";
			// The token is no longer valid, so the login manager logs in again.
			LoginManager.getInstance(activity.context)
					.autoLogin();
			break;
		}
		// Codes other than -1 and -2 leave s empty, so the toast text comes from UserPromptMsg
		// under the signIn key.
		if (s.isEmpty()) {
			s = UserPromptMsg.getFailMsg("signIn", i);
		}
		activity.showToast(s);
	}

	@Override
	public void onExection(Exception exception) {
		activity.signInRequestId = null;
		activity.showToast("签到失败");
		// The full stack trace of the exception is logged at info level.
		Logs.i((new StringBuilder()).append(Log.getStackTraceString(exception)).toString());
	}
}
