/*
 * Handles the welcome page's update dialog for one SoftWare entry. onRegionFailed copies the
 * version, package name, download link and force-upgrade flag into an AppUpDateInfo. If the
 * download manager reports that package as already downloaded, the system is asked to install its
 * APK from the image loader's cache directory. Otherwise UpgradeActivity opens with the software.
 * onRegionFound acts on the button label: 退出 exits the app, 取消 stops the download, and any other
 * label does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.utils.AppManager;

import java.io.File;

class WelcomeUpdateDialogListener implements RegionCallback {

	final WelcomePageActivity activity;

	final SoftWare software;

	final String buttonLabel;

	WelcomeUpdateDialogListener(WelcomePageActivity paramWelcomePageActivity,
			SoftWare paramSoftWare, String paramString) {
		activity = paramWelcomePageActivity;
		software = paramSoftWare;
		buttonLabel = paramString;
	}

	public void onRegionFailed() {
		Intent localIntent;
		AppUpDateInfo localAppUpDateInfo = new AppUpDateInfo();
		localAppUpDateInfo.setAppVersion(software.getVersionCode());
		localAppUpDateInfo.setPackageName(software.getPackageName());
		localAppUpDateInfo.setAppVersionName(software.getVersionName());
		localAppUpDateInfo.setDownloadAddr(software.getDownloadLink());
		localAppUpDateInfo.setForceUpdateFlag(software
				.getForceUpgradeVersion());
		if (activity.downLoadManager.isDownLoaded(localAppUpDateInfo)) {
			String str = StorageUtils
					.getCacheDirectory(activity.context)
					.getAbsolutePath();
			// The APK is taken from the cache directory under the package name plus .apk; for
			// example, package a.b gives a.b.apk, opened with the package-archive MIME type.
			localIntent = new Intent("android.intent.action.VIEW");
			localIntent
					.setDataAndType(
							Uri.fromFile(new File(str,
									localAppUpDateInfo.getPackageName()
											+ ".apk")),
							"application/vnd.android.package-archive");
			activity.startActivity(localIntent);
		} else {
			localIntent = new Intent(activity, UpgradeActivity.class);
			localIntent.putExtra("software", software);
			activity.startActivity(localIntent);
		}
	}

	public void onRegionFound() {
		if ("退出".equals(buttonLabel))
			AppManager.getInstance().exitApp(activity.context);
		else if ("取消".equals(buttonLabel))
			activity.downLoadManager.stopLoading();
	}
}
