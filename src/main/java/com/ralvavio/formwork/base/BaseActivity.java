package com.ralvavio.formwork.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.view.ToastUtil;

/**
 * Base of the app's screens: the screen stack, the settings file and the image loader, ready once
 * onCreate has run, the toast helper and opening another screen with extras.
 */
public class BaseActivity extends Activity {

	public AppManager appManager;
	/** The screen stack under the name the settings screen registers with. */
	public AppManager eventManager;

	public PreferenceStore preferences;
	public PreferenceStore preferenceHelper;
	public PreferenceStore SharedPrefs;

	public ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appManager = eventManager = AppManager.getInstance();
		preferences = preferenceHelper = SharedPrefs = PreferenceStore.getInstance(this);
		imageLoader = ImageLoader.getInstance();
	}

	public void showToast(String message) {
		ToastUtil.showShortToast(this, message);
	}

	public void showMessage(String message) {
		showToast(message);
	}

	public void openActivity(Class<?> screen, Bundle extras) {
		Intent intent = new Intent(this, screen);
		intent.putExtras(extras);
		startActivity(intent);
	}
}
