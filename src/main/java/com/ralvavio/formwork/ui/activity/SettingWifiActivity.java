/*
 * Drives a settings screen. It offers a remind-every-time or remind-once switch that is persisted
 * through DateUtils3, a version check, cache size display and clearing, and logout. onCreate
 * injects views and strings, gets the shared DialogFactory, DownLoadManager and NetAdManager, sets
 * a download listener, and runs a silent update check. Tapping the update row repeats the check
 * with showProcess true. Clearing the cache and logging out go through confirm dialogs whose
 * callbacks hold this activity. The cache size is recomputed on every resume, and onDestroy stops
 * any download before unregistering from eventManager.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.ad.NetAdManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.CacheUtils;
import com.ralvavio.utils.DateUtils3;
import com.ralvavio.utils.UrlBuilder;

public class SettingWifiActivity extends BaseActivity {
	
    // 系统设置
	@ViewInject(R.id.title_name)
	TextView titleView;
	@ViewInject(R.id.setting_tv_check_update_dot)
	ImageView updateDotView;
	@ViewInject(R.id.setting_cb_remind_every_time_value)
	CheckBox remindEveryTimeBox;
	@ViewInject(R.id.setting_cb_remind_one_time_value)
	CheckBox remindOneTimeBox;
	// 登出按钮
	@ViewInject(R.id.login_out_send)
	Button logoutButton;
	// 更新 版本号
	@ViewInject(R.id.setting_tv_check_update_value)
	TextView updateValueView;
	// 清除缓存
	@ViewInject(R.id.setting_clean_all_cache)
	TextView cacheTextView;
	// 软件更新
	@ViewInject(R.id.setting_rl_update)
	RelativeLayout updateLayout;
	@ViewInject(R.id.setting_update_seekbar)
	SeekBar updateSeekBar;
	@ViewInject(R.id.setting_update_text_prompt)
	TextView updatePromptView;
	// 当前版本：V
	@ViewInject(R.id.Setting_current_version)
	TextView currentVersionView;
	@ResInject(id = R.string.systemSetting ,type = ResType.String)
	private String systemSettingTitle;
	String latestVersionMsg = "当前为最新版本";
	String alreadyLatestMsg = "当前已经是最新的版本了";
	private String currentVersionPrefix = "当前版本：V ";
	String newVersionMsg = "有新版本可用 ";
	String pendingText = null;
	String pendingLogout = null;

	/**
	 * Mirrors the stored remind mode; every change goes through setRemindMode, which also writes
	 * it back to DateUtils3.
	 */
	private Boolean remindEveryTime;
	DialogFactory dialogHelper;
	DownLoadManager downloadManager;
	SoftWare softWare;
	NetAdManager adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settingwife);
		ViewUtils.inject(this);
		context = this;
		eventManager.addActivity(this);
		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		if (downloadManager == null) {
			downloadManager = DownLoadManager.getInstance(context);
		}
		if (adManager == null) {
			adManager = NetAdManager.getInstance(context);
		}
		downloadManager.setDownLoadListener(new ApkDownloadListener(this));
		titleView.setText(systemSettingTitle);
		// The stored mode is applied on start; setRemindMode then saves the same value again.
		remindEveryTime = DateUtils3.isRemindEveryTime(this);
		setRemindMode(remindEveryTime);
        
		// The first check passes false; only a tap on the update row asks UpgradeCheckListener for
		// the visible-progress variant.
		checkUpdate(false);

		String versionName = UrlBuilder.getVersionName(this);
		currentVersionView.setText(currentVersionPrefix + versionName);

		// INVISIBLE rather than GONE keeps the button's space in the layout for guests.
		if (LoginManager.getInstance(context).isUser()) {
			logoutButton.setVisibility(View.VISIBLE);
		} else {
			logoutButton.setVisibility(View.INVISIBLE);
		}
	}
    /**
     * The two handlers differ only in the mode they set, so each tap flips which checkbox is shown
     * and saves the choice at once.
     */
    @OnClick(R.id.setting_cb_remind_every_time)
	public void selectRemindEveryTime(View v) {
		remindEveryTime = true;
		setRemindMode(remindEveryTime);

	}

	@OnClick(R.id.setting_cb_remind_one_time)
	public void selectRemindOneTime(View v) {
		remindEveryTime = false;
		setRemindMode(remindEveryTime);
	}

	@OnClick(R.id.login_out_send)
	public void logOut(View v) {
		String msg = getResources().getString(R.string.logout_msg);
		String ok = getResources().getString(R.string.logout_ok);
		String cancel = getResources().getString(R.string.logout_cancel);
		showConfirmDialog(msg, cancel, ok, false);
	}

	/**
	 * 退出登录时的弹出框
	 * @param msg
	 * @param cancel
	 * @param ok
	 * @param okFlag
	 */
	protected void showConfirmDialog(String msg, String cancel, String ok,
			boolean okFlag) {
		dialogHelper.createConfirmDialog(context, msg, cancel, ok,
				okFlag, new LogoutCallback(this)).show();
	}

	/**
	 * 清除缓存视图
	 * 
	 * @param v
	 */
	@OnClick(R.id.setting_clean_all_cache)
	public void clearCache(View v) {
		Resources r = context.getResources();
		String title = r.getString(R.string.clear_cache_title);
		String ok = r.getString(R.string.clear_cache_ok);
		String cancel = r.getString(R.string.clear_cache_cancel);


		// The Resources object is handed to ClearCacheCallback along with this activity, so the
		// callback can read its own strings.
		dialogHelper.createConfirmDialog(this, title, cancel, ok, false,
				new ClearCacheCallback(this, r)).show();
	}

	private String cacheSize;

	/**
	 * If getCacheSize throws, the exception is printed and cacheSize keeps its previous value
	 * (null before any success). Null or empty clears the text; otherwise it reads like "当前缓存:
	 * 2.5M" for a returned "2.5M".
	 */
	private void refreshCacheSize() {
		try {
			cacheSize = CacheUtils.getCacheSize(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (null == cacheSize || "".equals(cacheSize)) {
			cacheTextView.setText("");
		} else {
			cacheTextView.setText("当前缓存: " + cacheSize);
		}
	}

	/**
	 * 版本信息检查
	 * 
	 * @param v
	 */
	@OnClick(R.id.setting_rl_update)
	public void checkVersion(View v) {
		checkUpdate(true);
	}

	/**
	 * 点击时提醒或是不提醒
	 * 
	 * @param everyTime
	 */
	private void setRemindMode(boolean everyTime) {

		if (everyTime) {
			remindEveryTimeBox.setVisibility(View.VISIBLE);
			remindOneTimeBox.setVisibility(View.GONE);

		} else {
			remindEveryTimeBox.setVisibility(View.GONE);
			remindOneTimeBox.setVisibility(View.VISIBLE);
		}
		DateUtils3.setRemindEveryTime(this, everyTime);
	}

	@OnClick(R.id.top_left_bt)
	public void exit(View v){
		finish();
	}
	@Override
	protected void onDestroy() {
		// The shared download manager is stopped here, so leaving this screen ends any download it
		// started.
		downloadManager.stopLoading();
		eventManager.removeActivity(this);
		super.onDestroy();
	}

	Context context;

	/**
	 * 更新提示框
	 * 
	 * @param msg
	 * @param cancel
	 * @param ok
	 * @param flag
	 * @param softWare
	 */
	protected void showUpgradeDialog(SoftWare softWare, String msg,
			String cancel, String ok, boolean flag) {
		dialogHelper.createConfirmDialog(context, msg, cancel, ok, flag,
				new UpgradeDialogCallback(this, softWare, flag, cancel)).show();
	}

	private void checkUpdate(boolean showProcess) {
		String deviceId="";
        ContentResolver cr = context.getContentResolver();
        // The device's ANDROID_ID is sent with the package name so the server can answer for this
        // install; the two empty strings are passed as they are.
        deviceId= Secure.getString(cr,Secure.ANDROID_ID);
		NetSystemManager.getInstance(this).getSoftWareInfo(
				getPackageName(),deviceId, "", "", 5000, 5000,
				new UpgradeCheckListener(this, showProcess));
	}

	/**
	 * 显示更新的状态
	 * 
	 * @param b
	 * @param msg
	 */
	void showLoading(boolean b, String msg) {
		int colorId;
		// true switches to the dark text colour and makes the update dot visible; false only
		// changes the colour and never hides the dot.
		if (b) {
			colorId = R.color.vod_details_black;
			updateDotView.setVisibility(View.VISIBLE);
		} else {
			colorId = R.color.color_value;
		}
		updateValueView.setTextColor(getResources().getColor(colorId));

		updateValueView.setText(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the size shown is current after the screen returns to the
		// front.
		refreshCacheSize();
	}
}
