/*
 * Shows each channel as a two-line row: its name on top and, below, the first and second
 * programmes found under its ID in the schedule map. A recycled row is reused, so each bind sets
 * both lines.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;

import java.util.List;
import java.util.Map;

/**
 * 频道名称和它正在播出、即将播出的节目；节目表以频道ID为键
 */
public class ChannelEpgAdapter extends ListBaseAdapter<Tv> {

    private final Context context;
    /**
     * Keyed by the channel ID as a string, so channel 12 is looked up under "12". The map may be
     * null, which leaves every second line blank.
     */
    private final Map<String, List<Epg>> epgs;

    public ChannelEpgAdapter(Context context, List<Tv> tvs, Map<String, List<Epg>> epgs) {
        super(tvs);
        this.context = context;
        this.epgs = epgs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Tv tv = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(tv.getName());
        List<Epg> list = epgs == null ? null : epgs.get(String.valueOf(tv.getId()));
        // An empty text is still set when nothing is found, so a recycled row doesn't keep the
        // previous channel's programmes.
        String text = "";
        if (list != null && list.size() > 0) {
            // Only the first two entries are read: index 0 as the programme now on air and index 1
            // as the next one. A one-entry list shows only the current programme.
            text = "正在播放：" + list.get(0).getEventName();
            if (list.size() > 1) {
                text += "    下一节目：" + list.get(1).getEventName();
            }
        }
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(text);
        return convertView;
    }
}
