/*
 * Plays the live channel for a tapped row of a ChannelEpgView, finding it in that view's tvList
 * once the headerCount leading rows are removed.
 */
package com.ralvavio.view.paper;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.callback.PlayerLauncher;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final ChannelEpgView channelView;
    
    ChannelItemClickListener(ChannelEpgView channelView){
     this.channelView = channelView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        if (channelView.tvList != null && channelView.tvList.size() > 0) {
            // Leading rows give a negative index and are ignored; with headerCount 1, position 0
            // does nothing and position 3 plays tvList.get(2).
            if (postion - channelView.headerCount >= 0) {
                Tv tv = channelView.tvList.get(postion - channelView.headerCount);
                PlayerLauncher launcher = PlayerLauncher.getInstance(channelView.context);
                launcher.playTv(tv);
            }
        }
    }

}
