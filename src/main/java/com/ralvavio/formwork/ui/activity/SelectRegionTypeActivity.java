/*
 * Lets the user pick a region. Every resume requests the region list through NetRegionManager. The
 * first resume with GPS off asks whether to turn location on. After the activity has been stopped
 * and resumed, with GPS on and the application holding a location, it looks up the region at
 * AppContext's coordinates and hands the result to GetRegionLocationListener. The titleName and
 * hospitalModel extras are kept so createJumpIntent can forward them, with the chosen code, to the
 * next screen. The activity registers with AppManager on create and removes itself on destroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Region;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.utils.AppManager;

public class SelectRegionTypeActivity extends BaseActivity {

	private TextView titleView;
	private Button backButton;
	ListView regionListView;
	String type;
	Context context;
	private DialogFactory dialogHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regiontype);
		AppManager.getInstance().addActivity(this);
		regionListView = (ListView) findViewById(R.id.lv_region_type);
		titleView = (TextView) findViewById(R.id.title_name);
		backButton = (Button) findViewById(R.id.top_left_bt);

		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		context = this;
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		// A launch without hospitalModel defaults to 0; titleName and type become null when
		// absent.
		hospitalModel = intent.getIntExtra("hospitalModel", 0);
		titleName = intent.getStringExtra("titleName");

		setupViews();

	}

	private void loadRegionList() {
		String number = "1";
		NetRegionManager.getInstance(this).getRegionList(
				number, 5000, 5000, new SelectRegionListListener(this));
	}

	/**
	 * A type of "1" builds an intent for JumpToWebViewActivity and "2" builds one for
	 * HospitalVideoActivity. The url is sent under the key hospitalCode, together with the
	 * titleName and hospitalModel taken from the launching intent.
	 */
	final Intent createJumpIntent(String type, String url) {

		Intent intent = null;
		if ("1".equals(type)) {
			intent = new Intent(this, JumpToWebViewActivity.class);
		} else if ("2".equals(type)) {
			intent = new Intent(this, HospitalVideoActivity.class);
		}
		intent.putExtra("titleName", titleName);
		intent.putExtra("hospitalModel", hospitalModel);
		intent.putExtra("hospitalCode", url);
		return intent;
	}

	/**
	 * firstVisit limits the GPS prompt to the first resume that finds GPS off. wasStopped is set
	 * on the first onStop and never cleared, so every later qualifying resume calls locateRegion
	 * again.
	 */
	private boolean firstVisit = true;
	private boolean wasStopped = false;
	private int hospitalModel;
	private String titleName;

	private void setupViews() {
		backButton.setOnClickListener(new CloseActivityListener(this));

		// The title is chosen from this local value, which is fixed to "1", not from the type
		// extra, so the hospital-selection title is what appears.
		String mytype = "1";
		if ("1".equals(mytype)) {
			titleView.setText("选择医院");
		} else if (mytype.equals("2")) {
			titleView.setText("选择社区");
		} else if (mytype.equals("3")) {
			titleView.setText("选择学校");
		}
	}

	@Override
	protected void onResume() {
		// The list is requested on every resume, including the first, so returning to this screen
		// always refetches it.
		loadRegionList();
		if (!AppContext.isGpsEnabled(context) && firstVisit) {
			firstVisit = false;
			String msg = context.getResources().getString(
					R.string.selectregion_msg);
			String ok = context.getResources().getString(
					R.string.selectregion_ok);
			String cancel = context.getResources().getString(
					R.string.selectregion_cancel);

			if (!isFinishing()) {
				showConfirmDialog(msg, cancel, ok, false);
			}
		}
		if (wasStopped && AppContext.isGpsEnabled(context)
				&& ((AppContext) getApplication()).hasLocation()) {
			locateRegion();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {
		wasStopped = true;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 是否开启定位弹框
	 * 
	 * @param msg
	 * @param cancel
	 * @param ok
	 * @param okFlag
	 */
	protected void showConfirmDialog(String msg, String cancel, String ok,
			boolean okFlag) {
		// okFlag is passed through to the dialog factory unchanged; the button outcome is handled
		// by LocationSettingsCallback, built with this activity.
		dialogHelper.createConfirmDialog(this, msg, cancel, ok, okFlag,
				new LocationSettingsCallback(this)).show();
	}

	/**
	 * 查看定位城市，提示是否选择该地区或者手动选择
	 */
	private void locateRegion() {
		NetRegionManager.getInstance(context).findRegion(
				"1", AppContext.longitude,
				AppContext.latitude, 5000, 5000,
				new GetRegionLocationListener(this));
	}

	/**
	 * 弹框提示是否选择定位到的地区
	 * 
	 * @param msg
	 * @param title
	 * @param ok
	 * @param cancel
	 * @param okFlag
	 * @param region
	 */
	protected void showRegionDialog(String msg, String title, String ok, String cancel,
			boolean okFlag, Region region) {

		dialogHelper.showTwoTitleDialog(this, msg, title, ok, cancel, okFlag,
				new UseRegionCallback(this, region)).show();
	}
}
