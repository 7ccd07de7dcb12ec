// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.media;

/** What one share target would post; nothing is posted here, so nothing is kept. */
public class BaseShareContent {

	public void setShareContent(String shareContent) {
	}

	public void setTitle(String title) {
	}

	public void setShareImage(UMImage shareImage) {
	}

	public void setTargetUrl(String targetUrl) {
	}
}
