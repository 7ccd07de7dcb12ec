/*
 * Reacts to the network outcome of booking a programme from the search result view. The pending
 * request's token lives in the owner's keywordText field, so a new request cancels the earlier one
 * and every terminal callback clears the field. Success adds the programme to the stored bookings
 * and redraws both lists; a not-logged-in failure starts an automatic login and shows a message.
 */
package com.ralvavio.view.paper;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.adapter.EpgAdapter;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.view.ToastUtil;

class SubscribeStateListener implements UserStateListener {
    final Epg epg;
    final SearchEpgResultView owner;
    final EpgAdapter adapter;

    SubscribeStateListener(SearchEpgResultView searchEpgResultView, Epg epg, EpgAdapter adapter) {
        this.owner = searchEpgResultView;
        this.epg = epg;
        this.adapter = adapter;
    }

    @Override
    public void onExection(Exception exception) {
        owner.keywordText = null;
    }

    @Override
    public void onPrepare(String token) {
        if (owner.keywordText == null) {
            owner.keywordText = token;
        } else {
            // Cancels the request still pending under the old token so only the latest booking
            // request can complete.
            NetSystemManager.getInstance(owner.context).cancelReq(owner.keywordText);
            owner.keywordText = token;
        }
    }

    @Override
    public void onFail(int code) {
        owner.keywordText = null;
        // Codes other than -2 only clear the token and show nothing.
        switch (code) {
            case -2:// 用户未登录。
                LoginManager.getInstance(owner.context).autoLogin();
                String errorMsg = EpgPromptMsg.getFailMsg("eventSearch", code);
                ToastUtil.showShortToast(owner.context, errorMsg);
                break;
        }
    }

    @Override
    public void onSuccess() {
        owner.keywordText = null;
        // The booking is stored before either adapter redraws.
        LoginSettings.getInstance(owner.context).addBookedEpg(epg);
        adapter.notifyDataSetChanged();
        owner.refreshAdapter();
        ToastUtil.showShortToast(owner.context, "预约成功");
    }
}
