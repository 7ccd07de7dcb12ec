/*
 * Runs the message codes posted by the channel-control listeners and timer tasks against
 * ChannelControlFragment, on this handler's thread. Codes without a case are ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.player.ad.manager.AdManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ControlHandler extends Handler{

	final ChannelControlFragment owner;

	ControlHandler(ChannelControlFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			AdManager.getInstance().showAd(1);
			owner.guideShown = false;
			break;
		case 2:
			if (owner.timeNowText != null) {
				if (owner.timeFormat == null) {
					// Created on the first clock tick and kept on the owner; "HH:mm" gives 24-hour
					// text such as 14:05.
					owner.timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
				}
				owner.timeNowText.setText(owner.timeFormat.format(new Date(TimeUtil.now())));
			}
			break;
		case 3:
			owner.addFavorite(PlayerSettings2.getCurrentTv());
			break;
		case 6:
			owner.loadProgramList();
			break;
		case 12:
			owner.hideControls();
			// guideShown becomes true once the controls are hidden, and false after code 1 shows
			// the ad.
			owner.guideShown = true;
			break;
		}

	}
}
