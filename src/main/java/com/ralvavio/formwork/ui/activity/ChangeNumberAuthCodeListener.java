/*
 * Drives the resend-code button of ChangNumberActivity from an AuthCodeTimer countdown. Each tick
 * shows the seconds left, colours the text with selectchannel_bg and disables clicks. When the
 * countdown ends, the button shows the getAuthCodeAgain text in the theme colour and can be
 * clicked again.
 */
package com.ralvavio.formwork.ui.activity;

import com.sh.pangea.jx.R;
import com.ralvavio.utils.AuthCodeTimer;
import com.zero.tools.debug.Logs;

class ChangeNumberAuthCodeListener implements AuthCodeTimer.CountdownCallback {

	final ChangNumberActivity activity;

	ChangeNumberAuthCodeListener(ChangNumberActivity activity) {
		this.activity = activity;
	}

	public void onFinish() {
		this.activity.authCodeButton
				.setText(this.activity.context.getResources().getString(
						R.string.getAuthCodeAgain));
		activity.authCodeButton.setTextColor(this.activity.getApplication()
				.getResources().getColor(R.color.color_theme_main));
		activity.authCodeButton.setClickable(true);
	}

	public void onTick(int paramInt) {
		if (activity.authCodeButton != null) {
			activity.authCodeButton.setTextColor(activity.getApplication()
					.getResources().getColor(R.color.selectchannel_bg));
			activity.authCodeButton.setText(paramInt + "s 后重发");
			activity.authCodeButton.setClickable(false);
		} else {
			Logs.e("mAuthCodeButton is null");
		}
	}
}
