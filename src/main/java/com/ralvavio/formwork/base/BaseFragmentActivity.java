package com.ralvavio.formwork.base;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * Base of the screens that host a tab page on their own (the PingJu layout): the screen shows the
 * page's first-login tip, under the key the subclass gives.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

	private Toast firstLoginTip;

	/** The preference key of this screen's first-login tip. */
	public abstract String getFirstLoginKey();

	@Override
	protected void onResume() {
		super.onResume();
		firstLoginTip = FirstLoginTip.show(this, getFirstLoginKey());
	}

	@Override
	protected void onPause() {
		FirstLoginTip.dismiss(firstLoginTip);
		firstLoginTip = null;
		super.onPause();
	}
}
