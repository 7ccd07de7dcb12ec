/*
 * On a login state change, stores whether the user type is 1 as the admin flag, then calls
 * delayGotoMain, commits the settings, clears caches and loads the user group. It does this
 * whatever the values of isLogin and token.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.utils.LoginSettings;

class WelcomePageLoginListener implements LoginManager.StateListener {

	final WelcomePageActivity activity;
	
	WelcomePageLoginListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStateChanged(boolean isLogin, int userType, String token) {
		System.out.println("用户登录了");
		// userType 1 marks admin login. The flag is set before delayGotoMain but committed only
		// after it.
		if(userType == 1){
			LoginSettings.getInstance(activity.context).setAdminLogin(true);
		}else{
			LoginSettings.getInstance(activity.context).setAdminLogin(false);
		}
		activity.delayGotoMain();
		LoginSettings.getInstance(activity.context).commit();
		activity.clearCaches();
		activity.loadUserGroup();
	}
	
}
