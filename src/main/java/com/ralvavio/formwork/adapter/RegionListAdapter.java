/*
 * One plain text row per region, showing its name.
 */
package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvavio.bean.Region;

import java.util.List;

/**
 * 地区(医院)名称列表
 */
public class RegionListAdapter extends ListBaseAdapter<Region> {


    public RegionListAdapter(List<Region> regions) {
        super(regions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflater comes from the parent view's context, so the adapter needs no context
            // of its own. The row layout's root is cast to a TextView below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(items.get(position).getName());
        return convertView;
    }
}
