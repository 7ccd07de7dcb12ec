// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.sso;

import android.content.Context;

/** The sign-in handler of one share platform, with its app id and key. */
public class UMSsoHandler {

	public UMSsoHandler(Context context, String appId, String appKey) {
	}

	/** There is no share SDK to add the handler to. */
	public void addToSocialSDK() {
	}
}
