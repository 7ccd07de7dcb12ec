package com.ralvavio.view.paper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.bean.TvGroup;

import java.util.List;

/**
 * 频道分组页面的adapter，标题为每页tag中分组的名称
 */
public class TabPagerAdapter extends PagerAdapter {

    private List<ChannelEpgView> pages;

    public TabPagerAdapter(List<ChannelEpgView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ChannelEpgView page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((TvGroup) pages.get(position).getTag()).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ChannelEpgView getPage(int position) {
        return position < getCount() ? pages.get(position) : null;
    }
}
