/*
 * Pager over the play-record pages; getPageView hands back each page already typed as
 * RecordPageView.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.view.RecordPageView;
import com.ralvavio.view.paper.LiveVodPagerAdapter;

import java.util.List;

/**
 * 播放记录的两页：回看和点播
 */
public class RecordPagerAdapter extends LiveVodPagerAdapter {

    @SuppressWarnings("unchecked")
    public RecordPagerAdapter(List<RecordPageView> pages) {
        // Cast through List<?> to pass the pages as List<View>; the list object itself is the
        // same.
        super((List<View>) (List<?>) pages);
    }

    public RecordPageView getPageView(int position) {
        return (RecordPageView) getView(position);
    }
}
