/*
 * Version-check callback for the welcome screen. onPrepare cancels an older check through
 * NetSystemManager, and every outcome clears upgradeRequestId. On success, DateUtils3 picks the
 * software to upgrade to. With none, the loading dialog is dismissed. With one and forceCheck set,
 * a forced or optional update dialog is shown and isForceUpdate is stored as 1 or 0.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.service.callback.UpGradeListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.DateUtils3;
import com.ralvavio.utils.PreferenceStore;
import com.zero.tools.debug.Logs;

import java.util.List;

class WelcomePageUpgradeListener implements UpGradeListener {

	final WelcomePageActivity activity;
	
	/**
	 * When false, an available upgrade changes nothing here: no dialog appears and the loading
	 * dialog is not dismissed.
	 */
	final boolean forceCheck;
	
	WelcomePageUpgradeListener(WelcomePageActivity activity, boolean forceCheck) {
		this.activity = activity;
		this.forceCheck = forceCheck;
	}

	@Override
	public void onPrepare(String requestId) {
		System.out.println("版本检测 onPrepare");
		if (activity.upgradeRequestId != null) {
			NetSystemManager.getInstance(activity.context).cancelReq(activity.upgradeRequestId);
		}
		activity.upgradeRequestId = requestId;
	}

	@Override
	public void onFail(int retCode) {
		System.out.println("版本检测 onFail");
		Logs.w("retCode" + retCode);
		// Failure and exception only close the loading dialog; no update dialog follows.
		activity.loadingDialog.dismiss();
		activity.upgradeRequestId = null;
	}

	@Override
	public void onExection(Exception e) {
		System.out.println("版本检测 onExection");
		Logs.e(e.getLocalizedMessage());
		activity.loadingDialog.dismiss();
		activity.upgradeRequestId = null;
	}

	@Override
	public void onSuccess(List<SoftWare> softWares) {
		System.out.println("版本检测 onSuccess");
		activity.upgradeRequestId = null;
		SoftWare ware = DateUtils3.getUpgradeSoftWare(activity.context, softWares);
		if (ware != null) {
			if (forceCheck) {
				Resources resource = activity.context.getResources();
				activity.forceUpdate = DateUtils3.isForceUpgrade(activity.context, ware);
				if (activity.forceUpdate) {
					PreferenceStore.getInstance(activity).putInt("isForceUpdate", 1);
					String msg = resource.getString(R.string.update_force_msg);
					String ok = resource.getString(R.string.update_force_ok);
					String cancel = resource.getString(R.string.update_force_cancel);
					if (!activity.isFinishing()) {
						activity.showUpdateDialog(ware,msg, cancel, ok, false);
					}
				}else {
					PreferenceStore.getInstance(activity).putInt("isForceUpdate", 0);
					String msg = resource.getString(R.string.update_msg_start);
					String ok = resource.getString(R.string.update_ok);
					String cancel = resource.getString(R.string.update_cancel);
					// The optional message gets the new version name appended; the forced message
					// shows its text alone.
					msg += ware.getVersionName();
					if (!activity.isFinishing()) {
						activity.showUpdateDialog(ware,msg, cancel, ok, false);
					}
				}
			}
		}else {
			activity.loadingDialog.dismiss();
		}
	}
	
}
