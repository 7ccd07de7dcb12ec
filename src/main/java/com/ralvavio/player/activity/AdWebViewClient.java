package com.ralvavio.player.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvavio.player.callback.PlayerSettings2;

/**
 * Shows an ad's detail page over the player once it starts loading; back or the page's back
 * button close it (PlayerActivity.closeAd).
 */
class AdWebViewClient extends WebViewClient {

	final PlayerActivity activity;

	AdWebViewClient(PlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		PlayerSettings2.setAdDetailShowing(true);
		activity.adLayout.setVisibility(View.VISIBLE);
		activity.playerAllLayout.setVisibility(View.GONE);
		PlayerActivity.bottomKitLayout.setVisibility(View.GONE);
	}
}
