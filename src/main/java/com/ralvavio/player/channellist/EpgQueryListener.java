/*
 * Ignores programme-list results and acts only on failures, asking LoginManager to log in again
 * for return code -2.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.controller.EpgListManager.EpgListListener;
import com.ralvavio.formwork.controller.LoginManager;

import java.util.List;

class EpgQueryListener implements EpgListListener{

	final ChannelControlFragment owner;

	EpgQueryListener(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<Epg> list, String tag) {
	}

	/**
	 * returnCode is boxed and may be null, so it is checked before intValue to stop unboxing from
	 * throwing.
	 */
	@Override
	public void onFail(int requestCode, Integer returnCode, String msg) {
		// -2: session no longer valid, log in again
		if (returnCode != null && returnCode.intValue() == -2) {
			LoginManager.getInstance(owner.getActivity()).autoLogin();
		}
	}

}
