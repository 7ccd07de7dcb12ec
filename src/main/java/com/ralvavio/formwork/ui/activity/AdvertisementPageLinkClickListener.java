/*
 * Opens the link of the advertisement now shown. The URL comes from the picture resource of the
 * adList entry at currentPage. A null or empty URL is only logged. Otherwise the URL is passed to
 * AdvertisementJumpPageActivity under the extra key urlLink and the countdown is stopped.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zero.tools.debug.Logs;

class AdvertisementPageLinkClickListener implements View.OnClickListener {

	final AdvertisementPageActivity activity;

	AdvertisementPageLinkClickListener(AdvertisementPageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		String str = this.activity.adList
				.get(this.activity.currentPage).getPictureRes()
				.getUrlLink();
		if ((str == null) || ("".equals(str))) {
			Logs.i("ad Link Url is null");
			return;
		}
		Intent localIntent = new Intent(this.activity,
				AdvertisementJumpPageActivity.class);
		localIntent.putExtra("urlLink", str);
		this.activity.startActivity(localIntent);
		this.activity.stopTimer();
	}
}
