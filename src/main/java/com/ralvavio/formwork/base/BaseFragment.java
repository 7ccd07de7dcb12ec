package com.ralvavio.formwork.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the tab pages: the first-login tip, shown once per page key and taken away when the page
 * pauses.
 */
public class BaseFragment extends Fragment {

	private Toast guide;

	public void showGuide(Activity activity, String key) {
		guide = FirstLoginTip.show(activity, key);
	}

	public void showFirstLoginTip(Activity activity, String key) {
		showGuide(activity, key);
	}

	public void dismissGuide() {
		FirstLoginTip.dismiss(guide);
		guide = null;
	}

	public void dismissFirstLoginTip() {
		dismissGuide();
	}
}
