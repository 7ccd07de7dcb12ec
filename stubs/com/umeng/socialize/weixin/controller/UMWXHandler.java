// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

/** The WeChat handler, for the friends or (setToCircle(true)) the circle target. */
public class UMWXHandler extends UMSsoHandler {

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(context, appId, appSecret);
	}

	public void setToCircle(boolean toCircle) {
	}

	public void showCompressToast(boolean show) {
	}
}
