/*
 * Multiple-choice list of channels. A row is checked when any channel in the selected list has the
 * same ID, so the match is by ID and not by object identity.
 */
package com.ralvavio.formwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.ralvavio.bean.Tv;

import java.util.List;

/**
 * 可选频道列表，已选中的频道(按频道ID)打勾
 */
public class ChannelListAdapter extends ListBaseAdapter<Tv> {

    private final Context context;
    /**
     * May be null, which leaves every row unchecked.
     */
    private final List<Tv> selected;

    public ChannelListAdapter(Context context, List<Tv> channels, List<Tv> selected) {
        super(channels);
        this.context = context;
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        Tv tv = items.get(position);
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(tv.getName());
        boolean checked = false;
        // Each comparison is ORed into checked, so the whole selected list is scanned; a duplicate
        // ID in it changes nothing.
        for (int i = 0; selected != null && i < selected.size(); i++) {
            checked |= selected.get(i).getId() == tv.getId();
        }
        // Set on every bind so a recycled row doesn't keep an old check state.
        text.setChecked(checked);
        return convertView;
    }
}
