/*
 * Keeps link navigation inside the same WebView: it loads the clicked URL itself and returns true,
 * so the URL is not handed anywhere else to open.
 */
package com.ralvavio.formwork.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JumpToWebViewClient extends WebViewClient {

    final JumpToWebViewRegionListener listener;

    JumpToWebViewClient(JumpToWebViewRegionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
