/*
 * Handles the result of reserving one programme. On success it shows a toast, refreshes the
 * player, adds the matching order to LoginSettings and switches the button to the reserved image.
 * Each failure shows a retry toast.
 */
package com.ralvavio.player.channellist;

import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LoginSettings;

class OrderListener implements UserStateListener {

    final EpgFragment outerFragment;
    final Epg epg;
    final String channelName, startTime;
    final ImageView orderButton;

    OrderListener(EpgFragment fragment, Epg epg, String channelName, String startTime, ImageView button) {
        this.outerFragment = fragment;
        this.epg = epg;
        this.channelName = channelName;
        this.startTime = startTime;
        this.orderButton = button;
    }

    @Override
    public void onPrepare(String msg) {

    }

    @Override
    public void onFail(int errorCode) {
        // For error code -2 an auto-login is started before the toast; other codes only show the
        // toast.
        if (errorCode == -2) {
            LoginManager.getInstance(outerFragment.getActivity()).autoLogin();
        }
        outerFragment.showToast("预约失败，请重试！");
    }

    @Override
    public void onExection(Exception ex) {
        outerFragment.showToast("预约失败，请重试！");
    }

    @Override
    public void onSuccess() {
        outerFragment.showToast("预约成功！");
        PlayerRefresher.getInstance().refresh(false, 1, null, null);
        // The order added is whatever checkOrderIsExist returns for the epg, channel name and
        // start time captured at construction.
        LoginSettings.getInstance(outerFragment.getActivity()).addOrder(
                outerFragment.checkOrderIsExist(epg, channelName, startTime));
        orderButton.setImageResource(R.drawable.btn_already_order);
    }
}
