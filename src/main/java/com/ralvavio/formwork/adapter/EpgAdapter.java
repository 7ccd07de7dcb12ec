/*
 * Lists one channel's programmes with start time, name and an action label, chosen by comparing
 * the fixed now passed in against each programme's start and end. Each row carries the programme
 * under tag_six and the action code under tag_seven for whoever handles the click. Times go
 * through time(), which adds the programme's date when only HH:mm is given.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LoginSettings;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果中一个频道的节目。按当前时间，正在播出的节目点击直播(tag_seven 1)，
 * 已播完的回看(2)，未开始的预约或取消预约(3)；tag_six为节目。
 */
public class EpgAdapter extends BaseAdapter implements Serializable {

    /**
     * These fields are transient, so they are not serialized with the adapter and are null after
     * deserialization; getCount then returns 0.
     */
    private final transient List<Epg> epgs;
    private final transient Context context;
    /**
     * Fixed at construction, so the labels don't move on as time passes until a new adapter is
     * built.
     */
    private final long now;

    public EpgAdapter(List<Epg> epgs, Context context, long now) {
        this.epgs = epgs;
        this.context = context;
        this.now = now;
    }

    @Override
    public int getCount() {
        return epgs == null ? 0 : epgs.size();
    }

    @Override
    public Object getItem(int position) {
        return epgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_epg, parent, false);
        }
        Epg epg = epgs.get(position);
        // A start longer than 5 characters is taken as a full "yyyy-MM-dd HH:mm..." string and cut
        // to characters 11 to 16, which is its HH:mm part. A plain "HH:mm" value is shown as it
        // is.
        String start = epg.getStartTime();
        ((TextView) convertView.findViewById(R.id.epg_time)).setText(start.length() > 5 ? start.substring(11, 16) : start);
        ((TextView) convertView.findViewById(R.id.epg_name)).setText(epg.getEventName());
        int action;
        String actionText;
        // Before the start the programme is upcoming (3), before the end it is on air (1), and
        // otherwise it is finished (2). A programme whose end is not after its start never gets 1.
        if (now < time(epg, start)) {
            action = 3;
            // The label depends on whether this programme's ID is already booked, so the same code
            // 3 covers both booking and cancelling.
            actionText = LoginSettings.getInstance(context).isBooked(epg.getId()) ? "已预约" : "预约";
        } else if (now < time(epg, epg.getEndTime())) {
            action = 1;
            actionText = "直播";
        } else {
            action = 2;
            actionText = "回看";
        }
        ((TextView) convertView.findViewById(R.id.epg_action)).setText(actionText);
        convertView.setTag(R.id.tag_six, epg);
        convertView.setTag(R.id.tag_seven, action);
        return convertView;
    }

    /**
     * A time given as HH:mm is on the programme's date.
     */
    private static long time(Epg epg, String time) {
        // A value longer than 5 characters is used as it is; a shorter one is prefixed with the
        // programme's date and a space. The pattern includes seconds only when the result is
        // longer than 16 characters. For example, "08:30" becomes the date plus " 08:30" and is
        // parsed with yyyy-MM-dd HH:mm.
        return DateUtils2.parseTime(time.length() > 5 ? time : epg.getDate() + " " + time,
                time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm");
    }
}
