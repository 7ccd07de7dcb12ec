/*
 * Handles the result of cancelling one programme's reservation. On success it refreshes the
 * player, removes the matching order from LoginSettings and resets the button to the unordered
 * image. Each failure shows a retry toast.
 */
package com.ralvavio.player.channellist;

import android.widget.ImageView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.LoginSettings;

class CancelOrderListener implements UserStateListener {

    final EpgFragment outerFragment;
    final Epg epg;
    final String channelName, startTime;
    final ImageView orderButton;

    CancelOrderListener(EpgFragment fragment, Epg epg, String channelName, String startTime, ImageView button) {
        outerFragment = fragment;
        this.epg = epg;
        this.channelName = channelName;
        this.startTime = startTime;
        orderButton = button;
    }

    @Override
    public void onPrepare(String msg) {

    }

    @Override
    public void onFail(int errorCode) {
        if (errorCode == -2) {
            // For error code -2 an auto-login is started before the toast; other codes only show
            // the toast.
            LoginManager.getInstance(outerFragment.getActivity()).autoLogin();
        }
        outerFragment.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onExection(Exception ex) {
        outerFragment.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onSuccess() {
        PlayerRefresher.getInstance().refresh(false, 1, null, null);
        outerFragment.showToast("已取消预约");
        // The order to remove is whatever checkOrderIsExist returns for the epg, channel name and
        // start time captured at construction.
        LoginSettings.getInstance(outerFragment.getActivity()).removeOrder(
                outerFragment.checkOrderIsExist(epg, channelName, startTime));
        orderButton.setImageResource(R.drawable.btn_order);
    }
}
