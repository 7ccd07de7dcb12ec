/*
 * Plays the episode tapped in the detail fragment's series grid.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.zero.tools.debug.Logs;

class SeriesClickListener implements AdapterView.OnItemClickListener {

    final VodDetailFragment owner;

    SeriesClickListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The episode number comes from the view's tag, not the adapter position, and it is
        // 1-based, so a tag of 3 picks seriesList index 2.
        int count = (int) view.getTag(R.id.tag_five);
        Logs.i("count:" + count);
        int idx = count - 1;
        if (idx < owner.seriesList.size()) {
            // Switching episodes resets the praise state, points the vote manager at the new
            // content id and marks the episode name as selected before play authorization is
            // requested.
            owner.praiseState = 0;
            VodSeriesList series = owner.seriesList.get(idx);
            owner.contentId = series.getSeriesList_contentID();
            owner.voteManager.setContentId(owner.contentId);
            owner.lastEpisodeName = series.getSeriesList_subName();
            owner.seriesGridAdapter.setSelectedName(owner.lastEpisodeName);
            PlayAuthManager.getInstance(owner.activity).authorizeVod(owner.vod, idx);
            PlayerSettings2.setAmount(owner.vod.getAmount());
        } else {
            Logs.i("no position");
        }
    }
}
