package com.ralvavio.formwork.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.view.AddChannelView;

import java.util.List;

/**
 * 添加频道页：每个频道分组一页，页的tag为其TvGroup，页标题为分组名
 */
public class ChannelGroupAdapter extends PagerAdapter {

    private final List<AddChannelView> pages;

    public ChannelGroupAdapter(List<AddChannelView> pages) {
        this.pages = pages;
    }

    public AddChannelView getChannelView(int position) {
        return position < pages.size() ? pages.get(position) : null;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return ((TvGroup) pages.get(position).getTag()).getName();
    }
}
