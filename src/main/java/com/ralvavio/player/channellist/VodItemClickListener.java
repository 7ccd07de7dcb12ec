/*
 * Loads the recommended item tapped in the list. The item comes from the view's tag, the last
 * episode name resets to "1", and firstLoad is set before loadVod is called with the item's
 * content id.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;

class VodItemClickListener implements AdapterView.OnItemClickListener {

    final VodDetailFragment owner;

    VodItemClickListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.lastEpisodeName = "1";
        VOD item = (VOD) view.getTag(R.id.tag_first);
        owner.firstLoad = true;
        owner.loadVod(item.getContentID());
    }
}
