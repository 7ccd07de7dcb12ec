/*
 * Resets a forgotten password through an SMS code. The code button validates the mobile number,
 * disables itself and requests a code of type "2". Commit checks the number, the code and the new
 * password in that order. It then builds a User with the MD5 hex of the password, the number and
 * the code, and calls resetPassword. Failed checks open a dialog through DialogFactory, and
 * onDestroy stops the shared countdown timer.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.AuthCodeTimer;
import com.ralvavio.utils.StrUtils;

public class ForgetPassWordActivity extends BaseActivity {

	Context context;
	String mobileNumber;
	String newPassword;
	private DialogFactory dialogFactory;
	AuthCodeTimer smsTimer;
	String pendingMobile;
	String pendingCode;
	Boolean passwordValid;
	private String authCode;

	@ViewInject(R.id.title_name)
	private TextView titleName;
	@ViewInject(R.id.forget_pwd_et_mobile_number_value)
	private EditText mobileInput;
	@ViewInject(R.id.forget_pwd_tv_auth_code_button)
	TextView authCodeButton;
	@ViewInject(R.id.forget_pwd_et_auth_code_value)
	private EditText authCodeInput;
	@ViewInject(R.id.forget_pwd_et_new_password_value)
	private EditText newPasswordInput;

	@ResInject(id = R.string.forgetPassword, type = ResType.String)
	private String forgetPasswordTitle;
	@ResInject(id = R.string.mobile_error_msg, type = ResType.String)
	String mobileErrorMsg;
	@ResInject(id = R.string.password_error_msg, type = ResType.String)
	private String passwordErrorMsg;
	@ResInject(id = R.string.authCode_error_msg, type = ResType.String)
	private String authCodeErrorMsg;
	@ResInject(id = R.string.authCode_more_max_msg, type = ResType.String)
	private String authCodeMaxMsg;
	@ResInject(id = R.string.authCode_send_success, type = ResType.String)
	String authCodeSentMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_forgetpassword);
		context = this;
		ViewUtils.inject(this);

		appManager.addActivity(this);

		titleName.setText(forgetPasswordTitle);

		if (dialogFactory == null) {
			dialogFactory = DialogFactory.getInstance();
		}

		if (smsTimer == null) {
			smsTimer = AuthCodeTimer.getInstance(context);
		}
		// Outside the null check, so the timer's listener is set to this screen on every create.
		smsTimer.setListener(new ForgetPassWordCountdownListener(this));
	}

	@OnClick(R.id.forget_pwd_tv_auth_code_button)
	public void getAuthCode(View view) {

		mobileNumber = mobileInput.getText().toString();

		if (!StrUtils.isValidMobile(mobileNumber)) {
			finishRequest(true, mobileErrorMsg);
			return;
		}

		User user = new User();
		user.setMobilePhone(mobileNumber);
		// Blocks repeat requests while one is pending.
		authCodeButton.setClickable(false);
		NetUserManager.getInstance(this).authCode(user, "2", 5 * 1000, 5 * 1000, new ForgetPassWordAuthCodeListener(this));
	}

	@OnClick(R.id.forget_pwd_tv_commit_button)
	public void commit(View view) {

		User user = new User();
		mobileNumber = mobileInput.getText().toString();
		authCode = authCodeInput.getText().toString();
		newPassword = newPasswordInput.getText().toString();

		// The first failed check wins: a bad number is reported before a bad code or password.
		if (!StrUtils.isValidMobile(mobileNumber)) {
			finishRequest(true, mobileErrorMsg);
			return;
		}
		if (!StrUtils.isValidAuthCode(authCode)) {
			finishRequest(true, authCodeErrorMsg);
			return;
		}

		if (!StrUtils.isValidPassword(newPassword)) {
			finishRequest(true, passwordErrorMsg);
			return;
		}

		// The password is stored on the User as an MD5 hex string, never as plain text.
		user.setPassWord(AppContext.getMD5(newPassword));
		user.setMobilePhone(mobileNumber);
		user.setAuthCode(authCode);

		// The code is set on the User and also passed as its own argument.
		NetUserManager.getInstance(this).resetPassword(user, authCode, 5 * 1000, 5 * 1000, new ResetPasswordListener(this));

	}

	void finishRequest(boolean show, String msg) {
		if (show) {
			showMessageDialog(msg, "");
		}
	}

	protected void showMessageDialog(String title, String msg) {
		// Skipped while finishing, so no dialog is added to a closing window.
		if (!isFinishing()) {
			dialogFactory.showListDialog(this, title, msg, new ForgetPassWordNoopCallback(this)).show();
		}
	}

	@OnClick({ R.id.title_left_menu })
	public void exit(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it does not outlive this screen.
		smsTimer.cancel();
		appManager.removeActivity(this);
		super.onDestroy();
	}
}
