/*
 * Downloads and installs an upgrade described by the SoftWare object passed as the "software"
 * extra. onCreate shows the installed version name and then replaces it with the new one. It sets
 * UpgradeDownloadListener on the shared DownLoadManager before starting the download, so progress
 * is reported from the start. The reset button calls startDownload again with the same SoftWare.
 * The quit button reads isForceUpdate from PreferenceStore and either exits the whole app or only
 * closes this screen.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.PreferenceStore;
import com.ralvavio.utils.UrlBuilder;
import com.zero.tools.debug.Logs;

public class UpgradeActivity extends BaseActivity implements android.view.View.OnClickListener {

	private SoftWare softWare;

	@ViewInject(R.id.myprogressbar)
	ProgressBar progressBar;
	@ViewInject(R.id.tv_pronum)
	TextView progressText;
	@ViewInject(R.id.tv_updata_ing)
	TextView updatingText;
	@ViewInject(R.id.ll_upgrade_lose)
	LinearLayout upgradeLoseLayout;
	@ViewInject(R.id.tv_upgrade_qu)
	private TextView upgradeButton;
	@ViewInject(R.id.tv_reset)
	private TextView resetButton;
	@ViewInject(R.id.tv_version)
	TextView versionView;
	private DownLoadManager downloadManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upgrade);
		ViewUtils.inject(this);
		AppManager.getInstance().addActivity(this);
		// 获取下载管理器
		if (downloadManager == null) {
			downloadManager = DownLoadManager.getInstance(this);
		}
		//监听事件   重新下载  退出
		resetButton.setOnClickListener(this);
		upgradeButton.setOnClickListener(this);
		
		String versionName = UrlBuilder.getVersionName(this);
		versionView.setText(versionName);
		Intent intent = getIntent();
		// When the intent is present, the version view switches from the installed version to the
		// one being downloaded.
		if (intent != null) {
			softWare = (SoftWare) intent.getSerializableExtra("software");
			versionView.setText(softWare.getVersionName());
		} else {
			Logs.e("intent error");
			finish();
		}
		// 监听下载进度
		listenDownload(softWare);
		//开始下载
		startDownload(softWare);

	}
    /**
     * 开始下载
     * @param softWare
     */
	private void startDownload(SoftWare softWare) {
		
		// Copies the SoftWare fields into an AppUpDateInfo: versionCode becomes appVersion and
		// forceUpgradeVersion becomes the force-update flag, which is what DownLoadManager.execute
		// receives.
		AppUpDateInfo softwareUpdateState = new AppUpDateInfo();
		softwareUpdateState.setAppVersion(softWare.getVersionCode());
		softwareUpdateState.setPackageName(softWare.getPackageName());
		softwareUpdateState.setAppVersionName(softWare.getVersionName());
		softwareUpdateState.setDownloadAddr(softWare.getDownloadLink());
		softwareUpdateState.setForceUpdateFlag(softWare.getForceUpgradeVersion());

		downloadManager.execute(softwareUpdateState);
	}
    /**
     * 调用downloadManager里的 setDownLoadListener方法，设置监听事件
     * @param softWare
     */
	private void listenDownload(SoftWare softWare) {
		// The listener is built with this activity and the same SoftWare, and replaces whatever
		// listener the shared manager held before.
		downloadManager.setDownLoadListener(new UpgradeDownloadListener(this, softWare));
	}

	final int maxProgress = 100;
	boolean ready = true;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_reset:// 重置
			startDownload(softWare);
			break;
		case R.id.tv_upgrade_qu:// 退出
			// The flag is re-read from preferences on every click. A value of 1 exits the app
			// through AppManager, 0 finishes only this screen, and any other value leaves the
			// screen open.
			forceUpdateFlag = PreferenceStore.getInstance(UpgradeActivity.this).getInt("isForceUpdate", 0);
			if(forceUpdateFlag == 1 ){
				AppManager.getInstance().exitApp((Context) UpgradeActivity.this);
				break;
			}
			if(forceUpdateFlag == 0){
				finish();
				break;
			}
			break;
		}
	}
	private int forceUpdateFlag;

	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
}
