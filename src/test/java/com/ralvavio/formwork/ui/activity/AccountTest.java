/*
 * Drives the account screens under Robolectric against a local portal server reached through
 * PortalFixture: registering, logging in, resetting and changing the password, changing the number
 * and nickname, signing in, uploading a head photo, logging out, clearing the cache and sending
 * feedback. Each test starts a screen from an intent, types into its fields by id and clicks
 * buttons, then polls with waitFor until a toast, dialog, finish or stored value shows the
 * outcome. The @Before method supplies the context and the PreferenceStore that the assertions
 * read.
 */
package com.ralvavio.formwork.ui.activity;

import static com.ralvavio.formwork.ui.activity.PortalFixture.dialogText;
import static com.ralvavio.formwork.ui.activity.PortalFixture.toastText;
import static com.ralvavio.formwork.ui.activity.PortalFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.PreferenceStore;
import com.sh.pangea.jx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Map;

/** The account screens against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private Context context;
	private PreferenceStore prefs;

	@Before
	public void point() {
		context = PortalFixture.point();
		prefs = PreferenceStore.getInstance(context);
	}

	/**
	 * Sets the field's text directly instead of sending key events; the id must belong to an
	 * EditText, or the cast fails.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void click(Activity activity, int id) {
		// performClick runs the view's click listener at once on the test thread.
		activity.findViewById(id).performClick();
	}

	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setClass points the caller's intent at the screen class, so callers pass only extras;
		// setup brings the activity through create, start and resume.
		return Robolectric.buildActivity(screen, intent.setClass(PortalFixture.point(), screen)).setup().get();
	}

	@Test
	public void registerWithTheCodeTheStandInSends() {
		RegisterActivity activity = start(RegisterActivity.class, new Intent());
		String mobile = PortalFixture.newMobile();
		type(activity, R.id.register_et_mobile_number_value, mobile);
		// Asks the portal for a code; the success toast is awaited before the code is read back.
		click(activity, R.id.register_tv_auth_code_button);
		waitFor(() -> context.getString(R.string.authCode_send_success).equals(toastText()));
		type(activity, R.id.register_et_new_password_value, "secret1");
		// The code is the one PortalFixture.authCode reports for this number.
		type(activity, R.id.register_et_auth_code_value, PortalFixture.authCode(mobile));
		((CheckBox) activity.findViewById(R.id.register_check_user_protocol)).setChecked(true);
		click(activity, R.id.register_btn_commit);

		waitFor(activity::isFinishing);
		ShadowActivity screen = shadowOf(activity);
		// A successful registration finishes with RESULT_OK and returns the number and password as
		// extras.
		assertEquals(Activity.RESULT_OK, screen.getResultCode());
		assertEquals(mobile, screen.getResultIntent().getStringExtra("mobileNumber"));
		assertEquals("secret1", screen.getResultIntent().getStringExtra("password"));
	}

	@Test
	public void logInWithNumberAndPassword() {
		// An account is registered first, so the login screen has a real number and password to
		// use.
		String mobile = PortalFixture.register(context, "secret1");
		PortalFixture.guest(context);
		LoginActivity activity = start(LoginActivity.class, new Intent());
		type(activity, R.id.edt_login_username, mobile);
		type(activity, R.id.edt_login_password, "secret1");
		click(activity, R.id.btn_login);

		waitFor(activity::isFinishing);
		assertTrue(LoginManager.getInstance(context).isUser());
		// The number is stored under mobileNumberLogin, a different key from the mobileNumber key
		// read in other tests here.
		assertEquals(mobile, prefs.getString("mobileNumberLogin", null));
		assertEquals("secret1", prefs.getString("password", null));
	}

	@Test
	public void loginShowsTheCodesOwnMessages() {
		String mobile = PortalFixture.register(context, "secret1");
		LoginActivity activity = start(LoginActivity.class, new Intent());
		// A seven-digit number is rejected on the screen before any request, so the dialog text is
		// read without waiting.
		type(activity, R.id.edt_login_username, "1234567");
		click(activity, R.id.btn_login);
		assertEquals(context.getString(R.string.mobile_error_msg), dialogText());

		type(activity, R.id.edt_login_username, mobile);
		// An empty password is likewise rejected on the screen.
		type(activity, R.id.edt_login_password, "");
		click(activity, R.id.btn_login);
		assertEquals(context.getString(R.string.password_error_msg), dialogText());

		type(activity, R.id.edt_login_password, "wrong99");
		click(activity, R.id.btn_login);
		// A wrong password does reach the portal; the dialog must show UserPromptMsg's text for
		// mobileLogin with code -6, and the screen stays open.
		waitFor(() -> UserPromptMsg.getFailMsg("mobileLogin", -6).equals(dialogText()));
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void forgottenPasswordIsResetWithTheCode() {
		String mobile = PortalFixture.register(context, "secret1");
		ForgetPassWordActivity activity = start(ForgetPassWordActivity.class, new Intent());
		type(activity, R.id.forget_pwd_et_mobile_number_value, mobile);
		click(activity, R.id.forget_pwd_tv_auth_code_button);
		waitFor(() -> context.getString(R.string.authCode_send_success).equals(toastText()));
		type(activity, R.id.forget_pwd_et_auth_code_value, PortalFixture.authCode(mobile));
		type(activity, R.id.forget_pwd_et_new_password_value, "secret2");
		click(activity, R.id.forget_pwd_tv_commit_button);

		waitFor(activity::isFinishing);
		// A reset finishes with result code -2 rather than RESULT_OK, and returns the new password
		// as an extra.
		assertEquals(-2, shadowOf(activity).getResultCode());
		assertEquals("secret2", shadowOf(activity).getResultIntent().getStringExtra("password"));
	}

	private ActivityController<MySelfAccountActivity> accountPage(String mobile) {
		// The account page gets a User parsed from JSON with only nickName set, here to the
		// number.
		User user = new Gson().fromJson("{\"nickName\":\"" + mobile + "\"}", User.class);
		Intent intent = new Intent(context, MySelfAccountActivity.class).putExtra("user", user);
		return Robolectric.buildActivity(MySelfAccountActivity.class, intent).setup();
	}

	@Test
	public void accountPageChangesNickNameAndSignsInOncePerDay() {
		String mobile = PortalFixture.user(context, "secret1");
		ActivityController<MySelfAccountActivity> page = accountPage(mobile);
		MySelfAccountActivity account = page.get();
		TextView nickName = (TextView) account.findViewById(R.id.tv_nickname_value);
		assertEquals(mobile, nickName.getText().toString());

		click(account, R.id.iv_name_square);
		ChangNickActivity nick = start(ChangNickActivity.class, shadowOf(account).getNextStartedActivity());
		// Seventeen characters, one more than the 16 allowed, so the screen refuses it with a
		// toast.
		type(nick, R.id.et_nickname, "小明小明小明小明小明小明小明小明2");
		click(nick, R.id.title_right_menu);
		assertEquals("昵称长度应为1-16字符", toastText());
		type(nick, R.id.et_nickname, "小明2");
		click(nick, R.id.title_right_menu);
		waitFor(nick::isFinishing);
		// The test cycles the page through pause and resume before polling for the changed
		// nickname.
		page.pause().resume();
		waitFor(() -> "小明2".equals(nickName.getText().toString()));

		click(account, R.id.my_account_sign_in);
		waitFor(() -> context.getString(R.string.signInsuccess).equals(toastText()));
		// A second sign-in on the same day must be refused with the already-claimed message.
		click(account, R.id.my_account_sign_in);
		waitFor(() -> "您已领取今日5积分！".equals(toastText()));
	}

	@Test
	public void accountPageWithoutAUserLoadsItAndSignInWithAStaleTokenLogsInAgain() {
		String mobile = PortalFixture.user(context, "secret1");
		// Without a user extra, the page loads the user itself; the poll waits until the number
		// shows as the nickname.
		MySelfAccountActivity account = start(MySelfAccountActivity.class, new Intent());
		waitFor(() -> mobile.equals(((TextView) account.findViewById(R.id.tv_nickname_value)).getText().toString()));

		// A token the portal will not accept makes the sign-in fail, after which the manager must
		// be a user again with a token other than stale.
		LoginManager.getInstance(context).saveToken("stale");
		PortalFixture.awaitLogin(context, () -> click(account, R.id.my_account_sign_in));
		assertEquals("签到失败", toastText());
		assertTrue(LoginManager.getInstance(context).isUser() && !"stale".equals(NetUserManager.TOKEN));
	}

	@Test
	public void changePasswordChecksTheFieldsThenOpensLogin() {
		String mobile = PortalFixture.user(context, "secret1");
		AlterPasswordActivity activity = start(AlterPasswordActivity.class, new Intent().putExtra("mobileNumber", mobile));
		type(activity, R.id.et_old_password_value, "secret1");
		type(activity, R.id.et_new_password_value, "secret2");
		type(activity, R.id.et_fix_new_password_value, "secret3");
		click(activity, R.id.bt_confirm);
		// Mismatched new and confirm fields are rejected on the screen, so no wait is needed.
		assertEquals("两次密码不一样，请重新输入", dialogText());

		type(activity, R.id.et_fix_new_password_value, "secret2");
		PortalFixture.awaitLogin(context, () -> click(activity, R.id.bt_confirm));
		assertTrue(activity.isFinishing());
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("secret2", login.getStringExtra("password"));
		// After the change the stored password is gone and the manager is back to admin, while the
		// login screen gets the new password as an extra.
		assertNull(prefs.getString("password", null));
		assertTrue(LoginManager.getInstance(context).isAdmin());
	}

	@Test
	public void changeMobileNumberWithTheCodeSentToIt() {
		String mobile = PortalFixture.user(context, "secret1");
		ChangNumberActivity activity = start(ChangNumberActivity.class, new Intent().putExtra("mobileNumber", mobile));
		String newMobile = PortalFixture.newMobile();
		type(activity, R.id.change_mobile_et_new_mobile_number, newMobile);
		click(activity, R.id.change_mobile_tv_auth_code_button);
		// Polls until a code for the new number is known; no toast is checked on this screen.
		waitFor(() -> PortalFixture.authCode(newMobile) != null);
		type(activity, R.id.change_mobile_et_password_value, "wrong99");
		type(activity, R.id.change_mobile_et_auth_code_value, PortalFixture.authCode(newMobile));
		click(activity, R.id.change_mobile_tv_commit_button);
		// The dialog may not exist yet, so the poll checks for null before reading its text.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && "原密码错误".equals(dialogText()));

		type(activity, R.id.change_mobile_et_password_value, "secret1");
		PortalFixture.awaitLogin(context, () -> click(activity, R.id.change_mobile_tv_commit_button));
		assertTrue(activity.isFinishing());
		// Success stores the new number under mobileNumber and keeps the user logged in.
		assertEquals(newMobile, prefs.getString("mobileNumber", null));
		assertTrue(LoginManager.getInstance(context).isUser());
	}

	@Test
	public void headPhotoFromTheAlbumIsCroppedAndUploaded() {
		PortalFixture.user(context, "secret1");
		// External storage is marked as mounted before the photo flow starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MySelfAccountActivity account = accountPage("me").get();
		click(account, R.id.img_head);
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.pop_rl_photo_album).performClick();
		Intent album = shadowOf(account).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, album.getAction());
		// The album result carries the pick intent's own data URI, which is expected to lead to a
		// crop request.
		shadowOf(account).receiveResult(album, Activity.RESULT_OK, new Intent().setData(album.getData()));
		Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
		// A 150 by 150 bitmap comes back in the data extra as the cropped photo.
		Bitmap head = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
		try {
			shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", head));
			waitFor(() -> "上传头像成功".equals(toastText()));
			// Finished once the page's photoLink points at the local server.
			waitFor(() -> account.photoLink != null && account.photoLink.startsWith(PortalFixture.server.getBaseUrl()));
		} finally {
			// the screen keeps the photo under this fixed path
			new File("/sdcard/myHead/head.jpg").delete();
			// Directories are deleted after the file inside them, since File.delete removes only
			// empty directories.
			new File("/sdcard/myHead").delete();
			new File("/sdcard").delete();
		}
	}

	@Test
	public void logoutReturnsToGuest() {
		PortalFixture.user(context, "secret1");
		SettingWifiActivity activity = start(SettingWifiActivity.class, new Intent());
		// With a user logged in, the logout button must be visible.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.login_out_send).getVisibility());
		click(activity, R.id.login_out_send);
		// The confirm button is found by walking the dialog's view tree for its text.
		View ok = button((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(),
				context.getString(R.string.logout_ok));
		PortalFixture.awaitLogin(context, ok::performClick);

		assertTrue(activity.isFinishing());
		assertNull(prefs.getString("mobileNumber", null));
		assertTrue(LoginManager.getInstance(context).isAdmin());
	}

	@Test
	public void settingsClearTheCacheOnConfirm() {
		SettingWifiActivity activity = start(SettingWifiActivity.class, new Intent());
		click(activity, R.id.setting_clean_all_cache);
		button((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(),
				context.getString(R.string.clear_cache_ok)).performClick();
		assertEquals(context.getString(R.string.clear_cache_success_msg), toastText());
		// After clearing, the cache label must read zero kilobytes.
		assertEquals("当前缓存: 0KB", ((TextView) activity.findViewById(R.id.setting_clean_all_cache)).getText().toString());
	}

	/**
	 * Depth-first search of a view tree for the first Button whose text equals text; returns null
	 * when none matches.
	 */
	private static View button(ViewGroup group, String text) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// A ViewGroup child is searched in turn; any other child counts only if it is a Button
			// with the wanted text, or else the search moves on.
			View found = child instanceof ViewGroup ? button((ViewGroup) child, text)
					: child instanceof Button && text.equals(((Button) child).getText().toString()) ? child : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void feedbackNeedsATypeAndReachesThePortal() {
		HelpFeedbackActivity activity = start(HelpFeedbackActivity.class, new Intent());
		// Submitting with no type checked only shows a toast and sends nothing.
		click(activity, R.id.btn_dialog_positive);
		assertEquals("请至少选择一个反馈类型", toastText());

		((CheckBox) activity.findViewById(R.id.helpback_radio_2)).setChecked(true);
		// The spaces around the suggestion are gone in the sent value checked below.
		type(activity, R.id.helpback_et_suggestion, " 加载慢 ");
		click(activity, R.id.btn_dialog_positive);
		waitFor(activity::isFinishing);
		// The last request the server stored is taken as the feedback just sent.
		Map<String, String> sent = PortalFixture.server.stored().get(PortalFixture.server.stored().size() - 1);
		assertEquals("UPORTAL/helpBack", sent.get("command"));
		// The content field starts with the checked type's label followed by ||.
		assertTrue(sent.get("content").startsWith(context.getString(R.string.helpFeedLoadingSlowly) + "||"));
		assertEquals("加载慢", sent.get("suggestion"));
	}
}
