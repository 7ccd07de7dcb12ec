/*
 * Merges carousel ad results into a HomeFragment's slide list and refreshes its poster pager. On
 * success for the homepage carousel ad code, each ad of type 1 with a non-empty picture link
 * becomes a SlideShow of type "7". These new slides are put ahead of any existing slides. Results
 * for other ad codes are ignored entirely. Both success and failure end the same way: the pager
 * shows the slides if there are any, or its default view otherwise.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.formwork.controller.BootImageManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

class CarouselAdListener implements BootImageManager.BootImageListener {

    final HomeFragment fragment;

    CarouselAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String adCode, String errorCode, String errorMsg, List<ADInfo> adInfoList) {
        if(adCode.equals("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE")){
            // Creates the list if needed so the prepend below and the size check never see null.
            if(fragment.slideShows==null){
                fragment.slideShows = new ArrayList<SlideShow>();
            }
            if(adInfoList!=null && adInfoList.size()>0){
                List<SlideShow>tempSlideShows = new ArrayList<SlideShow>();
                for(int i=0;i<adInfoList.size();i++){
                    int adType = adInfoList.get(i).getAdType();
                    if(adType == 1){
                        fragment.slideShow = new SlideShow();
                        PictureRes pictureRes = adInfoList.get(i).getPictureRes();
                        if(pictureRes!=null && pictureRes.getPicLink()!=null && !"".equals(pictureRes.getPicLink())) {
                            fragment.slideShow.setImageLink(pictureRes.getPicLink());
                            fragment.slideShow.setUrlLink(pictureRes.getUrlLink());
                            fragment.slideShow.setType("7");
                            tempSlideShows.add(fragment.slideShow);
                        }else{
                            Logs.i("PictureRes is null or PicLink is null");
                        }
                    }else{
                        Logs.i("adType is:"+adType);
                    }
                }
                // Prepending keeps ads in front of the loaded slides; for example, two valid ads
                // and three slides give ads at positions 0 and 1 and slides at 2 to 4.
                fragment.slideShows.addAll(0,tempSlideShows);
            }else{
                Logs.i("AdInfoList is null");
            }
            if (fragment.slideShows != null && fragment.slideShows.size() > 0) {
                fragment.posterPager.setAds(fragment.slideShows);
            } else {
                fragment.posterPager.showDefault();
            }
        }
    }

    @Override
    public void onFail(Integer cmd, String state, String adCode, String msg) {
        // A failure leaves the list untouched, so slides loaded earlier still show.
        if (fragment.slideShows != null && fragment.slideShows.size() > 0) {
            fragment.posterPager.setAds(fragment.slideShows);
        } else {
            fragment.posterPager.showDefault();
        }
    }
}
