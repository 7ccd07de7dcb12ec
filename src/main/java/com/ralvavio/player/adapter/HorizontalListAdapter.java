/*
 * Position numbers are shifted by one against the category list. Position p maps to
 * categories.get(p - 1), and getCount adds one for 全部, so a null list still yields that lone item.
 * getView reads each item through getItem, shows its name or 全部, and highlights the selected
 * position with the theme colour and a visible line. setSelectedPosition redraws at once through
 * notifyDataSetChanged.
 */
package com.ralvavio.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VodCategory;

import java.util.List;

/**
 * 一行筛选分类：第0项"全部"(不限分类)，其后为各分类，选中项加下划线。
 * 条目的tag_second为分类("全部"为null)，tag_three为所在的行。
 */
public class HorizontalListAdapter extends BaseAdapter {

    private final Context context;
    private final List<VodCategory> categories;
    private final int row;
    /**
     * 0 is 全部, so a new row starts with no category filter.
     */
    private int selectedPosition = 0;

    public HorizontalListAdapter(Context context, List<VodCategory> categories, int row) {
        this.context = context;
        this.categories = categories;
        this.row = row;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, three categories give 4 items at positions 0 to 3, and a null list gives 1.
        return categories == null ? 1 : categories.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 2 returns categories.get(1). Position 0 returns null, which getView and the tag
        // treat as 全部.
        return position == 0 ? null : categories.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.player_horizontal_list_item, parent, false);
        }
        VodCategory category = (VodCategory) getItem(position);
        TextView text = (TextView) convertView.findViewById(R.id.text_list_item);
        text.setText(category == null ? "全部" : category.getName());
        boolean selected = position == selectedPosition;
        text.setTextColor(context.getResources().getColor(selected ? R.color.color_theme_main : R.color.vod_black));
        convertView.findViewById(R.id.line_view).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Tags are written on every call because a recycled view carries the previous row's
        // values. A null tag_second marks 全部.
        convertView.setTag(R.id.tag_second, category);
        convertView.setTag(R.id.tag_three, row);
        return convertView;
    }
}
