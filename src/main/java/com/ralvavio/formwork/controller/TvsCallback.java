/*
 * Receives the TV list request sent by TvTimeLoader and keeps the loader's tvRequestId in step, so
 * a newer request cancels an older one. Every outcome reaches the listener as TYPE_TVS, with a
 * null list on failure or exception.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.GetTvsListener;

import java.util.List;

class TvsCallback implements GetTvsListener {
    final TvTimeLoader owner;

    TvsCallback(TvTimeLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
        // A recorded id means an earlier TV request has not finished, so it is cancelled through
        // NetSystemManager.
        if (owner.tvRequestId != null) {
            NetSystemManager.getInstance(owner.context).cancelReq(owner.tvRequestId);
        }
        owner.tvRequestId = requestId;
    }

    @Override
    public void onFail(int ret) {
        owner.tvRequestId = null;
        if (owner.listener != null) {
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TVS, 0, null);
        }
    }

    @Override
    public void onExection(Exception exce) {
        owner.tvRequestId = null;
        if (owner.listener != null) {
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TVS, 0, null);
        }
    }

    @Override
    public void onSuccess(List<Tv> tvs) {
        owner.tvRequestId = null;
        if (owner.listener != null) {
            // The list is passed through unchanged and may itself be null or empty.
            owner.listener.onResult(TvTimeLoader.TvLoadListener.TYPE_TVS, 0, tvs);
        }
    }
}
