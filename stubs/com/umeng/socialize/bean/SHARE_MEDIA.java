// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
