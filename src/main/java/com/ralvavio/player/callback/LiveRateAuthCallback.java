/*
 * Turns the result of a live authorisation into either playback or an error. A result with a play
 * link clears the owner's play queue and asks the channel observers to play it with the kept
 * playFlag. Every other outcome, including a preview result, passes a code to the owner's error
 * handler and hides the loading view.
 */
package com.ralvavio.player.callback;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.service.callback.GetTvListener;

/** The live authorisation by name for another rate: its link goes to the surface as type 3. */
class LiveRateAuthCallback implements GetTvListener {
	final PlayAuthManager owner;
	final boolean playFlag;

	/**
	 * The tv and index arguments are not kept.
	 */
	LiveRateAuthCallback(PlayAuthManager owner, Tv tv, boolean playFlag, int index) {
		this.owner = owner;
		this.playFlag = playFlag;
	}

	@Override
	public void onPrepare(String requestId) {
	}

	@Override
	public void onFail(int retCode) {
		owner.handleAuthError(retCode);
		LoadingObservable.getInstance().hide();
	}

	@Override
	public void onExection(Exception e) {
		owner.handleAuthError(-100);
		LoadingObservable.getInstance().hide();
	}

	@Override
	public void onSuccess(Tv result) {
		if (result != null && result.getPlayLink() != null) {
			owner.clearPlayQueue();
			ChannelObservable.getInstance().notifyPlay(playFlag, 3, result.getPlayLink());
		} else {
			owner.handleAuthError(-100);
			LoadingObservable.getInstance().hide();
		}
	}

	@Override
	public void onSuccessPreview(int retCode, Tv result) {
		owner.handleAuthError(retCode);
		LoadingObservable.getInstance().hide();
	}
}
