/*
 * A FrameLayout holding one ViewPager whose adapter reads the owner's slideShows on every page it
 * builds. setAds copies the given list and installs a fresh adapter. With more than one poster the
 * adapter reports Integer.MAX_VALUE pages and wraps positions by modulo, so swiping forward never
 * runs out. Auto play posts autoPlayTask on this view's message queue, and both startAutoPlay and
 * stopAutoPlay remove any pending post first, so at most one is queued. Each poster image carries
 * its SlideShow as tag and gets a SlideShowClickListener.
 */
package com.ralvavio.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.SlideShow;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的海报控件：每张海报的tag是它的SlideShow，点击回调OnSelectPosterListener。
 * 没有海报时显示默认图片。
 */
public class AutoViewPager extends FrameLayout {

    /** 自动翻页的间隔 */
    private static final long PLAY_DELAY = 5000;

    ViewPager viewPager;
    OnSelectPosterListener onSlideShowClickListener;
    private List<SlideShow> slideShows = new ArrayList<SlideShow>();
    private final Runnable autoPlayTask = new AutoPlayTask(this);

    public AutoViewPager(Context context) {
        super(context);
        initView(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new SlidePagerAdapter(this));
    }

    /**
     * 显示海报，从第一张开始
     */
    public void setAds(List<SlideShow> slideShows) {
        // The copy keeps later changes to the caller's list from reaching the adapter.
        this.slideShows = new ArrayList<SlideShow>(slideShows);
        viewPager.setAdapter(new SlidePagerAdapter(this));
    }

    /**
     * 清空海报，显示默认图片
     */
    public void showDefault() {
        setAds(new ArrayList<SlideShow>());
    }

    public void startAutoPlay() {
        // Removing first stops repeated calls from queuing several tasks. With zero or one poster
        // nothing is posted, since there is no other page to move to.
        removeCallbacks(autoPlayTask);
        if (slideShows.size() > 1) {
            postDelayed(autoPlayTask, PLAY_DELAY);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    public void setOnSelectPosterListener(OnSelectPosterListener listener) {
        this.onSlideShowClickListener = listener;
    }

    public interface OnSelectPosterListener {
        void onSelectPoster(SlideShow slideShow);
    }

    /**
     * 多于一张海报时页数不设上限，第position页显示第position % size张
     */
    static class SlidePagerAdapter extends PagerAdapter {
        final AutoViewPager owner;

        SlidePagerAdapter(AutoViewPager owner) {
            this.owner = owner;
        }

        @Override
        public int getCount() {
            int size = owner.slideShows.size();
            // Example: 3 posters give Integer.MAX_VALUE pages, and page 7 shows poster 7 % 3 = 1.
            // Zero or one poster gives a single page, which for zero shows only the default image.
            return size > 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The default image is set first, so it shows for an empty list and stays until the
            // loader sets the poster image.
            imageView.setImageResource(R.drawable.home_poster_empty);
            if (owner.slideShows.size() > 0) {
                SlideShow slideShow = owner.slideShows.get(position % owner.slideShows.size());
                imageView.setTag(slideShow);
                imageView.setOnClickListener(new SlideShowClickListener(this));
                ImageLoader.getInstance().displayImage(slideShow.getImageLink(), imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
