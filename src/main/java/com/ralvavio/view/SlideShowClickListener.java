/*
 * Click handler for slides built by AutoViewPager's SlidePagerAdapter. It reads the SlideShow
 * stored as the clicked view's tag and logs it. Only when the owning pager has a slide-show
 * listener does it stop auto-play and then pass the slide on.
 */
package com.ralvavio.view;

import android.view.View;

import com.ralvavio.bean.SlideShow;
import com.zero.tools.debug.Logs;

class SlideShowClickListener implements View.OnClickListener {
    final AutoViewPager.SlidePagerAdapter outerListener;

    SlideShowClickListener(AutoViewPager.SlidePagerAdapter outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onClick(View v) {
        SlideShow slideShow = (SlideShow) v.getTag();
        Logs.i("onClick:" + slideShow.toString());
        if (outerListener.owner.onSlideShowClickListener != null) {
            outerListener.owner.stopAutoPlay();
            outerListener.owner.onSlideShowClickListener.onSelectPoster(slideShow);
        }
    }
}
