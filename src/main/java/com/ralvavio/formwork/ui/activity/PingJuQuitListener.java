/*
 * Runs the same exit sequence as PingJuExitListener when confirmed: cancel network requests, clear
 * the player's running flag, record the app exit in LocalDataManager, destroy ImageLoader, then
 * hand the activity to AppExitManager.exit. onCancel has no effect.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.AppExitManager;
import com.ralvavio.utils.LocalDataManager;

class PingJuQuitListener implements RegionCallback {
	final PingJuMainActivity activity;

	PingJuQuitListener(PingJuMainActivity pingjumainactivity) {
		activity = pingjumainactivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		// Here cancelReq is called without a request id, while the request listeners pass one. It
		// runs first, before the player flag and the exit flag change.
		NetSystemManager.getInstance(activity.context).cancelReq();
		if (activity != null)
			PlayerSettings.getInstance(activity).setRunning(false);
		else
			Log.i("6666", (new StringBuilder()).append("推出前   ：").append(activity.context).append("     ").append(activity).toString());
		LocalDataManager.getInstance(activity).setAppExit(true);
		ImageLoader.getInstance().destroy();
		AppExitManager.getInstance().exit((Context) activity);
	}
}
