/*
 * Created for one booking request. It holds the adapter, the programme, its time slot and the flag
 * view of the row that asked. On failure it shows a retry toast, and state -2 first starts an
 * automatic login. An exception gives the same toast. On success it refreshes the player and shows
 * a toast. It then saves, through LoginSettings, a copy built by adapter.copyEpg from the
 * programme and the given times, and finally switches the flag icon.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LoginSettings;

/**
 * Handles the result of booking one programme, the mirror of OrderStateListener: success stores
 * the booking and shows the booked icon.
 */
class BookingStateListener implements UserStateListener {

    /**
     * These fields are captured when the request is made, so the reply acts on the programme and
     * row it was made for.
     */
    final EpgAdapter adapter;

    final Epg epg;

    final String startTime;

    final String endTime;

    final ImageView flagView;

    BookingStateListener(EpgAdapter adapter, Epg epg, String startTime,
                         String endTime, ImageView flagView) {
        this.adapter = adapter;
        this.epg = epg;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flagView = flagView;
    }

    @Override
    public void onPrepare(String data) {

    }

    @Override
    public void onFail(int state) {
        // -2 starts LoginManager.autoLogin, and the failure toast still follows so the user can
        // retry after logging in.
        if (state == -2) {
            LoginManager.getInstance(adapter.context).autoLogin();
        }
        adapter.showToast("预约失败，请重试！");
    }

    @Override
    public void onExection(Exception e) {
        adapter.showToast("预约失败，请重试！");
    }

    @Override
    public void onSuccess() {
        PlayerRefresher.getInstance().refresh(false,
                1, null, null);
        adapter.showToast("预约成功！");
        LoginSettings.getInstance(adapter.context).addBooking(
                adapter.copyEpg(epg, startTime, endTime));
        flagView.setImageResource(R.drawable.btn_already_order);
    }
}
