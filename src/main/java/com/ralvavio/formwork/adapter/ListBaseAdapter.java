/*
 * Shared base for the list-backed adapters in this package; subclasses read the items field
 * directly and some replace it before calling notifyDataSetChanged.
 */
package com.ralvavio.formwork.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 以列表为数据的adapter：条目为列表中的元素，id为其位置；列表为null时没有条目
 */
abstract class ListBaseAdapter<T> extends BaseAdapter {

    /**
     * Package-visible so subclasses can read and swap it; getCount treats null as empty.
     */
    List<T> items;

    ListBaseAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
