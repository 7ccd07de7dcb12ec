/*
 * Plays the episode tapped in the series list. The 1-based number in the view's tag selects the
 * entry (tag 1 is index 0), its name becomes the selected name, and play authorization is
 * requested for that index. Praise state, content id and the vote manager are left unchanged.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.callback.PlayAuthManager;

class SeriesItemClickListener implements AdapterView.OnItemClickListener {

    final VodDetailFragment owner;

    SeriesItemClickListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int idx = (int) view.getTag(R.id.tag_five) - 1;
        if (idx < owner.seriesList.size()) {
            VodSeriesList series = owner.seriesList.get(idx);
            owner.lastEpisodeName = series.getSeriesList_subName();
            owner.seriesListAdapter.setSelectedName(owner.lastEpisodeName);
            PlayAuthManager.getInstance(owner.activity).authorizeVod(owner.vod, idx);
        }
    }
}
