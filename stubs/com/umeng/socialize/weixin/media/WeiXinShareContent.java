// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
