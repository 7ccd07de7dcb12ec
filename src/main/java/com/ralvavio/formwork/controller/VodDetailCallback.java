/*
 * Receives a VOD detail request for VodDetailLoader and tracks its id in the loader's
 * detailRequestId. A non-null detail is stored as currentVod and chains the association request
 * for the same vodId. Errors go to the listener as TYPE_DETAIL.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;

class VodDetailCallback implements GetVodDetailListener {

    final VodDetailLoader owner;
    final String vodId;

    VodDetailCallback(VodDetailLoader owner, String vodId) {
        this.owner = owner;
        this.vodId = vodId;
    }

    @Override
    public void onPrepare(String requestId) {
        // Only one detail request is tracked: any earlier one still recorded is cancelled first.
        if (owner.detailRequestId != null) {
            owner.vodApi.cancelReq(owner.detailRequestId);
        }
        owner.detailRequestId = requestId;
    }

    @Override
    public void onFail(int ret) {
        owner.detailRequestId = null;
        if (owner.listener != null) {
            owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_DETAIL, ret);
        }
        // Code -2 also restarts login, so a later retry can get a fresh token.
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
        owner.detailRequestId = null;
        if (owner.listener != null) {
            // An exception has no return code, so the fixed value -9 is reported.
            owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_DETAIL, -9);
        }
    }

    @Override
    public void onSuccess(VOD vod) {
        owner.detailRequestId = null;
        // Without a listener, a successful detail is dropped: neither currentVod nor the
        // association request is set up.
        if (owner.listener != null) {
            if (vod != null) {
                owner.currentVod = vod;
                // currentVod must be set before loadAssociation, since VodAssociationCallback
                // delivers it together with the associations.
                owner.loadAssociation(vodId);
            } else {
                owner.listener.onError(VodDetailLoader.VodLoadListener.TYPE_DETAIL, -1);
            }
        }
    }

}
