/*
 * Runs phone-number registration. The auth-code button and the commit button each read the form
 * and validate it with StrUtils. On the first failed check they show the matching injected message
 * in a dialog and stop. Valid input becomes a User sent through NetUserManager, and the result
 * goes to listener objects built with this activity. onCreate must call ViewUtils.inject before
 * anything else touches the annotated view and string fields, because the injection fills them. It
 * also gets the dialog factory and registers a countdown listener on AuthCodeTimer, which
 * onDestroy cancels.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RegisterActivity extends BaseActivity{

	@ViewInject(R.id.title_name)
	private TextView titleView;
	@ViewInject(R.id.register_et_mobile_number_value)
	private EditText mobileEditText;
	@ViewInject(R.id.register_et_new_password_value)
	private EditText passwordEditText;
	@ViewInject(R.id.register_et_auth_code_value)
	private EditText authCodeEditText;
	@ViewInject(R.id.register_tv_auth_code_button)
	TextView authCodeButton;
	@ViewInject(R.id.register_check_user_protocol)
	private CheckBox userProtocolCheckBox;
	@ViewInject(R.id.register_btn_commit)
	Button commitButton;
	
	/**
	 * Opens UserProtocolActivity on top of this screen; nothing is read back from it.
	 */
	@OnClick(R.id.register_user_protocol)
	public void readUserProtoclo(View v){
		Intent intent = new Intent(this,UserProtocolActivity.class);
		startActivity(intent);
	}
	
	@ResInject(id = R.string.authCode_send_success,type = ResType.String)
	String authCodeSentMsg;
	@ResInject(id = R.string.mobile_error_msg,type = ResType.String)
	String mobileErrorMsg;
	@ResInject(id = R.string.password_error_msg , type = ResType.String)
	private String passwordErrorMsg;
	@ResInject(id = R.string.authCode_error_msg,type = ResType.String)
	private String authCodeErrorMsg;
	
	/**
	 * Holds the code exactly as typed; it is set only in register and passed next to the User
	 * rather than stored on it.
	 */
	private String authCode;
	
	@ResInject(id = R.string.authCode_more_max_msg , type = ResType.String)
	private String authCodeMaxMsg;
	@ResInject(id = R.string.mobile_has_register_msg,type = ResType.String)
	private String mobileRegisteredMsg;
	
	@ResInject(id = R.string.register , type = ResType.String)
	private String registerTitle;
	@ResInject(id = R.string.mobile_register_loading_msg , type = ResType.String)
	private String mobileLoadingMsg;
	
	@OnClick(R.id.register_tv_auth_code_button)
	public void getAuthCode(View v){
		// Writes the shared mobileNumber field, so register and this request read the same field
		// but each re-reads the text box first.
		mobileNumber = mobileEditText.getText().toString();
	
		boolean checkMobile = StrUtils.isValidMobile(mobileNumber);
		if(!checkMobile){
			showMessageDialog(mobileErrorMsg , "");
			return;
		}
		// The button is made unclickable before the request goes out, so repeated taps cannot
		// start overlapping requests; this method never re-enables it.
		authCodeButton.setClickable(false);
		User user = new User();
		user.setMobilePhone(mobileNumber);
		NetUserManager.getInstance(this).authCode(user, "0", 5000, 5000, 
				new RegisterAuthCodeListener(this));
	}
	
	String mobileNumber;
	String password;
	/**
	 * Checks run in a fixed order: mobile, then password, then auth code. For example, a valid
	 * number with a bad password shows passwordErrorMsg, and no request is sent.
	 */
	@OnClick(R.id.register_btn_commit)
	public void register(View v){
		//判断用户输入的手机号是否成立
		mobileNumber = mobileEditText.getText().toString();
		boolean checkMobile = StrUtils.isValidMobile(mobileNumber);
		if(!checkMobile){//用户输入的手机号不符合规范
			showMessageDialog(mobileErrorMsg, "");
			return;
		}
		//用户输入的密码是否符合规范
		password = passwordEditText.getText().toString().trim();
		boolean checkPassword = StrUtils.isValidPassword(password);
		if(!checkPassword){
			showMessageDialog(passwordErrorMsg, "");
			return;
		}
		// Only this MD5 hash is put on the User, never the plain password; it is computed before
		// the auth-code check and is discarded if that check fails.
		String md5_password = AppContext.getMD5(password);
		authCode = authCodeEditText.getText().toString();
		boolean checkAuthCode = StrUtils.isValidAuthCode(authCode);
		if(!checkAuthCode){
			showMessageDialog(authCodeErrorMsg,"");
			return;
		}
		User user = new User();
		user.setMobilePhone(mobileNumber);
		user.setPassWord(md5_password);
		NetUserManager.getInstance(this).register(user,authCode, 5000, 5000, new RegisterMobileListener(this));
	}
	
	private void setupProtocolCheckBox() {
		userProtocolCheckBox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
	}
	
	private DialogFactory dialogHelper;
	/**
	 * The dialog is shown only while the activity is not finishing, so no dialog is attached to a
	 * window that is going away; all callers here pass an empty title.
	 */
	protected void showMessageDialog(String tipMessage, String title) {
		if(!isFinishing()){
			dialogHelper.showListDialog(this, tipMessage, title, new RegisterDialogCallback(this)).show();
		}
	}
	
	/**
	 * When alert is false nothing happens; when it is true the message is shown in the same dialog
	 * used for errors.
	 */
	void showLoading(boolean alert, String msg) {
		if (alert) {
			showMessageDialog(msg, "");
		}
	}
	
	@OnClick(R.id.top_left_bt)
	public void exit(View v){
		finish();
	}
	
	AuthCodeTimer countdownTimer;
	
	@Override
	protected void onDestroy() {
		// The timer's listener was built with this activity, so it is cancelled here to stop
		// countdown callbacks from reaching a destroyed screen.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		super.onDestroy();
	}


	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ViewUtils.inject(this);
		context = this;
		titleView.setText(registerTitle);
		setupProtocolCheckBox();
		
		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		
		// The listener is registered only when the timer is first fetched, which happens once per
		// activity instance.
		if (countdownTimer == null) {
			countdownTimer = AuthCodeTimer.getInstance(context);
			countdownTimer.setTimerListener(
					new AuthCodeCountdownListener(this));
		}
	}
	
	String hintText , statusText;
	
}
