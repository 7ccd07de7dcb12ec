/*
 * Runs the delayed booking toggle posted by the programme click listener, on the thread whose
 * Looper it was built on. Message 4 carries the programme, its adapter and whether it was already
 * booked.
 */
package com.ralvavio.view.paper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.EpgAdapter;

class ReminderHandler extends Handler {
    final SearchEpgResultView owner;

    ReminderHandler(SearchEpgResultView searchEpgResultView) {
        super();
        this.owner = searchEpgResultView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 延迟执行的预约或取消预约
            case 4:
                Bundle data = msg.getData();
                boolean isEvent = data.getBoolean("isEvent");
                Epg epg = (Epg) data.getSerializable("epg");
                EpgAdapter adaper = (EpgAdapter) data.getSerializable("adapter");
                // True means the programme was in the bookings, so it is cancelled; false books
                // it.
                if (isEvent) {
                    owner.cancelBook(epg, adaper);
                } else {
                    owner.bookEpg(epg, adaper);
                }
                break;
        }
    }
}
