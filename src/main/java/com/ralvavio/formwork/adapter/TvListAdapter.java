package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * 频道图标和名称，条目视图的id为它的位置
 */
public class TvListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Tv> tvs;
    /** 图标下是否显示频道名称 */
    private final boolean showName;

    public TvListAdapter(Context context, List<Tv> tvs, boolean showName) {
        this.context = context;
        this.tvs = tvs;
        this.showName = showName;
    }

    @Override
    public int getCount() {
        return tvs.size();
    }

    @Override
    public Object getItem(int position) {
        return tvs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        }
        Tv tv = tvs.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.poster_name);
        name.setText(tv.getName());
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().displayImage(tv.getImageLink(), (ImageView) convertView.findViewById(R.id.poster_image));
        convertView.setId(position);
        return convertView;
    }
}
