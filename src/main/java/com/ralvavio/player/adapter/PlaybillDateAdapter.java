/*
 * Lists playbill dates, each row showing the title and subtitle of a ListItem. The row at
 * selectedPosition is drawn in the theme colour and the others in silvery grey.
 * setSelectedPosition only stores the index, so the caller has to redraw the list afterwards.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.player.model.ListItem;

import java.util.List;

public class PlaybillDateAdapter extends BaseAdapter {

    List<ListItem> dates = null;
    Context context = null;
    private LayoutInflater inflater;

    /**
     * -1 means no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public PlaybillDateAdapter(Context context, List<ListItem> dates) {
        this.inflater = LayoutInflater.from(context);
        this.dates = dates;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DateViewHolder viewHolder = null;
        // A new row has its two text views looked up once and cached in a DateViewHolder tag; a
        // recycled row reuses them.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.online_player_playbill_date_item, parent, false);
            viewHolder = new DateViewHolder();
            viewHolder.dateView = (TextView) convertView
                    .findViewById(R.id.playbill_date);
            viewHolder.weekView = (TextView) convertView
                    .findViewById(R.id.playbill_week);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DateViewHolder) convertView.getTag();
        }
        viewHolder.dateView.setText(dates.get(position).getTitle());
        viewHolder.weekView.setText(dates.get(position).getSubtitle());
        // Both branches set both colours, so a recycled row loses any earlier highlight.
        if (selectedPosition == position) {
            viewHolder.dateView.setTextColor(context.getResources().getColor(
                    R.color.color_theme_main));
            viewHolder.weekView.setTextColor(context.getResources().getColor(
                    R.color.color_theme_main));
        } else {
            viewHolder.dateView.setTextColor(context.getResources().getColor(
                    R.color.text_silverygrey));
            viewHolder.weekView.setTextColor(context.getResources().getColor(
                    R.color.text_silverygrey));
        }
        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    private final class DateViewHolder {
        public TextView dateView;
        public TextView weekView;
    }

}
