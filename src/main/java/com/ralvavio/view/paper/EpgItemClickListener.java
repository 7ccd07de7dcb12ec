/*
 * Handles taps on a programme row in the search results and picks the action from an integer tag
 * stored on the row view. Tag 1 starts live playback of the programme's channel, tag 2 plays the
 * programme itself as catch-up, and tag 3 toggles its booking through a delayed message to the
 * owner's handler. The tapped programme is stored on the owner as selectedEpg.
 */
package com.ralvavio.view.paper;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.EpgAdapter;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.utils.LoginSettings;

class EpgItemClickListener implements AdapterView.OnItemClickListener {
    final EpgAdapter adapter;
    final SearchEpgResultView owner;

    EpgItemClickListener(SearchEpgResultView searchEpgResultView, EpgAdapter adapter) {
        this.owner = searchEpgResultView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectedEpg = (Epg) view.getTag(R.id.tag_six);
        // The unboxing cast needs every row to carry an Integer under this key; any value other
        // than 1, 2 or 3 does nothing.
        int tag = (Integer) view.getTag(R.id.tag_seven);
        switch (tag) {
            case 1:// 直播
                // The Tv gets only the service id and name before it is handed to playChannel.
                Tv tv = new Tv();
                int id2 = owner.selectedEpg.getServiceID();
                String name = owner.selectedEpg.getServiceName();
                tv.setId(id2);
                tv.setName(name);
                PlayerLauncher.getInstance(owner.context).playChannel(tv);
                PlayerSettings2.setGroupType(-5);
                break;
            case 2:// 回看
                PlayerSettings2.setGroupType(-5);
                PlayerSettings2.setFromPlayRecord(true);
                PlayerLauncher.getInstance(owner.context).playEpg(owner.selectedEpg);
                break;
            case 3:// 预约
                String id3 = owner.selectedEpg.getId();
                // True means the id was among the bookings, so the handler will cancel; false
                // means it will book. Example: tapping an already booked programme gives true and
                // ends in cancelBook.
                boolean isEvent = LoginSettings.getInstance(owner.context).removeBookedEpgById(id3);
                // A message still waiting is dropped first, so taps within 100 ms collapse into
                // the last one before the handler acts.
                owner.handler.removeMessages(4);
                Message msg = owner.handler.obtainMessage(4);
                Bundle bundle = new Bundle();
                bundle.putSerializable("isEvent", isEvent);
                bundle.putSerializable("epg", owner.selectedEpg);
                // putSerializable accepts the adapter only because EpgAdapter is Serializable.
                bundle.putSerializable("adapter", adapter);
                msg.setData(bundle);
                owner.handler.sendMessageDelayed(msg, 100);
                break;
        }
    }
}
