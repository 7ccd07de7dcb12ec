/*
 * A LiveVodPagerAdapter over ChannelEpgView pages, whose titles come from the TvGroup stored as
 * each page's tag.
 */
package com.ralvavio.view.paper;

import android.view.View;

import com.ralvavio.bean.TvGroup;

import java.util.List;

/**
 * 频道分组页面的adapter，标题为每页tag中分组的名称
 */
public class TabPagerAdapter extends LiveVodPagerAdapter {

    @SuppressWarnings("unchecked")
    public TabPagerAdapter(List<ChannelEpgView> pages) {
        // The double cast hands the same list object to the superclass as a List<View>, without
        // copying it.
        super((List<View>) (List<?>) pages);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each page must carry a TvGroup as its tag, or the cast here fails.
        return ((TvGroup) getView(position).getTag()).getName();
    }

    public ChannelEpgView getPage(int position) {
        // A position at or past the count gives null instead of an exception.
        return position < getCount() ? (ChannelEpgView) getView(position) : null;
    }
}
