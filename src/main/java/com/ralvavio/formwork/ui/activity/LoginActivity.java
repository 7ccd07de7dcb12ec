/*
 * Signs a user in with a mobile number and password through a chain of requests. login checks the
 * input and asks for a challenge. ChallengeListener then builds a User from the mobile number, the
 * password salted with that challenge and the device ANDROID_ID, and sends userLogin.
 * LoginListener either stores the returned token and finishes, or, when no token comes back,
 * continues with the identity token. Each listener keeps its newest request token and cancels the
 * previous one. Failures end in a prompt dialog and a hidden loading dialog. The register and
 * forgot-password screens can send credentials back to refill the fields.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.StrUtils;
import com.ralvavio.view.LoadingDialog;
import com.zero.tools.debug.Logs;

import java.security.NoSuchAlgorithmException;

/**
 * 登录界面类
 */
public class LoginActivity extends BaseActivity {
    /**请求码*/
    public static final int REQUEST_CODE_ACCOUNT = 1;
    /**结果码*/
    public static final int RESULT_CODE_OK = -1;
    /**结果码*/
    public static final int RESULT_CODE_CANCEL = -2;
    @ViewInject(R.id.edt_login_username)
    private EditText usernameInput;
    @ViewInject(R.id.edt_login_password)
    private EditText passwordInput;
    /**标题右边的菜单*/
    @ViewInject(R.id.title_right_menu)
    private TextView rightMenuView;
    /**
     * Request token of the latest userLogin call; the next login's onPrepare cancels the request
     * it names.
     */
    String pendingToken;
    @ResInject(id = R.string.mobile_error_msg, type = ResType.String)
    private String mobileErrorMessage;
    /**密码错误信息*/
    @ResInject(id = R.string.password_error_msg, type = ResType.String)
    private String passwordErrorMessage;
    /** 获取挑战字请求标识号 */
    private String challenge;
    /**
     * Taken from the fields on each login attempt or from a returned intent; ChallengeListener and
     * LoginListener read these values later.
     */
    String mobileNumber;
    String password;
    Context context;
    private DialogFactory dialogFactory;
    LoadingDialog loadingDialog;
    @ViewInject(R.id.title_name)
    private TextView titleView;
    /**登录提示信息*/
    @ResInject(id = R.string.login, type = ResType.String)
    private String loginLabel;
    /**注册信息*/
    @ResInject(id = R.string.register, type = ResType.String)
    private String registerLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        appManager.addActivity(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (dialogFactory == null) {
            dialogFactory = DialogFactory.getInstance();
        }
        // Fills the injected views and strings; titleView, rightMenuView, loginLabel and
        // registerLabel are null until this runs.
        ViewUtils.inject(this);
        titleView.setText(loginLabel);
        rightMenuView.setText(registerLabel);
        rightMenuView.setVisibility(View.VISIBLE);
        // A non-empty number from the intent wins; otherwise the number saved after the last
        // successful login is used, and an empty result leaves the field blank.
        String mobileNumberInner = getIntent().getStringExtra("mobileNumber");
        if (mobileNumberInner == null || mobileNumberInner.isEmpty()) {
            mobileNumberInner = preferences.getString("mobileNumberLogin", "");
        } else {
            Logs.i("use the intent mobile");
        }
        if (!mobileNumberInner.isEmpty()) {
            usernameInput.setText(mobileNumberInner);
        }
    }

    /** UI组件单击事件--退出此登录界面 */
    @OnClick(R.id.top_left_bt)
    public void exit(View view) {
        finish();
    }

    /** UI组件单击事件--注册用户 */
    @OnClick(R.id.title_right_menu)
    public void registerUser(View view) {
        // With false, showErrorIfNeeded shows nothing, so this only leads into opening the
        // register screen.
        showErrorIfNeeded(false, "");
        Intent intent = new Intent(this, RegisterActivity.class);
        // Both this screen and the forgot-password screen use REQUEST_CODE_ACCOUNT, so
        // onActivityResult handles their results the same way.
        startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
    }

