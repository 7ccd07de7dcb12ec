/*
 * Supplies a ViewPager with a fixed list of pre-built page views, titling the first two. Each
 * page's view is its own key object: instantiateItem adds and returns the view, isViewFromObject
 * compares by identity, and destroyItem removes the view found at the same index, so the list
 * order must not change while the pager uses it.
 */
package com.ralvavio.view.paper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 此类是直播和点播页面的adapter
 * 
 */
public class LiveVodPagerAdapter extends PagerAdapter {
    private List<View> views;

    /**
     * 在此添加所有配置项
     * 
     * @param views
     */
    public LiveVodPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null ? 0 : views.size();
    }

    /**
     * 根据position和container来初始化布局
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    /**
     * 用来写顶部bar的按钮名称
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // 所以position的值必须和views对上啊，不能设置一样的值
        String name = "-1";
        // Titles follow list order: index 0 is the live page, index 1 the on-demand page, and any
        // other index gets the text "-1".
        switch (position) {
            case 0:
                name = "直播";
                break;
            case 1:
                name = "点播";
                break;
        }
        return name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return arg0 == arg1;
    }

    public View getView(int position) {
        return views.get(position);
    }
}
