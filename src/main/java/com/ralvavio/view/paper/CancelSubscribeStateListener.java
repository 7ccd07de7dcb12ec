/*
 * Reacts to the network outcome of cancelling a booked programme from the search result view. The
 * pending request's token is kept in the owner's dateText field, so a new request cancels the
 * earlier one and every terminal callback clears the field. On success the programme leaves the
 * stored bookings and both lists redraw; a not-logged-in failure shows a message and starts an
 * automatic login.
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

class CancelSubscribeStateListener implements UserStateListener {
    final Epg epg;
    final SearchEpgResultView owner;
    final EpgAdapter adapter;

    CancelSubscribeStateListener(SearchEpgResultView searchEpgResultView, Epg epg, EpgAdapter adapter) {
        this.owner = searchEpgResultView;
        this.epg = epg;
        this.adapter = adapter;
    }

    @Override
    public void onExection(Exception exception) {
        owner.dateText = null;
    }

    @Override
    public void onPrepare(String token) {
        if (owner.dateText == null) {
            owner.dateText = token;
        } else {
            // An older request is still pending, so it is cancelled by its token before the new
            // token replaces it, leaving only the latest request able to finish.
            NetSystemManager.getInstance(owner.context).cancelReq(owner.dateText);
            owner.dateText = token;
        }
    }

    @Override
    public void onFail(int code) {
        owner.dateText = null;
        // Only -2 gets handling; any other code just clears the token and shows nothing.
        switch (code) {
            case -2:// 用户未登录。
                String errorMsg = EpgPromptMsg.getFailMsg("eventSearch", code);
                ToastUtil.showShortToast(owner.context, errorMsg);
                LoginManager.getInstance(owner.context).autoLogin();
                break;
        }
    }

    @Override
    public void onSuccess() {
        owner.dateText = null;
        // The stored booking is removed before either adapter is told to redraw.
        LoginSettings.getInstance(owner.context).removeBookedEpg(epg);
        adapter.notifyDataSetChanged();
        owner.refreshAdapter();
        ToastUtil.showShortToast(owner.context, "取消预约成功");
    }
}
