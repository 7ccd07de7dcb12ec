/*
 * Handles the result of an add-to-favorites request for the detail fragment. The fragment's
 * pendingLabel holds the label of the request in flight: onPrepare cancels any earlier request
 * before storing the new label, and every outcome clears it. Success and fail code 1 both mark the
 * item as collected. Code -2 starts an automatic login and shows the mapped failure text. Other
 * failures and exceptions show a fixed failure toast.
 */
package com.ralvavio.player.channellist;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtil;

class FavoriteAddListener2 implements CallBackListener {

    final VodDetailFragment owner;

    FavoriteAddListener2(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onPrepare(String label) {
        if (owner.pendingLabel != null) {
            owner.vodManager.cancelReq(owner.pendingLabel);
        }
        owner.pendingLabel = label;
    }

    @Override
    public void onFail(int reason) {
        owner.pendingLabel = null;
        switch (reason) {
            case -2:
                LoginManager.getInstance(owner.activity).autoLogin();
                String msg = VodPromptMsg.getFailMsg("addFavorite", reason);
                ToastUtil.showShortToast(owner.activity, msg);
                break;
            case 1:
                owner.onCollectStateChanged(true);
                break;
            default:
                ToastUtil.showShortToastResource(owner.activity, R.string.scsb);
                break;
        }
    }

    @Override
    public void onExection(Exception exc) {
        owner.pendingLabel = null;
        ToastUtil.showShortToastResource(owner.activity, R.string.scsb);
    }

    @Override
    public void onSuccess() {
        owner.pendingLabel = null;
        ToastUtil.showShortToastResource(owner.activity, R.string.sccc);
        owner.onCollectStateChanged(true);
    }
}
