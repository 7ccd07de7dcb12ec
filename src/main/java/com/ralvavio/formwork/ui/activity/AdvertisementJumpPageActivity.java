/*
 * Opens an advertisement's link full screen in a WebView. The URL comes from the "urlLink" extra.
 * A tap on the back layout goes to AdvertisementJumpCloseClickListener, and page loading is handed
 * to AdvertisementJumpWebViewClient. The activity joins AppManager in onCreate and leaves it in
 * onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.AppManager;

public class AdvertisementJumpPageActivity extends BaseActivity {

    @ViewInject(R.id.webview)
    private WebView webView;
    @ViewInject(R.id.playrecord_top_left_rl)
    private RelativeLayout backLayout;
    private String jumpUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the layout is attached, so the page opens without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.advertisment_jump_page);
        AppManager.getInstance().addActivity(this);
        // Injection must follow setContentView, because setupViews uses webView and backLayout
        // found in this layout.
        ViewUtils.inject(this);
        setupViews();
    }

    private void setupViews() {
        backLayout.setOnClickListener(new AdvertisementJumpCloseClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            jumpUrl = intent.getStringExtra("urlLink");
            webView.loadUrl(jumpUrl);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new AdvertisementJumpWebViewClient(this));
        }
    }


    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

}
