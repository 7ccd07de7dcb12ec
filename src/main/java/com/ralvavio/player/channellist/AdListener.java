/*
 * Updates the fragment's ad slot from the ad download result. Only the first returned entry is
 * used. If its type is 1 and it has a picture link, the image is shown through showAdImage;
 * otherwise the view is hidden. Failures, empty lists and other types all clear adUrlLink and hide
 * adView, which are fields shared with EpgFragment.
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
 * 广告数据下载接口回调
 */
class AdListener implements BootImageManager.BootImageListener {

    final EpgFragment fragment;

    AdListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String request, String functionType, String ret, List<ADInfo> list) {
        if (list != null && list.size() > 0) {
            // The view is made visible first and may be hidden again below if the entry has no
            // usable picture.
            fragment.adView.setVisibility(View.VISIBLE);
            ADInfo bean = list.get(0);
            if (bean.getAdType() == 1) {
                PictureRes redBagAd = bean.getPictureRes();
                // The link is stored before the picture check, so an entry with an empty picture
                // link still leaves adUrlLink set while the view is hidden.
                fragment.adUrlLink = redBagAd.getUrlLink();
                String urlLink2 = redBagAd.getPicLink();
                Log.i("6666", "广告成功   urlLink：" + fragment.adUrlLink + "   urlLink_ :" + urlLink2);
                if (urlLink2 != null && !TextUtils.isEmpty(urlLink2))
                    fragment.showAdImage(urlLink2);
                else
                    fragment.adView.setVisibility(View.GONE);
            } else {
                fragment.adUrlLink = null;
                fragment.adView.setVisibility(View.GONE);
                Log.i("6666", "节目单不显示是应为图片广告链接是视频链接");
            }

        } else {
            fragment.adUrlLink = null;
            fragment.adView.setVisibility(View.GONE);
            Log.i("6666", "没有拿到广告数据");
        }
    }

    @Override
    public void onFail(Integer faitType, String request, String functionType, String ret) {
        Log.i("6666", "广告异常   ：" + request);
        fragment.adUrlLink = null;
        fragment.adView.setVisibility(View.GONE);
    }
}
