/*
 * Turns the server time reply into an offset from the device clock and reports it to
 * TvTimeLoader's listener as TYPE_TIME. On failure or exception the listener still gets a result,
 * with offset 0.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.utils.DateUtils2;

class SystemTimeCallback implements GetSystemTimeListener {
    final TvTimeLoader owner;

    SystemTimeCallback(TvTimeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
    }

    @Override
    public void onFail(int ret) {
        if (owner.listener != null) {
            // An offset of 0 means the device clock is used as is.
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TIME, 0, null);
        }
    }

    @Override
    public void onExection(Exception exce) {
        if (owner.listener != null) {
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TIME, 0, null);
        }
    }

    @Override
    public void onSuccess(String systemTime) {
        // The offset is server time minus device time. For example, a parsed 10,000 ms against a
        // device time of 9,000 ms gives +1,000, so adding it to the device time yields the server
        // time.
        long parsedTime = DateUtils2.parseTime(systemTime, "yyyy-MM-dd HH:mm:ss");
        long offset = parsedTime - System.currentTimeMillis();
        if (owner.listener != null) {
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TIME, offset, null);
        }
    }
}
