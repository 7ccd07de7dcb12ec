/*
 * Passes AddChannelView's list item clicks to notifyItemClick, then tells its adapter the data
 * changed, so rows redraw after the listener has run.
 */
package com.ralvavio.view;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final AddChannelView outerView;

    ChannelItemClickListener(AddChannelView view) {
        outerView = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outerView.notifyItemClick(position);
        // 通知适配器发生改变
        outerView.adapter.notifyDataSetChanged();
    }
}
