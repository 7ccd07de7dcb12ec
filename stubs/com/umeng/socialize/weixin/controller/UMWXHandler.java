// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

/** The WeChat handler; setToCircle(true) makes it serve the circle target. */
public class UMWXHandler extends UMSsoHandler {

	private boolean toCircle;
	private boolean compressToast = true;

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(context, appId, appSecret);
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	public void showCompressToast(boolean show) {
		compressToast = show;
	}
}
