/*
 * A timer task that prints a progress line and sends an empty message to the guide page handler.
 */
package com.ralvavio.formwork.ui.activity;

import java.util.TimerTask;

class GuidePageTimerTask extends TimerTask {
    final GuidePageActivity activity;

    GuidePageTimerTask(GuidePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        System.out.println("正在切换图片..");
        // The page change runs in GuidePageHandler rather than here, so the task only sends a
        // signal. The what value of 1 is not inspected there.
        activity.handler.sendEmptyMessage(1);
    }
}
