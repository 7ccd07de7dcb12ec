/*
 * Hands the loaded slide list, or null on error, to HomeFragment.setSlideShows. In both cases it
 * then requests the same carousel ad code that CarouselAdListener handles.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.formwork.controller.SlideShowManager;

import java.util.List;

class SlideShowLoadListener implements SlideShowManager.SlideShowListener {

    final HomeFragment fragment;

    SlideShowLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlideShowsLoaded(List<SlideShow> slideShows) {
        fragment. setSlideShows(slideShows);
        fragment. adManager.requestAd("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE", "0", "", "");
    }

    @Override
    public void onSlideShowsError(int cmd, Integer state, String msg) {
        fragment. setSlideShows(null);
        fragment. adManager.requestAd("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE", "0", "", "");
    }
}
