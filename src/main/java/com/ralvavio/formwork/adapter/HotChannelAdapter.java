/*
 * Shows each hot channel as a two-line cell: its service name, and the first programme listed
 * under its service ID in the schedule map, or nothing. The name line is made single-line with an
 * end ellipsis only when a cell is first inflated. Recycled cells keep that setting, so it is not
 * repeated on each bind.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.HotChannel;

import java.util.List;
import java.util.Map;

/**
 * 热门频道和它正在播出的节目；节目表以频道ID为键，可为null
 */
public class HotChannelAdapter extends ListBaseAdapter<HotChannel> {

    private final Context context;
    private final Map<String, List<Epg>> epgs;

    public HotChannelAdapter(Context context, List<HotChannel> channels, Map<String, List<Epg>> epgs) {
        super(channels);
        this.context = context;
        this.epgs = epgs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            // 每格宽度固定，网格行高取第一格：频道名只占一行，过长时以省略号结尾
            TextView name = (TextView) convertView.findViewById(android.R.id.text1);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
        }
        HotChannel channel = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(channel.getServiceName());
        // The map is keyed by the service ID as a string. A null map, a missing key or an empty
        // list all give an empty second line, which also clears a recycled cell.
        List<Epg> list = epgs == null ? null : epgs.get(String.valueOf(channel.getServiceID()));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                list == null || list.isEmpty() ? "" : list.get(0).getEventName());
        return convertView;
    }
}
