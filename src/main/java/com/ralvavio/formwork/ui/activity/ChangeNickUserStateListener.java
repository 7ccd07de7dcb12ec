/*
 * Receives the result of a nickname update for ChangNickActivity. The activity's nickName field
 * holds the tag of the pending request: onPrepare cancels any earlier request, and onFail clears
 * the field. On success the text of nicknameInput is returned to the caller as KEY_USER_ID with
 * RESULT_OK, and the screen finishes.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;

class ChangeNickUserStateListener implements UserStateListener {

	final ChangNickActivity activity;

	ChangeNickUserStateListener(ChangNickActivity activity) {
		this.activity = activity;
	}

	public void onFail(int paramInt) {
		activity.nickName = null;
		String str;
		switch (paramInt) {
		// Code -2 starts a login and shows a fixed failure message; other codes get the message
		// that UserPromptMsg gives for updateNickName.
		case -2:
			LoginManager.getInstance(activity.context).login(true);
			str = "修改昵称失败!";
			break;
		default:
			str = UserPromptMsg.getFailMsg("updateNickName", paramInt);
			break;
		}
		activity.showMessage(str);
	}

	public void onExection(Exception paramException) {
		paramException.printStackTrace();
		activity.showMessage("修改昵称失败!");
	}

	public void onPrepare(String paramString) {
		if (activity.nickName != null) {
			NetUserManager.getInstance(activity).cancelRequest(activity.nickName);
		}
		activity.nickName = paramString;
	}

	public void onSuccess() {
		Intent localIntent = new Intent();
		localIntent.putExtra("KEY_USER_ID", this.activity.nicknameInput
				.getText().toString());
		activity.setResult(Activity.RESULT_OK, localIntent);
		activity.finish();
	}
}
