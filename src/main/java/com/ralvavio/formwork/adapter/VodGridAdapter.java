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
 * 点播节目的海报网格，每个条目的tag_first为它的VOD
 */
public class VodGridAdapter extends ListBaseAdapter<VOD> {

    /** 海报下是否显示节目名称 */
    private boolean showName;

    public VodGridAdapter(List<VOD> vods, boolean showName) {
        super(vods);
        this.showName = showName;
    }

    public void setData(List<VOD> vods, boolean showName) {
        items = vods;
        this.showName = showName;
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
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().displayImage(vod.getImageLink(), (ImageView) convertView.findViewById(R.id.poster_image));
        convertView.setTag(R.id.tag_first, vod);
        return convertView;
    }
}
