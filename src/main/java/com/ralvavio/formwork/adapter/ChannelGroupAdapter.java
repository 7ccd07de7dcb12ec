/*
 * Pager over the add-channel pages, one per channel group. Each page's tag must be its TvGroup,
 * because the page title is read from that tag.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.view.AddChannelView;
import com.ralvavio.view.paper.LiveVodPagerAdapter;

import java.util.List;

/**
 * 添加频道页：每个频道分组一页，页的tag为其TvGroup，页标题为分组名
 */
public class ChannelGroupAdapter extends LiveVodPagerAdapter {

    @SuppressWarnings("unchecked")
    public ChannelGroupAdapter(List<AddChannelView> pages) {
        // The double cast through List<?> passes the pages as List<View>; it is the same list
        // object.
        super((List<View>) (List<?>) pages);
    }

    public AddChannelView getChannelView(int position) {
        // Returns null rather than throwing for a position past the last page.
        return position < getCount() ? (AddChannelView) getView(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((TvGroup) getView(position).getTag()).getName();
    }
}
