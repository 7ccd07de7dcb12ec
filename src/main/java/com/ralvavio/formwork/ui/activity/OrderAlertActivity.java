/*
 * Reminder screen for a reserved programme that is about to start, asking whether to watch it. It
 * holds a screen-bright wake lock while in front and reads the programme from the intent's "epg"
 * extra, both on creation and when a new intent arrives. Confirm resolves the programme's channel
 * and starts live playback, going through PlayAuthManager when a player is active and through
 * PlayerLauncher otherwise. Cancel posts message 2 or 5 to MessageCenter, depending on the
 * timeshift setting.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.ChannelStore;
import com.zero.tools.debug.Logs;

/**
 * 
 * 预约提醒界面
 *
 */
public class OrderAlertActivity extends BaseActivity implements View.OnClickListener {

	private Context context;
	private Button cancelButton;
	private Button confirmButton;
	private TextView messageText;
	private PowerManager.WakeLock wakeLock;
	private Epg epg = new Epg();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderalert);
		context = this;
		// This keeps the screen bright while the alert is in front; onPause releases the lock and
		// onResume takes it again.
		acquireWakeLock();
		AppManager.getInstance().addActivity(this);
		bindViews();
		Intent intent = getIntent();
		epg = new Epg();
		// The launching intent must carry an Epg under "epg"; the empty Epg made just above is
		// replaced at once.
		epg = (Epg) intent.getExtras().get("epg");
		messageText.setText("您预约的" + epg.getEventName() + "即将播放 是否观看？");
	}

	private void acquireWakeLock() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
				"My Tag");
		if (wakeLock != null) {
			wakeLock.acquire();
		}
	}

	private void bindViews() {
		messageText = (TextView) findViewById(R.id.orderalert_tv);
		cancelButton = (Button) findViewById(R.id.orderalert_cancelButton);
		cancelButton.setOnClickListener(this);
		confirmButton = (Button) findViewById(R.id.orderalert_confirmButton);
		confirmButton.setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A newer reminder delivered to this screen replaces the programme and its message text.
		super.onNewIntent(intent);
		epg = new Epg();
		epg = (Epg) intent.getExtras().get("epg");
		messageText.setText("您预约的" + epg.getEventName() + "即将播放 是否观看？");
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (wakeLock != null && !wakeLock.isHeld()) {
			wakeLock.acquire();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the lock if it is still held, so it is never kept after the screen is
		// destroyed.
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		AppManager.getInstance().removeActivity(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.orderalert_confirmButton:
			PlayerSettings2.setOrderAlertShown(true);
			PlayerSettings2.setAutoPlay(false);
			if (epg != null) {
				Tv currentChannel = new Tv();
				Tv channelTemp = ChannelStore.getInstance(context).getTv(
						epg.getServiceID());
				if (channelTemp == null) {
					currentChannel.setLookbackFlag(1);
					currentChannel.setId(epg.getServiceID());
					currentChannel.setName(epg.getServiceName());
				} else {
					currentChannel = channelTemp;
				}

				Logs.i("预约节目开始跳转时间  ："+TimeUtil.getTimestamp());
				

				if (PlayerSettings2.isPlayerActive()) {
					Log.i("6666", "预约节目的名称      ："+epg.getServiceName());
					if (PlayerSettings2.shouldNotifyRate()) {
						MessageCenter.getInstance().sendMessage(5);
					}
					PlayAuthManager.getInstance(context).authorizeLivePlay(isLandscape(), currentChannel);
				} else {
					Log.i("6666", "预约节目的名称 &&&&&&&&&&&&&&&&&&&&     ："+epg.getServiceName());
					PlayerLauncher.getInstance(context)
							.launchLive(currentChannel);
				}

			}
			// The screen closes after confirm whether or not epg was present.
			finish();
			break;
		case R.id.orderalert_cancelButton:
			// finish() does not end this method, so the flag and the message below are still
			// applied.
			finish();
			PlayerSettings2.setOrderAlertShown(false);
			if (PlayerSettings2.isTimeshiftEnabled()) {
				MessageCenter.getInstance().sendMessage(2);
			} else {
				MessageCenter.getInstance().sendMessage(5);
			}
			break;

		default:
			break;
		}
	}

	private boolean isLandscape() {
		int currentOrientation = getResources().getConfiguration().orientation;
		switch (currentOrientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;

		case Configuration.ORIENTATION_PORTRAIT:
			return false;
		}
		// Any orientation other than landscape, including undefined, counts as portrait.
		return false;
	}

}
