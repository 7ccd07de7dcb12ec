/*
 * Binds a list of VOD items to horizontal list rows that show each item's name. One fixed position
 * is drawn as selected, with a visible underline and text in the theme colour. The other rows are
 * drawn black with the underline hidden.
 */
package com.ralvavio.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    private Context context;
    private List<VOD> items;
    private LayoutInflater inflater;
    /**
     * Set to 3 and never changed here, so the fourth row (position 3) is the highlighted one; with
     * fewer than four items no row is highlighted.
     */
    private int selectedIndex = 3;
    Bitmap bitmap;

    public ChannelAdapter(Context context, List<VOD> items) {
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the VOD, so callers must look items up by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder {
        private TextView title;
        private View selectedLine;
        private View divider;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row has its child views looked up once and cached in its tag; a recycled row reads
        // them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =  inflater.inflate(
                    R.layout.player_horizontal_list_item, null);
            holder.title = (TextView) convertView
                    .findViewById(R.id.text_list_item);

            holder.selectedLine = convertView.findViewById(R.id.line_view);
            holder.divider = convertView.findViewById(R.id.line_view_s);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the selected state, the colour and the underline, so a recycled row
        // never keeps the highlight of its earlier position.
        if (position == selectedIndex) {
            convertView.setSelected(true);
            holder.selectedLine.setVisibility(View.VISIBLE);
            holder.title.setTextColor(context.getResources().getColor(
                    R.color.color_theme_main));
        } else {
            convertView.setSelected(false);
            holder.selectedLine.setVisibility(View.INVISIBLE);
            holder.title.setTextColor(context.getResources().getColor(
                    R.color.black));
        }
        holder.divider.setVisibility(View.GONE);

        // getName is read from the item at this position, so the list must not change size between
        // getCount and drawing.
        holder.title.setText(items.get(position).getName());

        if (position == (items.size() - 1)) {
            holder.divider.setVisibility(View.GONE);
        }

        return convertView;
    }

}
