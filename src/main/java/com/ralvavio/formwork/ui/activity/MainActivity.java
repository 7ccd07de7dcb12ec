/*
 * Hosts the app's four bottom tabs in a FragmentTabHost, switched through a RadioGroup. When
 * AppConfig.vodSwitchEnabled is false, the third tab's fragment is swapped for an empty one. A
 * listener is registered with BootImageManager in onCreate and removed in onDestroy, after which
 * AppManager is asked to exit the app. The back key does not finish the activity directly: it
 * sends an exit report and shows a confirm dialog whose callback handles the result. Resume and
 * pause are forwarded to PageTracker.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.ui.home.EmptyVodFragment;
import com.ralvavio.formwork.ui.home.LiveFragment;
import com.ralvavio.formwork.ui.home.MyselfFragment;
import com.ralvavio.formwork.ui.home.VodFragment;
import com.ralvavio.formwork.ui.home.VodHomeFragment;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.RoundedImageView;

public class MainActivity extends FragmentActivity {
	DialogFactory uiHelper;

	private RadioGroup tabRadioGroup;
	Context context;
	/**
	 * The array position is the tab index, so the order here is the order of the tabs. Because
	 * this is an instance field, the swap in onCreate affects only this activity.
	 */
	private Class[] tabClasses = new Class[] { LiveFragment.class,
			VodFragment.class, VodHomeFragment.class, MyselfFragment.class };
	FragmentTabHost tabHost;

	private BootImageManager statisticsManager;
	private BootImageManager.BootImageListener statisticsListener;
	PictureRes adPicture;
	Bitmap adBitmap;

	DisplayImageOptions imageOptions;
	/**
	 * Corner radius passed to RoundedBitmapDisplayer for posters.
	 */
	int cornerRadius = 15;
	int iconRadius = 12;
	RoundedImageView promptImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintabs);
		context = this;

		// The same placeholder covers loading, an empty URI and failure. RGB_565 uses 2 bytes per
		// pixel instead of 4 for ARGB_8888, which halves the memory of cached bitmaps.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.home_poster_empty)
				.showImageForEmptyUri(R.drawable.home_poster_empty)
				.displayer(new RoundedBitmapDisplayer(cornerRadius))
				.showImageOnFail(R.drawable.home_poster_empty)
				.cacheInMemory(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		if (!AppConfig.vodSwitchEnabled) {
			// This must happen before initTabs, which builds the tabs from this array.
			tabClasses[2] = EmptyVodFragment.class;
		}

		AppManager.getInstance().addActivity(this);
		if (uiHelper == null) {
			uiHelper = DialogFactory.getInstance();
		}

		if (statisticsManager == null) {
			statisticsManager = BootImageManager.getInstance(context);
		}
		// The listener holds this activity. onDestroy removes it so the manager stops calling a
		// destroyed activity.
		statisticsListener = new AdServerListener(this);
		statisticsManager.addListener(statisticsListener);

		initTabs();
	}

	private void initTabs() {
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtab_content);
		int counter = tabClasses.length;
		for (int index = 0; index < counter; ++index) {

			// Tags and indicators are just the index as a string, "0" to "3".
			TabHost.TabSpec localTabSpec = tabHost
					.newTabSpec("" + index).setIndicator("" + index);
			tabHost.addTab(localTabSpec, tabClasses[index], null);
		}

		tabRadioGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
		tabRadioGroup.setOnCheckedChangeListener(new TabCheckListener(this));
		// The app starts on tab 0, LiveFragment.
		tabHost.setCurrentTab(0);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		if (statisticsManager != null) {
			// Guarded because onCreate may not have set the manager if it failed before that
			// point.
			statisticsManager.removeListener(statisticsListener);
		}

		AppManager.getInstance().exitApp(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, so the repeats produced by holding the key are
		// ignored. Returning true consumes the key, so the default back action that would finish
		// the activity never runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			String startTimeString = getResources().getString(
					R.string.exit_app_start);
			String timeString = getResources().getString(R.string.exit_app_end);
			String cancelText = getResources().getString(
					R.string.exit_app_cancel);
			String okText = getResources().getString(R.string.exit_app_ok);
			// The message is the start resource, the app name, then the end resource.
			String msgText = startTimeString + "示例应用" + timeString;
			reportExit();
			showExitDialog(msgText, cancelText, okText, false);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private void reportExit(){
		// Sends the exit event through BootImageManager before the dialog appears.
		statisticsManager.requestAd("PANGEA_PHONE_EXIT_APP", "0", "", "");
	}
	/**
	 * 显示退出提示对话框
	 *
	 * @param msgText
	 * @param negativeText
	 * @param positiveText
	 * @param cancelable
	 */
	protected void showExitDialog(String msgText, String negativeText,
								  String positiveText, boolean cancelable) {
		AlertDialog alertDialog = null;
		// The debug flag picks a custom dialog with MainExitCallback; otherwise the standard
		// dialog with ExitAppCallback is used.
		if (AppConfig.portalDebugEnabled) {
			alertDialog = uiHelper.createCustomDialog(this, msgText, negativeText, positiveText,
					cancelable, new MainExitCallback(this));
		} else {
			alertDialog = uiHelper.createDialog(this, msgText, negativeText, positiveText,
					cancelable, new ExitAppCallback(this));
		}

		// show() must come before the lookup below, since an AlertDialog builds its content views
		// only when it is first shown.
		alertDialog.show();
		Window dialogWindow = alertDialog.getWindow();
		promptImage = (RoundedImageView) dialogWindow
				.findViewById(R.id.promptImageView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		PageTracker.onPageResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.onPagePause(this);
	}
}
