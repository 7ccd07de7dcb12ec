/*
 * Handles the result of a remove-from-favorites request for the detail fragment. The fragment's
 * pendingTitle holds the label of the request in flight: onPrepare cancels any earlier request
 * before storing the new label, and every outcome clears it. Success and fail code 1 both mark the
 * item as not collected; unlike success, code 1 shows no toast. Code -2 starts an automatic login
 * and shows the mapped text. Other failures and exceptions show a fixed toast.
 */
package com.ralvavio.player.channellist;

import com.sh.pangea.jx.R;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtil;

class FavoriteDeleteListener implements CallBackListener {

    final VodDetailFragment owner;

    FavoriteDeleteListener(VodDetailFragment fragment) { owner = fragment; }

    @Override
    public void onPrepare(String label) {
        if (owner.pendingTitle != null) {
            owner.vodManager.cancelReq(owner.pendingTitle);
        }
        owner.pendingTitle = label;
    }

    @Override
    public void onFail(int reason) {
        owner.pendingTitle = null;
        switch (reason) {
            case -2:
                LoginManager.getInstance(owner.activity).autoLogin();
                String msg = VodPromptMsg.getFailMsg("deleteFavorite", reason);
                ToastUtil.showShortToast(owner.activity, msg);
                break;
            case 1:
                owner.onCollectStateChanged(false);
                break;
            default:
                ToastUtil.showShortToastResource(owner.activity, R.string.qxscsb);
                break;
        }
    }

    @Override
    public void onExection(Exception exc) {
        owner.pendingTitle = null;
        ToastUtil.showShortToastResource(owner.activity, R.string.qxscsb);
    }

    @Override
    public void onSuccess() {
        owner.pendingTitle = null;
        ToastUtil.showShortToastResource(owner.activity, R.string.xqsccg);
        owner.onCollectStateChanged(false);
    }
}
