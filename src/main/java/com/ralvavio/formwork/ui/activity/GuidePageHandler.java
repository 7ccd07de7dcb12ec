/*
 * Advances the guide pages one step per message and leaves the guide after the last page. The
 * message's contents are not read.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.formwork.common.config.AppConfig;

class GuidePageHandler extends Handler {
    final GuidePageActivity activity;
    private Intent intent;

    GuidePageHandler(GuidePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // On pages 0 and 1 the handler moves to the next page and asks the activity to schedule
        // the next step. On page 2 it opens the main screen for the configured terminal type:
        // PingJuMainActivity when the type is 1, MainActivity otherwise. It then finishes the
        // guide.
        if (activity.currentPage != 2) {
            activity.viewPager.setCurrentItem(activity.currentPage + 1);
            activity.scheduleAutoEnter();
        } else {
            if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
                intent = new Intent(activity, PingJuMainActivity.class);
            } else {
                intent = new Intent(activity, MainActivity.class);
            }

            activity.startActivity(intent);
            activity.finish();
        }

    }
}
