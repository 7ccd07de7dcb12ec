/*
 * Boot-image ad callback for the welcome screen. Ads for the PANGEA_PHONE_BOOT_IMAGE session are
 * shown, while an empty list or a failure moves straight to the main activity. A success for any
 * other session does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.formwork.controller.BootImageManager;

import java.util.List;

class WelcomePageAdListener implements
		BootImageManager.BootImageListener {

	final WelcomePageActivity activity;
	
	WelcomePageAdListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String session, String ip, String port,
			List<ADInfo> ads) {
		if (session.equals("PANGEA_PHONE_BOOT_IMAGE")) {
			if (ads != null && ads.size() > 0) {
				activity.showAdvertisement(ads);
			} else {
				System.out.println("调用了去主页1");
				activity.gotoMainActivity();
			}
		}
	}

	@Override
	public void onFail(Integer retCode, String session, String ip, String port) {
		System.out.println("调用了去主页2");
		activity.gotoMainActivity();
	}
	
}
