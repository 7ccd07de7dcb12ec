/*
 * Shows an about page in a WebView. onCreate sets the layout, injects the annotated views and the
 * title string through xUtils, registers the activity with AppManager and then loads the page. The
 * URL is built by UrlBuilder from the package name. Script on the page can call the JsBridge
 * object exposed as AliansBridge. onDestroy removes the activity from AppManager again.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.UrlBuilder;

public class AbountUsActivity extends BaseActivity {

	@ViewInject(R.id.user_protocol_webview)
    WebView webView;
	@ViewInject(R.id.title_name)
	TextView titleView;
	@ResInject(id = R.string.aboutUs, type = ResType.String)
    private String aboutUsText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userprotocol);
		// Injection has to follow setContentView, because webView and titleView are looked up in
		// that layout; both stay null until this call.
		ViewUtils.inject(this);
        AppManager.getInstance().addActivity(this);
		titleView.setText(aboutUsText);
		loadProtocolPage();
	}
	
	/**
	 * 加载关于我们页面
	 */
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void loadProtocolPage() {
		JsBridge bridge = new JsBridge();
        // The bridge is added and JavaScript enabled before loadUrl, so both are in place when the
        // page loads.
        webView.addJavascriptInterface(bridge, "AliansBridge");
        webView.getSettings().setJavaScriptEnabled(true);
        String url = UrlBuilder.buildUrl(getApplicationInfo().packageName, 1);
        webView.loadUrl(url);
	}
	
	@Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
	
	/**
     * 退出当前界面
     * 
     * @param view
     */
	@OnClick(R.id.title_back)
    public void exit(View view) {
        finish();
    }
	
	/**
	 * Object handed to the page script. Only methods marked with JavascriptInterface can be called
	 * from it, here getVersion, which always returns 1.
	 */
	public class JsBridge {

        @JavascriptInterface
        public int getVersion() {
            return 1;
        }
    }
}
