/*
 * Tracks the download of a software package for the upgrade screen. Start resets the bar to 0,
 * shows the updating text and hides the failure layout. Progress moves the bar and the percent
 * label. Failure swaps the updating text for the failure layout. Success opens the downloaded file
 * as an Android package and closes the activity. Each view callback checks one view for null and
 * only logs when it is missing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvavio.bean.SoftWare;
import com.ralvavio.update.server.DownLoadInterface;
import com.zero.tools.debug.Logs;

import java.io.File;

class UpgradeDownloadListener implements DownLoadInterface {

	final UpgradeActivity activity;
	final SoftWare ware;
	
	UpgradeDownloadListener(UpgradeActivity activity, SoftWare ware) {
		this.activity = activity;
		this.ware = ware;
	}

	@Override
	public void onSuccess(File file) {
		Intent in = new Intent(Intent.ACTION_VIEW);
		// The package-archive MIME type lets the system hand the file to its package installer.
		in.setDataAndType(Uri.fromFile(file),"application/vnd.android.package-archive");
		activity.startActivity(in);
		activity.finish();
    }
	

	@Override
	public void onStart() {
		if (activity.progressBar != null) {
			activity.progressBar.setProgress(0);
			activity.updatingText.setVisibility(View.VISIBLE);
			activity.upgradeLoseLayout.setVisibility(View.GONE);
		}else {
			Logs.e("onStart view null");
		}
	}

	@Override
	public void onProgressChange(int rate) {
		Logs.i("progress = " + rate);
		if (activity.progressBar != null) {
			activity.progressBar.setProgress(rate);
			activity.progressText.setText(rate + "%");
			// Only an exact 100 shows the new version name, so a rate that skips 100 leaves the
			// label unchanged.
			if (rate == 100) {
				activity.versionView.setText(ware.getVersionName());
			}
		}else {
			Logs.e("onProgressChange view null");
		}
	}

	@Override
	public void onFail() {
		if (activity.updatingText != null) {
			activity.updatingText.setVisibility(View.GONE);
			activity.upgradeLoseLayout.setVisibility(View.VISIBLE);
		}else {
			Logs.e("onFail view null");
		}
	}
	
}
