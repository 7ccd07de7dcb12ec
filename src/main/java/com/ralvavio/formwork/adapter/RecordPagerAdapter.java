package com.ralvavio.formwork.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.view.RecordPageView;

import java.util.List;

/**
 * 播放记录的两页：回看和点播
 */
public class RecordPagerAdapter extends PagerAdapter {

    private final List<RecordPageView> pages;

    public RecordPagerAdapter(List<RecordPageView> pages) {
        this.pages = pages;
    }

    public RecordPageView getPageView(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
