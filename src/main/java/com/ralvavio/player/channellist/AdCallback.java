/*
 * Applies the result of a boot-image ad request to a ChannelListFragment. A picture ad shows the
 * ad layout, stores the click-through link in adLinkUrl and asks the fragment to load the picture.
 * Every other outcome clears adLinkUrl and hides the layout.
 */
package com.ralvavio.player.channellist;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.formwork.controller.BootImageManager;

import java.util.List;

class AdCallback implements BootImageManager.BootImageListener {
    final ChannelListFragment controller;
    AdCallback (ChannelListFragment controller) { this.controller = controller; }

    @Override public void onSuccess(String requestId, String tvId, String startDate, List<ADInfo> adList) {
        // A null or empty list counts as no ad, so the old link is cleared as well as the layout
        // hidden.
        if (adList == null || adList.size() <= 0) {
            controller.adLinkUrl = null;
            controller.adLayout.setVisibility(View.GONE);
            Log.i("6666","没有拿到广告数据");
            return;
        }
        controller.adLayout.setVisibility(View.VISIBLE);
        // Only the first entry is used; any later ads in the list are ignored.
        ADInfo adInfo = adList.get(0);
        // Type 1 is treated as a picture ad; any other type hides the layout.
        if (adInfo.getAdType() == 1) { // 图片广告
            PictureRes pictureRes = adInfo.getPictureRes();
            controller.adLinkUrl = pictureRes.getUrlLink();
            String urlLink_ = pictureRes.getPicLink();
            Log.i("6666","广告成功   urlLink："+controller.adLinkUrl+"   urlLink_ :"+urlLink_);
            // The layout was made visible above, so an empty picture link has to hide it again
            // instead of loading nothing.
            if (urlLink_ == null || TextUtils.isEmpty(urlLink_)) {
                controller.adLayout.setVisibility(View.GONE);
            } else
                controller.loadAdImage(urlLink_);
        } else {
            controller.adLinkUrl = null;
            controller.adLayout.setVisibility(View.GONE);
            Log.i("6666","选台栏不显示是应为图片广告链接是视频链接");
        }
    }

    @Override public void onFail(Integer requestId, String message, String tvId, String startDate) {
        Log.i("6666","广告异常   ："+message);
        controller.adLinkUrl = null;
        controller.adLayout.setVisibility(View.GONE);
    }
}
