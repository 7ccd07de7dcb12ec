/*
 * Runs the message codes from the look-back listeners and timer tasks against
 * LookBackControllerFragment, on this handler's thread. Codes 2 and 3 match ClockUpdateTask and
 * SaveBreakPointTask, and 5 follows a favourite-add failure with code 1. Codes without a case are
 * ignored.
 */
package com.ralvavio.player.channellist;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.ad.manager.AdManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WindowHandler extends Handler {

	final LookBackControllerFragment owner;

	WindowHandler(LookBackControllerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			AdManager.getInstance().showAd(1);
			break;
		case 2:
			if (owner.nowTimeText != null) {
				if (owner.timeFormat == null) {
					// Created on first use and kept on the owner; "HH:mm" gives 24-hour text such
					// as 09:30.
					owner.timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
				}
				owner.nowTimeText.setText(owner.timeFormat.format(new Date(TimeUtil.now())));
			}
			break;
		case 3:
			owner.saveBreakPoint(owner.playProgress);
			break;
		case 4:
			owner.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
			break;
		case 5:
			Tv tvfa = PlayerSettings2.getCurrentTv();
			if (tvfa != null) {
				owner.requestTvRemove(tvfa);
			}
			break;
		case 6:
			owner.releaseAdManager();
			break;
		case 7:
			owner.syncPlayerProgress();
			break;
		case 12:
			owner.hideControls();
			owner.controlsShown = true;
			break;
		
		case 14: // seek the look-back player to the seek bar position (seconds to ms)

			if (FullScreenPlayerFragment.playerView != null && owner.seekBar!= null) {
		 
				// A progress of 90 gives seekTo(90000).
				FullScreenPlayerFragment.playerView.seekTo((owner.seekBar.getProgress() * 1000));
			} else {
				Log.i("TGH", "回看的播放对象为空");
			}
			// firstSeek is set and a progress update is requested even when the player or the seek
			// bar is null.
			owner.firstSeek = true;
			owner.requestProgressUpdate();
			break;
		}

	}
}
