/*
 * Shows each channel as a poster cell with its icon loaded through ImageLoader and, when showName
 * is set, its name. Each cell's view id is set to its position, so the handler of a cell can read
 * the position back with getId.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * 频道图标和名称，条目视图的id为它的位置
 */
public class TvListAdapter extends ListBaseAdapter<Tv> {

    private final Context context;
    /** 图标下是否显示频道名称 */
    private final boolean showName;

    public TvListAdapter(Context context, List<Tv> tvs, boolean showName) {
        super(tvs);
        this.context = context;
        this.showName = showName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        }
        Tv tv = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.poster_name);
        name.setText(tv.getName());
        // Visibility is set on every bind, so recycled cells follow the flag.
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().displayImage(tv.getImageLink(), (ImageView) convertView.findViewById(R.id.poster_image));
        // Replaces any id the layout gave the root view, so getId returns the position.
        convertView.setId(position);
        return convertView;
    }
}
