/*
 * Handles a tap on the title list: marks the tapped row as selected in the adapter, then passes
 * the same position on to the fragment's series selection.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final VodDetailFragment owner;

    ItemClickListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.titleAdapter.setSelected(position);
        owner.onSeriesSelected(position);
    }
}
