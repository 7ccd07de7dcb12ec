/*
 * Lets the user edit their nickname. The current value comes from the "nickName" intent extra. The
 * title bar's right menu becomes a Save button. Its click handler trims the input, runs checks on
 * it, and sends the new name through NetUserManager; the first failed check shows a message and
 * stops.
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
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.StrUtils;

public class ChangNickActivity extends BaseActivity {

	public static final String USER_ID_KEY = "KEY_USER_ID";

	Context context;
	String nickName;

	@ViewInject(R.id.title_name)
	TextView titleName;
	@ViewInject(R.id.title_right_menu)
	TextView rightMenu;

	@ViewInject(R.id.et_nickname)
	EditText nicknameInput;

	@ResInject(id = R.string.changeNickName, type = ResType.String)
	private String titleText;
	@ResInject(id = R.string.save, type = ResType.String)
	private String saveText;

	private String newNickName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_changnick);
		ViewUtils.inject(this);

		// Registered with the activity stack here and removed in onDestroy, so both calls must
		// stay paired.
		appManager.addActivity(this);

		context = this;

		Intent intent = getIntent();
		String currentNickName = intent.getStringExtra("nickName");

		// Set nickname
		nicknameInput.setText(currentNickName);

		// Set title
		titleName.setText(titleText);
		rightMenu.setVisibility(View.VISIBLE);
		rightMenu.setText(saveText);
	}

	@OnClick({ R.id.title_right_menu })
	public void changeUserName(View view) {
		// Trimmed first, so leading or trailing spaces are neither counted nor saved.
		newNickName = nicknameInput.getText().toString().trim();

		if (StrUtils.isEmpty(newNickName)) {
			showMessage("昵称不能为空");
			return;
		}

		// Counts Java chars after trimming: a 17-character name is rejected, a 16-character one
		// passes.
		if (newNickName.length() < 1 || newNickName.length() > 16) {
			showMessage("昵称长度应为1-16字符");
			return;
		}

		// Two separate checks both map to the same message, so either StrUtils rule can reject the
		// name.
		if (StrUtils.indexOfInvalidChar(newNickName) > -1) {
			showMessage("昵称只支持汉字,英文或数字");
			return;
		}
		
		if (!StrUtils.isValidNickname(newNickName)) {
			showMessage("昵称只支持汉字,英文或数字");
			return;
		}

		// Only reached once every check has passed.
		NetUserManager.getInstance(this).updateNickName(newNickName, 5 * 1000, 5 * 1000, new ChangeNickUserStateListener(this));
	}

	@OnClick({ R.id.title_left_menu })
	public void exit(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		appManager.removeActivity(this);
		super.onDestroy();
	}

}
