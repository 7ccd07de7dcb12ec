/*
 * Handles the pay-and-play request for an item at a given position. The detail fragment's
 * pendingHint tracks the request in flight: onPrepare cancels an earlier request and stores the
 * new task id, and each result clears it. Failures show the mapped message, and code -2 also
 * starts an automatic login; exceptions show a fixed text. Preview results are ignored.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtil;

class PayPlayListener implements GetVodPlayListener {

    final VodDetailFragment owner;
    final int position;

    PayPlayListener(VodDetailFragment fragment, int pos) {
        owner = fragment;
        position = pos;
    }

    @Override
    public void onPrepare(String taskId) {
        if (owner.pendingHint == null) {
            owner.pendingHint = taskId;
        } else {
            owner.vodManager.cancelReq(owner.pendingHint);
            owner.pendingHint = taskId;
        }
    }

    @Override
    public void onFail(int reason) {
        owner.pendingHint = null;
        String msg = VodPromptMsg.getFailMsg("payPlay", reason);
        ToastUtil.showShortToast(owner.activity, msg);
        switch (reason) {
            case -2:
                LoginManager.getInstance(owner.activity).autoLogin();
                break;
        }
    }

    @Override
    public void onExection(Exception exc) {
        owner.pendingHint = null;
        ToastUtil.showShortToast(owner.activity, "其他异常");
    }

    @Override
    public void onSuccess(VOD result) {
        owner.pendingHint = null;
        ToastUtil.showShortToast(owner.activity, "付费成功");
        // The returned play link is copied into the play path before dispatch, so the dispatched
        // item carries it.
        result.setPlayPath(result.getPlayLink());
        // Only the orientation flag differs between the two dispatches; type 4 and the position
        // stay the same.
        if (owner.isLandscape()) {
            PlayDispatcher.getInstance().dispatch(true, 4, result, position);
        } else {
            PlayDispatcher.getInstance().dispatch(false, 4, result, position);
        }
    }

    @Override
    public void onSuccessOfPreview(VOD result, int duration) {
    }
}
