/*
 * Keeps link navigation inside the advertisement page's WebView. Each requested URL is loaded into
 * the same view, and returning true stops any other handling of it.
 */
package com.ralvavio.formwork.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdvertisementJumpWebViewClient extends WebViewClient {

	final AdvertisementJumpPageActivity activity;

	AdvertisementJumpWebViewClient(AdvertisementJumpPageActivity activity) {
		this.activity = activity;
	}

	public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		paramWebView.loadUrl(paramString);
		return true;
	}
}
