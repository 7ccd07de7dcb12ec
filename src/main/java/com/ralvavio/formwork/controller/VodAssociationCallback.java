/*
 * Receives the associated-VOD request that VodDetailLoader sends after a detail loads. It keeps
 * the loader's associationRequestId in step and reports to its listener. Every outcome ends with
 * onLoaded carrying the loader's currentVod, with associations or null, so the screen always gets
 * the detail.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodAssociationCallback implements GetVodListCommonListener {

    final VodDetailLoader owner;

    VodAssociationCallback(VodDetailLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
        // An association request still recorded is cancelled before the new one is tracked.
        if (owner.associationRequestId != null) {
            owner.vodApi.cancelReq(owner.associationRequestId);
        }
        owner.associationRequestId = requestId;
    }

    @Override
    public void onFail(int ret) {
        owner.associationRequestId = null;
        if (owner.listener != null) {
            // The error is reported first, then the detail is still delivered with null
            // associations.
            owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_ASSOCIATION, ret);
            owner.listener.onLoaded(owner.currentVod, null);
        }
        // Code -2 also restarts login through LoginManager.autoLogin, so later requests can get a
        // new token.
        switch (ret) {
            case -2:// token验证错误
                LoginManager.getInstance(owner.context).autoLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onExection(Exception exce) {
        owner.associationRequestId = null;
        if (owner.listener != null) {
            owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_ASSOCIATION, -9);
            owner.listener.onLoaded(owner.currentVod, null);
        }
    }

    @Override
    public void onSuccess(List<VOD> vodList1, int arg1) {
        owner.associationRequestId = null;
        if (owner.listener == null) {
            return;
        }
        // An empty list counts as an error with code -1, but the detail is still passed to
        // onLoaded.
        if (vodList1 != null && vodList1.size() > 0) {

            //  给集数排名次
            PlayerSettings2.sortEpisodes(vodList1);

            owner.listener.onLoaded(owner.currentVod, vodList1);
        } else {
            owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_ASSOCIATION, -1);
            owner.listener.onLoaded(owner.currentVod, null);
        }
    }

}
