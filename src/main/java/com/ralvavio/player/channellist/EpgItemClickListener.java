/*
 * Routes taps on the programme list by the flag of the tapped entry. Flag 1 goes to
 * updatePlayNextStatus, flag 2 goes to playLookback, and any other value goes to onEpgItemClick.
 */
package com.ralvavio.player.channellist;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * 节目单listview的条目点击事件监听
 */
class EpgItemClickListener implements AdapterView.OnItemClickListener {

    final EpgFragment fragment;

    EpgItemClickListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logs.i("点击节目单item时间：" + TimeUtil.getTimestamp());
        // The entry is read from the list stored in PlayerSettings2, not from the adapter.
        // Position matches because EpgLoadCallback stores the same list it gives the adapter.
        List<Epg> epg_list = PlayerSettings2.getEpgList();
        if (epg_list.get(position).getFlag() == 1) {
            fragment.updatePlayNextStatus(epg_list, position);
        }
        else if (epg_list.get(position).getFlag() == 2) {
            fragment.playLookback(epg_list, position);
        }

        else {
            fragment.onEpgItemClick(position, view);
        }
    }
}
