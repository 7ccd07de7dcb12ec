/*
 * Opens a screen for one hospital. It reads a title, a hospital code and a numeric model from the
 * intent, then requests the hospital's region info through NetRegionManager, passing a
 * JumpToWebViewRegionListener built on this activity. selectUrlByModel picks one address out of a
 * "|"-separated list according to that model.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.utils.AppManager;
import com.zero.tools.debug.Logs;

/**
 * 文件名：JumpToWebViewActivity.java
 * 描述：跳到指定网静界面
 */
public class JumpToWebViewActivity extends BaseActivity {

    /** 显示网页内容的显示控件 */
    WebView webView;

    /** 显示界面标题的TextView */
    private TextView titleView;

    /** 界面标题名称 */
    private String titleText;

    /** 按钮，用以控制关闭此活动 */
	private Button backButton;

	private String hospitalCode;

	/**
	 * Stays 0 when the extra is missing, and selectUrlByModel then returns null for every input.
	 */
	private int hospitalModel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jump_to_webview);
		AppManager.getInstance().addActivity(this);

        webView = (WebView) findViewById(R.id.webview);
        titleView = (TextView) findViewById(R.id.title_name);
		backButton = (Button) findViewById(R.id.top_left_bt);
		backButton.setOnClickListener(new JumpToWebViewCloseListener(this));

        // Runs after the views are looked up, because it writes the title and starts the region
        // request.
        readIntentExtras();
    }

    /**
     * 读取Intent传递的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        titleText = intent.getStringExtra("titleName");
		hospitalModel = intent.getIntExtra("hospitalModel", 0);
        titleView.setText(titleText);
		hospitalCode = intent.getStringExtra("hospitalCode");
		System.out.println("接受到的医院编码是:   " + hospitalCode);

		loadHospitalRegion();

    }

	private void loadHospitalRegion(){
		NetRegionManager regionManager = NetRegionManager.getInstance(this);
		regionManager.getRegionInfo(hospitalCode,
				5000, 5000,
				new JumpToWebViewRegionListener(this));
	}

	@Override
	protected void onDestroy() {
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 按模式从以"|"分隔的地址串中选出对应的地址
	 */
	final String selectUrlByModel(String urls) {
		String resultUrl = null;
		if (urls != null && !"".equals(urls.trim())) {
			// The pipe is escaped because split takes a regex; String.split also drops trailing
			// empty strings, so "a||" gives one element.
			String[] urlArray = urls.split("\\|");
			if (urlArray != null) {
				int size = urlArray.length;
				Logs.i("urlArray size = " + size);

                // Model 1 takes the first entry, 2 the second and 5 the third; for "a|b|c" with
                // model 2 the result is "b". Too few entries, or any other model, leaves the
                // result null.
                if(hospitalModel == 1) {
                    if (size >= 1) {
                        resultUrl = urlArray[0];
                    }
                }
                else if(hospitalModel == 2) {
                    if (size >= 2) {
                        resultUrl = urlArray[1];
                    }
                }
                else if(hospitalModel == 5) {
                    if (size >= 3) {
                        resultUrl = urlArray[2];
                    }
                }else {
                    Logs.e("error model" + hospitalModel);
                }
			}
		}
		
		Logs.i("resultUrl = " + resultUrl);
		return resultUrl;
	}
}
