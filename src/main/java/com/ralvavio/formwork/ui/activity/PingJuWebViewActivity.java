/*
 * Shows a web page inside the app: the title and URL come from the "titleName" and "path" intent
 * extras, JavaScript and built-in zoom are enabled, and the on-screen zoom buttons are hidden
 * through reflection. The top-left button closes the screen via PingJuWebViewCloseListener, and
 * the activity registers with AppManager in onCreate and removes itself in onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.AppManager;

import java.lang.reflect.Field;

public class PingJuWebViewActivity extends BaseActivity  {
	
	// UI
	private WebView webView; 
	private TextView  titleView;
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.jump_to_webview);
			AppManager.getInstance().addActivity(this);

			webView = (WebView) findViewById(R.id.webview);
			// Must run after the WebView is found and before loadIntentData loads a URL, so the
			// settings apply to the first page.
			configureWebView();
			titleView = (TextView) findViewById(R.id.title_name);
			Button topLeft = (Button) findViewById(R.id.top_left_bt);
			topLeft.setOnClickListener(new PingJuWebViewCloseListener(this));
			loadIntentData();
	}
	
	private void configureWebView() {
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setBuiltInZoomControls(true);
			// Built-in zoom stays on so pinch zoom works; only the button overlay is suppressed.
			setZoomControlGone(webView);
		}
		
    /**
     * Replaces WebView's private mZoomButtonsController field with a new controller whose zoom
     * controls are GONE. Any reflection failure (field missing, access denied) is only printed and
     * swallowed, leaving the default controls in place.
     */
    public void setZoomControlGone(View view) {
	    Field field;
	    try {
		    field = WebView.class.getDeclaredField("mZoomButtonsController");
		    field.setAccessible(true);
		    ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
		    mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
		    try {
			    field.set(view, mZoomButtonsController);
		    } catch (IllegalArgumentException e) {
			    e.printStackTrace();
		    } catch (IllegalAccessException e) {
		        e.printStackTrace();
		    }
	    } catch (SecurityException e) {
		    e.printStackTrace();
		} catch (NoSuchFieldException e) {
		    e.printStackTrace();
		}
	}
	
	
	private void loadIntentData() {
			// 获取传递过来的地址
			Intent intent = getIntent();
			
			String titleName = intent.getStringExtra("titleName");
			// A missing extra gives null, which TextView shows as empty text.
			titleView.setText(titleName);
			
			String path = intent.getStringExtra("path");
			System.out.println("接受到的医院编码是:   " + path);
			// With no "path" extra nothing is loaded and no client is installed, so the view stays
			// blank.
			if (path != null) {
				webView.getSettings();
				webView.loadUrl(path);
				webView.setWebViewClient(new PingJuWebViewClient(this));
			}
	}
			
	@Override
	protected void onDestroy() 
	{
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}
	
}
