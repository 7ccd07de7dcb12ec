package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class HospitalVideoHandler extends Handler {

    final HospitalVideoActivity activity;

    HospitalVideoHandler(HospitalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Ends the load-more with the same LOAD_OVER that HospitalPullRefreshListener passes.
            // The null check covers the time before the layout exists.
            case 17:
                if (activity.refreshLayout != null) {
                    activity.refreshLayout.finishLoad(PullToRefreshLayout.LOAD_OVER);
                }
                break;
            default:
                break;
        }
    }
}
