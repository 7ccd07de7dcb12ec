/*
 * Keeps link navigation inside the WebView: each URL is loaded into the same view and true is
 * returned, so the system does not hand the link to another app.
 */
package com.ralvavio.formwork.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PingJuWebViewClient extends WebViewClient
{

    PingJuWebViewClient(PingJuWebViewActivity pingjuwebviewactivity)
    {
        super();
        activity = pingjuwebviewactivity;
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        webview.loadUrl(s);
        return true;
    }

    final PingJuWebViewActivity activity;
}
