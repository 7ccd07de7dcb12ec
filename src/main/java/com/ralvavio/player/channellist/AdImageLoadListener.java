/*
 * Reacts to the banner image load on the list fragment: a failed load hides the banner and its
 * close icon, a finished load reveals the close icon, and start and cancel do nothing.
 */
package com.ralvavio.player.channellist;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class AdImageLoadListener implements ImageLoadingListener {

	final VodSelchannelFragment host;

	AdImageLoadListener(VodSelchannelFragment f) {
		host = f;
	}

	@Override
	public void onLoadingStarted(String uri, View view) {

	}

	@Override
	public void onLoadingFailed(String uri, View view, FailReason failReason) {
		host.adLayout.setVisibility(View.GONE);// 隐藏广告
		host.adCloseImage.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
		// The close icon appears once the image is on screen, giving the user a way to dismiss it.
		host.adCloseImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingCancelled(String uri, View view) {

	}

}
