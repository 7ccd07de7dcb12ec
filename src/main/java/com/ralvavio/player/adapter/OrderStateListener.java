/*
 * Handles the server's reply to the cancel-booking request sent by EpgAdapter.cancelBooking. On
 * success it refreshes the player and removes the booking from LoginSettings, using the same
 * copyEpg record that was stored. It then shows the unbooked icon on the row's flag view. On
 * failure or exception it shows a retry toast.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LoginSettings;

class OrderStateListener implements UserStateListener {

    final EpgAdapter adapter;

    final Epg epg;

    final String startTime;

    final String endTime;

    final ImageView flagView;

    OrderStateListener(EpgAdapter adapter, Epg epg, String startTime,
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
        // State -2 also starts an automatic login before the retry toast is shown.
        if (state == -2) {
            LoginManager.getInstance(adapter.context).autoLogin();

        }
        adapter.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onExection(Exception e) {
        adapter.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onSuccess() {
        PlayerRefresher.getInstance().refresh(false,
                1, null, null);
        adapter.showToast("已取消预约");
        // The record is rebuilt with the same start and end strings, so it matches the one stored
        // when the booking was made.
        LoginSettings.getInstance(adapter.context).deleteBooking(
                adapter.copyEpg(epg, startTime, endTime));
        flagView.setImageResource(R.drawable.btn_order);
    }
}
