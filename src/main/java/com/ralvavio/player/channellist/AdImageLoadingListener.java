/*
 * Reacts to the outcome of the channel-list ad image load. A failed load hides both the ad area
 * and its close button. A finished load only reveals the close button. Start and cancel change
 * nothing.
 */
package com.ralvavio.player.channellist;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AdImageLoadingListener implements ImageLoadingListener {
	final ChannelListFragment fragment;
	AdImageLoadingListener(ChannelListFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		fragment.adLayout.setVisibility(View.GONE);
		fragment.adCloseImageView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		fragment.adCloseImageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
