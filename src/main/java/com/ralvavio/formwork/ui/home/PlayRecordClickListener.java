/*
 * Starts playback of the play record stored as a tag on the HomeFragment's play-record layout.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;
import com.zero.tools.debug.Logs;

class PlayRecordClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    PlayRecordClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag key is the view id rl_home_playrecord_write, so whoever stores the record must
        // use that same key.
        Object object = fragment.playRecordLayout.getTag(R.id.rl_home_playrecord_write);
        // The tag may hold a VOD or an Epg; anything else, and a missing tag, is only logged.
        if (object != null) {
            if (object instanceof VOD) {
                VOD vod = (VOD) object;
                PlayerLauncher.getInstance(fragment.getActivity()).play(vod);
            } else if (object instanceof Epg) {
                // Only the Epg path marks PlayerSettings2 as coming from the play record before
                // launching.
                PlayerSettings2.setFromPlayRecord(true);
                Epg epg = (Epg) object;
                PlayerLauncher.getInstance(fragment.getActivity()).play(epg);
            } else {
                Logs.e("obj is undeal class: " + object.getClass());
            }
        } else {
            Logs.e("obj is null");
        }
    }
}
