/*
 * Binds the favourite-channel list for LoveChannelActivity, which must be the context passed in,
 * because getView casts it. Checkbox state is read from the activity's selection map, keyed by
 * channel ID, and clicks toggle it there; the adapter only redraws. removeChannel does not notify
 * or renumber, so the following insertChannel is what refreshes the view and the seq values.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.ui.activity.LoveChannelActivity;

import java.util.List;

/**
 * 我的频道列表。编辑模式下每行显示选择框和拖动把手，选择由LoveChannelActivity记录；
 * 拖动排序直接改动传入的频道列表，并按新顺序重排seq(从1起)。
 */
public class LoveChannelAdapter extends ListBaseAdapter<Tv> {

    private final Context context;
    /**
     * Changed through setEditMode, which redraws so every row shows or hides its checkbox and sort
     * handle.
     */
    private boolean editMode;

    public LoveChannelAdapter(Context context, List<Tv> channels, boolean editMode) {
        super(channels);
        this.context = context;
        this.editMode = editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public List<Tv> getChannels() {
        // Returns the live list rather than a copy, so reordering through this adapter shows up in
        // it.
        return items;
    }

    public void removeChannel(Tv tv) {
        // Removes by equals; the seq values and the view stay as they are until the next
        // insertChannel or redraw.
        items.remove(tv);
    }

    public void insertChannel(Tv tv, int position) {
        items.add(position, tv);
        // Renumbers every channel from 1 in list order. For example, inserting at 0 into a list of
        // two gives seq 1 to the new channel and 2 and 3 to the old ones.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSeq(i + 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mytvcollectionitem, null);
        }
        final Tv tv = items.get(position);
        final LoveChannelActivity activity = (LoveChannelActivity) context;
        ((TextView) convertView.findViewById(R.id.mytvcollectionitem_name_tv)).setText(tv.getName());
        ImageLoader.getInstance().displayImage(tv.getImageLink(),
                (ImageView) convertView.findViewById(R.id.mytvcollectionitem_icon_iv));
        CheckBox select = (CheckBox) convertView.findViewById(R.id.mytvcollectionitem_delete_bt);
        select.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Read from the activity's map on each bind, so a recycled row shows the state of its
        // current channel.
        select.setChecked(activity.getSelectedChannels().containsKey(tv.getId()));
        // A new listener is set on each bind so a click toggles this row's channel and not one
        // captured by an earlier bind of the recycled view.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleSelection(tv.getId());
                notifyDataSetChanged();
            }
        });
        convertView.findViewById(R.id.mytvcollectionitem_sort_bt).setVisibility(editMode ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
