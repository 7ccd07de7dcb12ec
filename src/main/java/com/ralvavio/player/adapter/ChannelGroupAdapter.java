/*
 * Shows one row per TvGroup with the group's name. The row at selectedPosition gets the theme
 * colour and a visible underline, and the others get black text and an invisible line.
 * setSelectedPosition only stores the index, without notifyDataSetChanged, so the new highlight
 * shows when the list next redraws its rows.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.TvGroup;

import java.util.List;

/**
 * 播放器频道列表里的分组栏，选中的分组以主题色和下划线标出
 */
public class ChannelGroupAdapter extends BaseAdapter {

    private final Context context;
    private final List<TvGroup> groups;
    /**
     * Defaults to 0, so the first group is highlighted until set. An index outside the list
     * highlights no row.
     */
    private int selectedPosition;

    public ChannelGroupAdapter(Context context, List<TvGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        // groups must not be null. The adapter keeps the caller's list reference, so changes to
        // that list show on the next redraw.
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views keep the previous row's colour and line, so both are set again on every
        // call, not only after inflation.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.player_horizontal_list_item, null);
        }
        boolean selected = position == selectedPosition;
        TextView name = (TextView) convertView.findViewById(R.id.text_list_item);
        name.setText(groups.get(position).getName());
        name.setTextColor(context.getResources().getColor(selected ? R.color.color_theme_main : R.color.black));
        // INVISIBLE rather than GONE keeps the line's space, so selected and unselected rows have
        // the same height.
        convertView.findViewById(R.id.line_view).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
