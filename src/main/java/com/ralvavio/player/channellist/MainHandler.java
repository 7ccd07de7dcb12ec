/*
 * Runs TimeshiftFragment actions posted by what-code on this handler's thread: 1 shows an ad, 2
 * hides controls, 3 shows the title, 4 resets the player, 5 starts a timeshift, 6 refreshes the
 * favorite icon and 12 clears the overlay. Other codes are ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.ad.manager.AdManager;
import com.ralvavio.player.callback.PlayerSettings2;

class MainHandler extends Handler {
    final TimeshiftFragment fragment;
    MainHandler(TimeshiftFragment fragment) { this.fragment = fragment; }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 广告
                AdManager.getInstance().showAd(1);
                break;
            case 2:
                fragment.hideControls();  // 隐藏控制条
                break;

            case 3:
                fragment.showTitle(PlayerSettings2.getTitle());
                break;

            case 12:// 清屏
                fragment.dismissOverlay();
                // The flag is set only after dismissOverlay returns.
                fragment.overlayDismissed = true;
                break;

            case 6:
                fragment.checkedChannelCollect();//刷新收藏图标
                break;

            case 5:
                // Message 5 carries the Tv in obj and the index in arg1. Without a Tv it only
                // logs, and timeshiftPending is set only after timeshift returns.
                if (msg.obj != null) {
                    Tv tv = (Tv)msg.obj;
                    int index = msg.arg1;
                    fragment.timeshift(tv, index);
                    fragment.timeshiftPending = true;
                } else {
                    Log.i("TGH", "handler中时移的对象为空");
                }
                break;

            case 4:
                fragment.resetPlayer();
                break;

            default:
                break;
        }
    }
}