    /** UI组件单击事件---忘记密码*/
    @OnClick(R.id.tv_forgetPassword)
    public void forgetPassWord(View view) {
        showErrorIfNeeded(false, "");
        Intent intent = new Intent(this, ForgetPassWordActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
    }

    /** UI组件单击事件--带着挑战字登录 */
    @OnClick(R.id.btn_login)
    public void login(View view) {
        mobileNumber = usernameInput.getText().toString();
        password = passwordInput.getText().toString();
        // The mobile check runs first, so when both values are invalid only the mobile error is
        // shown; a network request is made only when both checks pass.
        if (!StrUtils.isValidMobile(mobileNumber)) {
            showErrorIfNeeded(true, mobileErrorMessage);
        } else if (!StrUtils.isValidPassword(password)) {
            showErrorIfNeeded(true, passwordErrorMessage);
        } else {
            // First step of the login chain; the reply goes to ChallengeListener.
            NetUserManager.getInstance(this).getChallenge(5000, 5000, new ChallengeListener());
        }
    }

    /**
     * 使用身份令牌继续登录
     */
    private void loginWithIdentityToken(String identityToken) {
        // A null identity token ends the chain with a timeout prompt instead of sending another
        // request.
        if (identityToken == null) {
            Logs.w("identityToken is null");
            showErrorIfNeeded(true, "登录超时请重试！");
            hideLoading();
        } else {
            // The token-by-identity reply goes to a LoginTokenListener built on this activity.
            NetUserManager.getInstance(this).getTokenByIdentity(identityToken, 5000, 5000, new LoginTokenListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        appManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 显示加载框
     */
    private void showLoading() {
        if (loadingDialog != null) {
            // The isShowing checks keep show and cancel from acting on a dialog that is already
            // shown or already hidden.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * 关闭加载框
     */
    final void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }
    }

    /**
     * 显示错误信息
     */
    void showErrorIfNeeded(boolean isTips, String message) {
        if (isTips) {
            showPrompt(message, "");
        }
    }

    /**
     * 显示提示信息
     * @param title 标题
     * @param content 内容
     */
    protected void showPrompt(String title, String content) {
        // The message is used as the dialog title with empty content, and LoginActionListener
        // handles the dialog's actions.
        if (!isFinishing()) {
            dialogFactory.showListDialog(this, title, content, new LoginActionListener(this)).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE_ACCOUNT:
                // RESULT_CODE_OK equals Activity.RESULT_OK (-1), but RESULT_CODE_CANCEL (-2)
                // differs from Activity.RESULT_CANCELED (0), so a screen closed with the default
                // cancelled result restores nothing.
                if (resultCode == RESULT_CODE_OK) {
                    restoreCredentials(intent);
                } else if (resultCode == RESULT_CODE_CANCEL) {
                    restoreCredentials(intent);
                }

                break;
            default:
                // Results for any other request code are only logged.
                Logs.w("undeal resultCode" + resultCode);
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 用返回的手机号和密码填充输入框
     */
    private void restoreCredentials(Intent intent) {
        if (intent != null) {
            // The stored mobileNumber and password are overwritten even when the extras are
            // missing, but only non-empty values are written into the input fields.
            mobileNumber = intent.getStringExtra("mobileNumber");
            if (!StrUtils.isEmpty(mobileNumber)) {
                usernameInput.setText(mobileNumber);
            }
            password = intent.getStringExtra("password");
            if (!StrUtils.isEmpty(password)) {
                passwordInput.setText(password);
            }
        } else {
            Logs.w("intent is null");
        }
    }


    /**
     * 登录Listener(实现UserLoginListener接口)
     */
    private class LoginListener implements UserLoginListener {

        @Override
        public void onPrepare(String token) {
            // Cancels the earlier login request still named by pendingToken before tracking the
            // new one, so at most one login request is tracked at a time.
            if (pendingToken != null) {
                NetUserManager.getInstance(context).cancelRequest(pendingToken);
            }
            pendingToken = token;
        }

        @Override
        public void onFail(int code) {
            // Code -1 is shown as a user-does-not-exist message; every other code is mapped to
            // text through UserPromptMsg with the mobileLogin key.
            if (code == -1) {
                showErrorIfNeeded(true, "用户不存在");
            } else {
                String errMsg = UserPromptMsg.getFailMsg("mobileLogin", code);
                showErrorIfNeeded(true, errMsg);
            }
            hideLoading();
        }

        @Override
        public void onExection(Exception exception) {
            Logs.e(exception.getLocalizedMessage());
            showErrorIfNeeded(true, "登录超时请重试！");
            hideLoading();
        }

        @Override
        public void onSuccess(String token, String identityToken) {
            Logs.i("token empty = " + (token == null || token.isEmpty()) + ",identityToken null = " + (identityToken == null));

            // An empty token sends the login on to a second request: the identity token is stored
            // in LoginManager and then used to ask for a token.
            if (token == null || token.isEmpty()) {
                LoginManager.getInstance(context).setIdentityToken(identityToken);
                loginWithIdentityToken(identityToken);
            } else {
                hideLoading();
                showErrorIfNeeded(false, "");
                // If PlayerSettings2 marks the user as logged out, this sets the replay flag and
                // clears that mark.
                if (PlayerSettings2.isLoggedOut()) {
                    PlayerSettings2.setNeedReplay(true);
                    PlayerSettings2.setLoggedOut(false);
                }
                LoginManager.getInstance(context).saveToken(token);
                // The number is saved under two keys, and mobileNumberLogin is the key onCreate
                // reads to prefill the field; the entered password is saved as typed.
                preferences.putString("mobileNumber", mobileNumber);
                preferences.remove("mobileNumberLogin");
                preferences.putString("mobileNumberLogin", mobileNumber);
                preferences.putString("password", password);
                // The login state is set only after the token and preferences are written, and
                // then the screen closes.
                LoginManager.getInstance(context).setState(LoginManager.STATE_USER);
                finish();
            }
        }
    }

    /**
     * 获取挑战字Listener(实现GetChallengeListener接口)
     */
    private class ChallengeListener implements GetChallengeListener {

        @Override
        public void onPrepare(String token) {
            // Cancels any earlier challenge request that is still tracked, so only the newest one
            // is kept before the loading dialog is shown.
            if (challenge != null) {
                NetUserManager.getInstance(context).cancelRequest(challenge);
            }
            challenge = token;
            showLoading();
        }

        @Override
        public void onFail(int code) {
            // Clearing the field stops a later onPrepare from cancelling a request that has
            // already ended.
            challenge = null;
            String message = UserPromptMsg.getFailMsg("getChallenge", code);
            Logs.i("get ChallengeListener fail" + message);
            showErrorIfNeeded(true, message);
            hideLoading();
        }

        @Override
        public void onExection(Exception exception) {
            challenge = null;
            showErrorIfNeeded(true, "登录超时请重试");
            hideLoading();
        }

        @Override
        public void onSuccess(String challenge) {
            Logs.i("取出挑战字成功==>" + challenge);
            User user = new User();
            user.setMobilePhone(mobileNumber);
            String deviceID;
            // ANDROID_ID is sent as the device identifier in the login request.
            deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            AppContext appContext = new AppContext();
            String saltPassWord = null;
            try {
                // The password is sent salted with the challenge; if MD5 is not available, the
                // exception is printed and a null password is sent.
                saltPassWord = appContext.getSaltedMd5(password, challenge);
            } catch (NoSuchAlgorithmException exception) {
                exception.printStackTrace();
            }
            user.setPassWord(saltPassWord);
            user.setDeviceID(deviceID);
            Logs.i("登录用户信息");
            // Second step of the chain; the reply goes to a new LoginListener.
            NetUserManager.getInstance(context).userLogin(user, 5000, 5000, new LoginListener());
        }

    }

}
