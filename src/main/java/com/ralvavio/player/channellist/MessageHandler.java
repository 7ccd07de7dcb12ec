/*
 * Dispatches fragment work by message code. Code 2 shows loading, code 3 shows loading and loads
 * ads, and code 12 posts -2 on the EventBus. Other codes are ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.control.observer.EventBus;

class MessageHandler extends Handler {

    final EpgFragment fragment;

    /**
     * The no-argument Handler constructor binds this handler to the looper of the thread that
     * creates it.
     */
    MessageHandler(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 2:
                // 显示进度条
                fragment.showLoading();
                break;
            case 3:
                // 显示进度条
                fragment.showLoading();
                // 下载广告
                fragment.loadAds();
                break;
            case 12:
                EventBus.getInstance().post(-2);
                break;
        }
    }
}
