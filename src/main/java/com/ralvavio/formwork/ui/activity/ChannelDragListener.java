/*
 * Reorders favourite channels when a row is dropped in the drag-sort list, by moving the item
 * inside the activity's adapter.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Tv;
import com.ralvavio.view.dslv.DragSortListView;

//频道拖动排序（结合 DragSortListView 使用）
class ChannelDragListener implements DragSortListView.DropListener {
    final LoveChannelActivity activity;

    ChannelDragListener(LoveChannelActivity loveChannelActivity) {
        this.activity = loveChannelActivity;
    }

    @Override
    public void drop(int from, int to) {
        // Dropping onto the same position is a no-op. Otherwise the channel at from is removed
        // before it is inserted at to, so it never appears twice in the adapter.
        if (from != to) {
            Tv tv = (Tv) activity.adapter.getItem(from);
            activity.adapter.removeChannel(tv);
            activity.adapter.insertChannel(tv, to);
        }
    }
}
