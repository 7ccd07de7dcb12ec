/*
 * Handles the banner ad response for the list fragment by reading only the first ADInfo. Type 1
 * with a non-empty picture link stores the click link in host.adUrlLink and loads the image. Any
 * other type, a missing link, an empty or null list, or a failure hides adLayout. The image load
 * result then goes to AdImageLoadListener.
 */
package com.ralvavio.player.channellist;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.formwork.controller.BootImageManager;

import java.util.List;

/**
 * banner广告的回调处理
 *
 */
class VodAdCallback implements BootImageManager.BootImageListener {

	final VodSelchannelFragment host;

	VodAdCallback(VodSelchannelFragment fragment) {
		host = fragment;
	}

	@Override
	public void onSuccess(String endtime, String time, String s, List<ADInfo> list) {
		if (list != null && list.size() > 0) {
			host.adLayout.setVisibility(View.VISIBLE);// 显示广告
			ADInfo adInfo = list.get(0);
			if (adInfo.getAdType() == 1) {// 获取广告的类型
				PictureRes pictureRes = adInfo.getPictureRes();
				host.adUrlLink = pictureRes.getUrlLink();
				String urlLink_ = pictureRes.getPicLink();// 网络图片地址
				Log.i("6666", "\u5e7f\u544a\u6210\u529f   urlLink\uff1a" + host.adUrlLink + "   urlLink_ :" + urlLink_);
				// adLayout was made visible above, so a missing picture link reverts it to hidden.
				// adUrlLink is still set from the response in that case.
				if (urlLink_ != null && !TextUtils.isEmpty(urlLink_)) {
					host.loadAdImage(urlLink_);
				} else {
					host.adLayout.setVisibility(View.GONE);// 隐藏广告
				}
			} else {// 视频广告
				host.adLayout.setVisibility(View.GONE);// 隐藏广告
				Log.i("6666", "\u70b9\u64ad\u7684\u9009\u96c6\u680f\u4e0d\u663e\u793a\u662f\u5e94\u4e3a\u56fe\u7247\u5e7f\u544a\u94fe\u63a5\u662f\u89c6\u9891\u94fe\u63a5");
			}
		} else {
			host.adLayout.setVisibility(View.GONE);// 隐藏广告
			Log.i("6666", "\u6ca1\u6709\u62ff\u5230\u5e7f\u544a\u6570\u636e");
		}
	}

	@Override
	public void onFail(Integer arg0, String arg1, String arg2, String arg3) {
		Log.i("6666", "\u5e7f\u544a\u5f02\u5e38   \uff1a" + arg1);
		host.adLayout.setVisibility(View.GONE);// 隐藏广告
	}
}
