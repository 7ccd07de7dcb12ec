/*
 * Click handler that, on any click, has the activity build its channel list and passes that list
 * straight to saveChannels.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class AddLoveChannelClickListener implements View.OnClickListener {

	final AddLoveChannelActivity activity;
	
	AddLoveChannelClickListener(AddLoveChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveChannels(activity.buildChannelList());
	}

	
}
