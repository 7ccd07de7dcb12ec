package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvavio.bean.Region;

import java.util.List;

/**
 * 地区(医院)名称列表
 */
public class RegionListAdapter extends BaseAdapter {

    private final List<Region> regions;

    public RegionListAdapter(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public int getCount() {
        return regions == null ? 0 : regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(regions.get(position).getName());
        return convertView;
    }
}
