/*
 * Poster grid of VOD items. Each cell shows a name and an image and tags its VOD under tag_first
 * for the click handler. setData swaps the list and redraws.
 */
package com.ralvavio.formwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

/**
 * 点播节目的海报网格，每个条目的tag_first为它的VOD。海报下总显示节目名称，不看传入的布尔值。
 */
public class VodGridAdapter extends ListBaseAdapter<VOD> {

    public VodGridAdapter(List<VOD> vods, boolean showName) {
        super(vods);
    }

    public void setData(List<VOD> vods, boolean showName) {
        items = vods;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poster, parent, false);
        }
        VOD vod = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.poster_name);
        name.setText(vod.getName());
        // The shared ImageLoader loads the image asynchronously into this cell's image view.
        ImageLoader.getInstance().displayImage(vod.getImageLink(), (ImageView) convertView.findViewById(R.id.poster_image));
        // Set on every bind so a recycled cell always points at its current VOD.
        convertView.setTag(R.id.tag_first, vod);
        return convertView;
    }
}
