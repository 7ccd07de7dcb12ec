/*
 * Loads a region's web link into JumpToWebViewActivity's WebView once region data arrives; a
 * failure or an exception is only logged, and the page stays as it was.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.callback.GetRegionInfoListener;
import com.zero.tools.debug.Logs;

class JumpToWebViewRegionListener implements GetRegionInfoListener {

    final JumpToWebViewActivity activity;

    JumpToWebViewRegionListener(JumpToWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String message) {
    }

    @Override
    public void onFail(int resultCode) {
        Log.i("RegionLog", "onFail              #######" + resultCode);
    }

    @Override
    public void onExection(Exception e) {
        Log.i("RegionLog", "onExection              #######" + e);
    }

    @Override
    public void onSuccess(Region region, RegionVideo regionVideo) {

        Logs.e("医院链接是:  " + region.getUrlLink());
        if (region.getUrlLink() != null) {

            // selectUrlByModel on the activity picks the URL to load from the region link.
            // JavaScript is enabled before loading, and JumpToWebViewClient then keeps followed
            // links in this view.
            String url = activity.selectUrlByModel(region.getUrlLink());
            activity.webView.getSettings().setJavaScriptEnabled(true);
            activity.webView.loadUrl(url);
            activity.webView.setWebViewClient(new JumpToWebViewClient(this));
        }
    }
}
