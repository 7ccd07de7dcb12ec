/*
 * Changes the account's mobile number. onCreate fetches the shared managers, the preference store
 * and the SMS countdown timer, then shows the number cached under "mobileNumber". The code button
 * validates the new number, disables itself and requests an SMS code of type "0". Commit checks
 * the password, the number and the code in that order, hashes the password with AppContext.getMD5,
 * and sends the change. Validation failures open a dialog through DialogFactory.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.AuthCodeTimer;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.StrUtils;

public class ChangNumberActivity extends BaseActivity {

	private static final boolean DEBUG = false;

	Context context;
	LoginManager sessionManager;
	private String cachedMobileNumber;
	String newMobileNumber;

	private String passwordInput;
	String password;
	private String savedPassword;
	NetUserManager userManager;
	String pendingMobile;
	String oldMobileNumber; // 获取上一个页面传过来的手机号
	AuthCodeTimer smsTimer;
	private String authCode;
	private Boolean passwordMatch;
	String pendingPassword;
	protected PreferenceStore preferences;
	private DialogFactory dialogFactory;

	@ViewInject(R.id.title_name)
	TextView titleName;
	@ViewInject(R.id.change_mobile_et_current_mobile_number)
	private TextView currentMobileText;
	@ViewInject(R.id.change_mobile_et_password_value)
	private EditText passwordInput2;
	@ViewInject(R.id.change_mobile_et_new_mobile_number)
	private EditText newMobileInput;
	@ViewInject(R.id.change_mobile_et_auth_code_value)
	private EditText authCodeInput;
	@ViewInject(R.id.change_mobile_tv_auth_code_button)
	TextView authCodeButton;

	@ResInject(id = R.string.changeMobilePhone, type = ResType.String)
	private String changeMobileTitle;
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
		setContentView(R.layout.activity_changnumber);
		ViewUtils.inject(this);

		context = this;
		sessionManager = LoginManager.getInstance(this);

		appManager.addActivity(this);
		titleName.setText(changeMobileTitle);

		Intent intent = getIntent();
		oldMobileNumber = intent.getStringExtra("mobileNumber");

		// Each helper is fetched only when the field is still null, so a later onCreate keeps the
		// existing instance.
		if (dialogFactory == null) {
			dialogFactory = DialogFactory.getInstance();
		}

		if (userManager == null) {
			userManager = NetUserManager.getInstance(context);
		}

		if (preferences == null) {
			preferences = PreferenceStore.getInstance(this);
		}

		// The listener is attached only when the timer is first fetched.
		if (smsTimer == null) {
			smsTimer = AuthCodeTimer.getInstance(context);
			smsTimer.setListener(new ChangeNumberAuthCodeListener(this));
		}

		loadSavedMobile();
		checkPasswordMatch();
	}

	private void loadSavedMobile() {
		cachedMobileNumber = preferences.getString("mobileNumber", "");
		// A missing or empty cached number leaves the current-number view unchanged.
		if ((cachedMobileNumber != null) && !"".equals(cachedMobileNumber)) {
			currentMobileText.setText(cachedMobileNumber);
		}
	}

	@OnClick(R.id.change_mobile_tv_auth_code_button)
	public void getAuthCode(View view) {
		newMobileNumber = newMobileInput.getText().toString();

		if (!StrUtils.isValidMobile(newMobileNumber)) {
			finishRequest(true, mobileErrorMsg);
			return;
		}
		User user = new User();
		user.setMobilePhone(newMobileNumber);
		// Disabled before the request is sent, so repeated taps cannot send a second request while
		// one is pending.
		authCodeButton.setClickable(false);
		userManager.authCode(user, "0", 5 * 1000, 5 * 1000, new ChangeNumberAuthCodeListener2(this));
	}

	@OnClick(R.id.change_mobile_tv_commit_button)
	public void commit(View view) {
		newMobileNumber = newMobileInput.getText().toString();
		authCode = authCodeInput.getText().toString();
		password = passwordInput2.getText().toString();

		// Checks run in this order: an empty password reports the password error even if the
		// number is also invalid.
		if (StrUtils.isEmpty(password)) {
			finishRequest(true, passwordErrorMsg);
			return;
		}
		if (!StrUtils.isValidMobile(newMobileNumber)) {
			finishRequest(true, mobileErrorMsg);
			return;
		}
		if (!StrUtils.isValidAuthCode(authCode)) {
			finishRequest(true, authCodeErrorMsg);
			return;
		}

		User user = new User();
		user.setMobilePhone(newMobileNumber);
		// Only the MD5 hex of the typed password is sent, never the plain text.
		user.setPassWord(AppContext.getMD5(password));
		userManager.alterMobilePhone(user, authCode, 5 * 1000, 5 * 1000, new ChangeNumberListener(this));
	}

	private void checkPasswordMatch() {
		passwordInput = passwordInput2.getText().toString();
		savedPassword = preferences.getString("password", null);
		// passwordMatch stays null unless both the typed text and the stored "password" preference
		// are non-empty.
		if ((passwordInput != null) && !"".equals(passwordInput) && (savedPassword != null) && !"".equals(savedPassword)) {
			if (savedPassword.equals(passwordInput)) {
				passwordMatch = true;
			} else {
				passwordMatch = false;
			}
		}
	}

	void finishRequest(boolean show, String msg) {
		// With show false, nothing happens.
		if (show) {
			// The message goes in as the dialog's title, and the body text is empty.
			showMessageDialog(msg, "");
		}
	}

	protected void showMessageDialog(String title, String msg) {
		// Skipped while the activity is finishing, so no dialog is attached to a window that is
		// closing.
		if (!isFinishing()) {
			dialogFactory.showListDialog(this, title, msg, new ChangeNumberNoopCallback(this)).show();
		}
	}

	@OnClick({ R.id.title_left_menu })
	public void exit(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it does not keep running after this screen is gone.
		smsTimer.cancel();
		appManager.removeActivity(this);
		super.onDestroy();
	}

}
