/*
 * Handles the answer to a time-shift authorisation request for one channel. Each callback after
 * onPrepare clears owner.prepareLink, so a later request can only cancel a request that is still
 * in flight. A success with a link hands it on to play shifted by offset. Every other ending
 * reports a code through owner.handleAuthError and hides the loading indicator.
 */
package com.ralvavio.player.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

/**
 * The time-shift authorisation: its link plays shifted by offset (PlayHandler message 3, through
 * the rate list for m3u8 links).
 */
class TimeshiftAuthCallback implements GetTvListener {
	final PlayAuthManager owner;
	final Tv tv;
	final boolean playFlag;
	/**
	 * Passed unchanged to whichever play path onSuccess picks.
	 */
	final int offset;

	TimeshiftAuthCallback(PlayAuthManager owner, Tv tv, boolean playFlag, int offset) {
		this.owner = owner;
		this.tv = tv;
		this.playFlag = playFlag;
		this.offset = offset;
	}

	@Override
	public void onPrepare(String requestId) {
		// Cancels the request the owner was still waiting on, so only the newest authorisation can
		// start playback.
		if (owner.prepareLink != null) {
			NetSystemManager.getInstance(owner.context).cancelReq(owner.prepareLink);
		}
		owner.prepareLink = requestId;
	}

	@Override
	public void onFail(int retCode) {
		Logs.i("时移鉴权失败：" + retCode);
		owner.prepareLink = null;
		// -2 also starts an automatic login before the error is reported.
		if (retCode == -2) {
			LoginManager.getInstance(owner.context).autoLogin();
		}
		owner.handleAuthError(retCode);
		LoadingObservable.getInstance().hide();
	}

	@Override
	public void onExection(Exception e) {
		owner.prepareLink = null;
		// An exception is reported as -100, the same code as a success that carries no link.
		owner.handleAuthError(-100);
		LoadingObservable.getInstance().hide();
	}

	@Override
	public void onSuccess(Tv result) {
		owner.prepareLink = null;
		if (result != null && result.getPlayLink() != null) {
			// The link is stored on tv before either path because prepareTimeshiftPlay receives
			// only tv, not the link.
			tv.setPlayLink(result.getPlayLink());
			if (owner.isM3u8Link(result.getPlayLink())) {
				owner.startMultiRateLive(result.getPlayLink(), tv, null, playFlag, 3, offset);
			} else {
				owner.prepareTimeshiftPlay(tv, playFlag, offset);
			}
		} else {
			owner.handleAuthError(-100);
			LoadingObservable.getInstance().hide();
		}
	}

	@Override
	public void onSuccessPreview(int retCode, Tv result) {
		// A preview answer is not played here; its code goes through the same error handling as a
		// failure.
		owner.prepareLink = null;
		owner.handleAuthError(retCode);
		LoadingObservable.getInstance().hide();
	}
}
