/*
 * Receives the outcome of the profile query started by MyselfFragment and writes it straight into
 * that fragment's fields and views. onPrepare first cancels any query still pending and then
 * records the new request id, so only the latest query stays live. Failure and exception both fall
 * back to the mobile number kept in preferences and a generic avatar. Success shows the nickname
 * or that number, and then the photo or the generic avatar.
 */
package com.ralvavio.formwork.ui.home;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.zero.tools.debug.Logs;

class UserInfoListener implements GetUserInfoListener {
    final MyselfFragment fragment;
    UserInfoListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepare(String requestId) {
        if (null != fragment.requestId) {
            fragment.userInfoService.cancelRequest(fragment.requestId);
        }
        fragment.requestId = requestId;
    }

    @Override
    public void onFail(int failId) {
        fragment.requestId = null;
        // err=-2时自动登录
        if(failId == -2){ 
        LoginManager.getInstance(fragment.getActivity()).autoLogin();
        }
        Logs.i(failId + UserPromptMsg.getFailMsg(
                "queryUserInfo", failId));
        // The preference defaults to an empty string, so the name view is blanked when no number
        // was stored.
        fragment.mobileNumber = fragment.preferences.getString("mobileNumber", "");
        fragment.userNumber.setText(fragment.mobileNumber);
        fragment.userImage.setImageResource(R.drawable.no_user_icon);
    }

    @Override
    public void onExection(Exception e) {
        fragment.requestId = null;
        Logs.e(e.getLocalizedMessage());
        fragment.mobileNumber = fragment.preferences.getString("mobileNumber", "");
        fragment.userNumber.setText(fragment.mobileNumber);
        fragment.userImage.setImageResource(R.drawable.no_user_icon);
    }

    /*
     * 成功返回用户实体信息 USER
     */
    @Override
    public void onSuccess(User user) {
        fragment.user = user;
        /**
         * 判断ni昵称是否为空
         */
        String nickname = user.getNickName(); 
        // Null and empty nicknames are handled alike: both fall back to the stored mobile number.
        if (nickname == null || "".equals(nickname)) { //昵称为空
            fragment.mobileNumber = fragment.preferences.getString("mobileNumber", "");
            fragment.userNumber.setText(fragment.mobileNumber);
        } else {
            fragment.userNumber.setText(nickname);
        }
        Logs.i(user.toString());
        fragment.photoLink = user.getPhotoLink();
        if (fragment.photoLink == null || fragment.photoLink.isEmpty()) {
            fragment.userImage.setImageResource(R.drawable.no_user_icon);
        } else {
            // Loading uses the options built in onCreateView, so a failing URL shows the default
            // head drawable rather than the generic icon.
            fragment.imageLoader.displayImage(fragment.photoLink, fragment.userImage, fragment.displayOptions);
        }
    }
}
