/*
 * Plays the on-demand video attached to a tapped grid cell, taking the VOD object from the cell
 * view's tag and handing it to the player launcher with the owner view's context.
 */
package com.ralvavio.view.paper;

import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerLauncher;

class VodItemClickListener2 implements AdapterView.OnItemClickListener {
    final VodSearchView owner;

    VodItemClickListener2(VodSearchView searchVodFragment) {
        this.owner = searchVodFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VOD vod = (VOD) view.getTag(R.id.tag_first);
        PlayerLauncher.getInstance(owner.context).playVod(vod); // 播放视频
    }
}
