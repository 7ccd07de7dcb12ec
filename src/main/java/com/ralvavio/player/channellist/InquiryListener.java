/*
 * Handles a price inquiry made before buying an item at a given position. The fragment's
 * pendingNote tracks the request in flight: onPrepare cancels any earlier request and stores the
 * new id, and each outcome clears it. On success the returned purchase details, together with the
 * held item and position, open the buy dialog. Every failure shows the mapped message, and code -2
 * also starts an automatic login. An exception shows a fixed text.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtil;

class InquiryListener implements GetVodInquiryListener {

    final VodDetailFragment owner;
    final VOD vod;
    final int position;

    InquiryListener(VodDetailFragment fragment, VOD item, int pos) {
        owner = fragment;
        vod = item;
        position = pos;
    }

    @Override
    public void onPrepare(String noteId) {
        if (owner.pendingNote == null) {
            owner.pendingNote = noteId;
        } else {
            owner.vodManager.cancelReq(owner.pendingNote);
            owner.pendingNote = noteId;
        }
    }

    @Override
    public void onFail(int reason) {
        owner.pendingNote = null;
        String msg = VodPromptMsg.getFailMsg("inquiry", reason);
        ToastUtil.showShortToast(owner.activity, msg);
        switch (reason) {
            case -2:
                LoginManager.getInstance(owner.activity).autoLogin();
                break;
        }
    }

    @Override
    public void onExection(Exception exc) {
        owner.pendingNote = null;
        ToastUtil.showShortToast(owner.activity, "其他异常");
    }

    @Override
    public void onSuccess(VodBuy vodBuy) {
        owner.pendingNote = null;
        owner.showBuyDialog(vodBuy, vod, position);
    }
}
