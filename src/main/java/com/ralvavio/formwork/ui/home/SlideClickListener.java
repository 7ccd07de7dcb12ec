/*
 * Turns a tapped carousel slide into an action chosen by its type code. A VOD is played only when
 * AppConfig.vodSwitchEnabled is set. A TV channel is played by its numeric id. An image slide does
 * nothing, and a jump slide opens AdvertisementJumpPageActivity with its link. Null slides are
 * ignored and unknown types are logged.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.ui.activity.AdvertisementJumpPageActivity;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.view.AutoViewPager;
import com.zero.tools.debug.Logs;

class SlideClickListener implements AutoViewPager.OnSelectPosterListener {

    final HomeFragment fragment;

    SlideClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectPoster(SlideShow slideShow) {
        if (slideShow != null) {
            String type = slideShow.getType();
            // 轮播图类型：0 图片、4 点播、5 电视、7 跳转页面
            if ("4".equals(type) && AppConfig.vodSwitchEnabled) {
                VOD vod = new VOD();
                vod.setContentID(slideShow.getId());
                vod.setName(slideShow.getName());
                PlayerLauncher.getInstance(fragment.getActivity()).play(vod);
            } else if ("5".equals(type)) {
                Tv tv = new Tv();
                // The id must be a decimal integer string such as "12", otherwise Integer.parseInt
                // throws NumberFormatException.
                tv.setId(Integer.parseInt(slideShow.getId()));
                tv.setName(slideShow.getName());
                PlayerLauncher.getInstance(fragment.getActivity()).play(tv);
            } else if ("0".equals(type)) {
                Logs.i("image,clickable is false");
            } else if ("7".equals(type)){
                String urlLink=slideShow.getUrlLink();
                // A null or empty link is only logged instead of opening a page.
                if (urlLink!=null && !"".equals(urlLink)){
                    // 跳转页面
                    Intent mIntent = new Intent(fragment.context,AdvertisementJumpPageActivity.class);
                    mIntent.putExtra("urlLink", slideShow.getUrlLink());
                    fragment.startActivity(mIntent);
                }else{
                    Logs.i("ad Link Url is null"+slideShow.toString());
                }
            } else {
                Logs.e("un deal type = " + type);
            }
        }
    }
}
