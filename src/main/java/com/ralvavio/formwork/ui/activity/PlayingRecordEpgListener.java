/*
 * Handles the lookback EPG list request for PlayingRecordActivity. onPrepare stores the request id
 * in pendingTitle, cancelling an earlier pending one, and shows loading. Success stores the
 * returned list in epgList and posts message 2. Failure and exception leave epgList as an empty
 * list and post message 3; PlayingRecordHandler handles both messages.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.callback.GetEventPlayListListener;

import java.util.ArrayList;
import java.util.List;

class PlayingRecordEpgListener implements GetEventPlayListListener {

	final PlayingRecordActivity activity;

	PlayingRecordEpgListener(PlayingRecordActivity playingrecordactivity) {
		activity = playingrecordactivity;
	}

	@Override
	public void onFail(int i) {
		activity.hideLoading();

		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList();
		}

		// Code -2 starts an automatic login, after loading is hidden and the list emptied.
		if (i == -2) {
			LoginManager.getInstance(activity.context).autoLogin();
		}
		activity.pendingTitle = null;
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onPrepare(String s) {
		if (activity.pendingTitle == null) {
			activity.pendingTitle = s;
		} else {
			NetSystemManager.getInstance(activity.context).cancelReq(activity.pendingTitle);
			activity.pendingTitle = s;
		}

		activity.showLoading(true);
	}

	@Override
	public void onSuccess(List<Epg> list) {
		activity.hideLoading();
		activity.pendingTitle = null;

		// The current list object is emptied, then epgList is pointed at the received list.
		// Message 2 then renders it on page 0 when the lookback tab is current.
		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList();
		}

		activity.epgList = list;
		activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onExection(Exception exception) {
		activity.hideLoading();

		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList();
		}

		activity.pendingTitle = null;
		activity.handler.sendEmptyMessage(3);
	}
}
