/*
 * Region lookup callback for the full-screen player: success does nothing, and failure sends
 * message code 2 through MessageCenter.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.formwork.location.RegionCallback;
import com.ralvavio.player.control.message.MessageCenter;

/**
* 根据区域回调，中使用到的回调类
*/
class ChannelStateListener implements RegionCallback {

	final FullScreenPlayerFragment host;

	ChannelStateListener(FullScreenPlayerFragment f) {
		host = f;
	}

	@Override
	public void onRegionFound() {
		
	}

	@Override
	public void onRegionFailed() {
		MessageCenter.getInstance().sendMessage(2);
	}

}
