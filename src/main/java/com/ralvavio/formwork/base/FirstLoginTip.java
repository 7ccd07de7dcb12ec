package com.ralvavio.formwork.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralvavio.utils.PreferenceHelper;
import com.sh.pangea.jx.R;

/**
 * The tip a tab page shows the first time it opens: a toast with the first_tost picture. The
 * page's preference key (e.g. "isFistLoginVod") stays true until the tip has been shown.
 */
final class FirstLoginTip {

	/** The toast shown, or null when this page's tip was shown before. */
	static Toast show(Context context, String key) {
		if (!PreferenceHelper.getBoolean(context, key, true)) {
			return null;
		}
		PreferenceHelper.putBoolean(context, key, false);
		ImageView picture = new ImageView(context);
		picture.setImageResource(R.drawable.first_tost);
		Toast toast = new Toast(context);
		toast.setView(picture);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
		return toast;
	}

	static void dismiss(Toast toast) {
		if (toast != null) {
			toast.cancel();
		}
	}
}
