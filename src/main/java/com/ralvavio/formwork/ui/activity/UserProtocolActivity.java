/*
 * Shows the user agreement in a WebView. onCreate injects the view and title, registers with
 * AppManager, and loads the page. JavaScript is enabled, and a JsBridge object is exposed to the
 * page as AliansBridge before the URL from UrlBuilder.getProtocolUrl is loaded, so scripts can see
 * it from the first load.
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

public class UserProtocolActivity extends BaseActivity{

	@ViewInject(R.id.user_protocol_webview)
	WebView webView;
	@ViewInject(R.id.title_name)
	TextView titleView;
	@ResInject(id = R.string.userProtocol , type = ResType.String)
	private String protocolTitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userprotocol);
		ViewUtils.inject(this);
		AppManager.getInstance().addActivity(this);
		titleView.setText(protocolTitle);
		loadProtocolPage();
	}
	@OnClick(R.id.top_left_bt)
	public void exit(View v){
		finish();
	}
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void loadProtocolPage() {
		
		JsBridge jb = new JsBridge();
		// The bridge is added before loadUrl so the interface already exists when the page's
		// scripts first run.
		webView.addJavascriptInterface(jb, "AliansBridge");
		webView.getSettings().setJavaScriptEnabled(true);
		String packageName = getApplicationInfo().packageName;
		String url = UrlBuilder.getProtocolUrl(packageName, 0);
		webView.loadUrl(url);
	}
	
	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
	
	public class JsBridge {
		@JavascriptInterface
		public int getBridgeVersion() {
			return 1;
		}
	}
}
