/*
 * Fills MySelfAccountActivity's profile from a user-info query. onPrepare keeps the pending
 * request id and cancels an earlier one. Success copies photo link, nickname, score and times into
 * the activity and updates the head image and name text. Failure and exception only clear the id
 * and log.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.StringUtil;
import com.zero.tools.debug.Logs;

class MySelfAccountUserInfoListener implements GetUserInfoListener {

	final MySelfAccountActivity activity;

	MySelfAccountUserInfoListener(MySelfAccountActivity myselfaccountactivity) {
		activity = myselfaccountactivity;
	}

	@Override
	public void onPrepare(String s) {
		if (activity.userInfoRequestId != null) {
			NetUserManager.getInstance(activity).cancelRequest(activity.userInfoRequestId);
		}
		activity.userInfoRequestId = s;
	}

	@Override
	public void onSuccess(User user) {
		Logs.i(user.toString());
		activity.photoLink = user.getPhotoLink();
		// A null or empty photo link shows the no_user_icon drawable instead of loading an image
		// through imageLoader.
		if (activity.photoLink != null && !activity.photoLink.isEmpty()) {
			activity.imageLoader.displayImage(activity.photoLink, activity.headImage, activity.imageOptions);
		} else {
			activity.headImage.setImageResource(R.drawable.no_user_icon);
		}
		activity.nickName = user.getNickName();
		// Without a nickname, the name text falls back to the activity's mobileNumber.
		if (!StringUtil.isEmpty(activity.nickName)) {
			activity.nickNameText.setText(activity.nickName);
		} else {
			activity.nickNameText.setText(activity.mobileNumber);
		}
		String s = user.getScore();
		// Score and times follow the same rule: null or empty gives 0, and otherwise
		// Integer.valueOf parses the text. So "120" gives 120, while a non-numeric value such as
		// "12a" throws NumberFormatException out of onSuccess.
		if (s == null || s.isEmpty()) {
			activity.score = Integer.valueOf(0);
		} else {
			activity.score = Integer.valueOf(s);
		}
		String s1 = user.getTimes();
		if (s1 == null || s1.isEmpty()) {
			activity.times = Integer.valueOf(0);
		} else {
			activity.times = Integer.valueOf(s1);
		}
	}

	@Override
	public void onFail(int i) {
		activity.userInfoRequestId = null;
		// Code -2 starts an automatic login. Every failure is logged as the code followed by the
		// queryUserInfo prompt text.
		if (i == -2) {
			LoginManager.getInstance(activity.context).autoLogin();
		}
		Logs.w((new StringBuilder()).append(i).append(" ")
				.append(UserPromptMsg.getFailMsg("queryUserInfo", i))
				.toString());
	}

	@Override
	public void onExection(Exception exception) {
		activity.userInfoRequestId = null;
		Logs.e(exception.getLocalizedMessage());
	}
}
