/*
 * Handles ad player events for the full-screen player fragment by writing into the host's fields.
 * showedAD stores the ad's type in PlayerSettings2, swaps the video layout for the ad layout, and
 * by flag either starts a countdown or sizes a half-screen ad to the player. The buffering
 * callbacks stop the countdown and restart it from adPlayedSeconds and adResumePosition, which the
 * countdown listener shares. Clicks and returned links both go to host.startAdPlayback.
 */
package com.ralvavio.player.channellist;

import android.util.Log;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.adplug.listener.ADInfoListener;
import com.ralvavio.bean.ad.GCD_AD;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.observer.AdStateObservable;
import com.ralvavio.player.control.observer.LoadingObservable;

/**
 * 添加的播放器中相关广告的一些回调方法
 */
class AdPlaybackListener implements ADInfoListener {
	final FullScreenPlayerFragment host;

	AdPlaybackListener(FullScreenPlayerFragment fragment) {
		host = fragment;
	}

	@Override
	public void showedAD(GCD_AD gcd_ad) {// 广告开始
		int am_duration = gcd_ad.getDuration();// 广告播放时间
		host.adOffsetY = gcd_ad.getHeight();// 广告播放器宽高
		host.adOffsetX = gcd_ad.getWidth();
		int left = gcd_ad.getLeft();// 广告布局距离左端的位置
		int top = gcd_ad.getTop();// 广告布局距离上端的位置
		int flag = gcd_ad.getFlag();// 广告播放的类型
		Log.i("6666", "\u5e7f\u544a\u5f00\u59cb   ad     duration   :" + am_duration + "    flag  :" + flag + "    width :" + host.adOffsetX + "    left:" + left + "     top:" + top);

		PlayerSettings2.setAdFlag(flag);// 存播放器中的广告的类型
		PlayerSettings2.setAdPlaying(true);// 标识正在播放广告
		AdStateObservable.getInstance().notifyAdState(true);
		host.adPositionLayout.setVisibility(View.VISIBLE);// 广告容器布局 显示
		host.playerContainer.setVisibility(View.GONE);// 视频布局隐藏
		LoadingObservable.getInstance().hide();// 收起loading圈
		// Flags 15 and 20 take the full-screen branch with a countdown, and 14 and 19 take the
		// half-screen branch; any other flag gets only the shared setup above.
		switch (flag) {
			case 15:
			case 20:// 全屏贴片广告
				host.adPositionLayout.setBackgroundResource(R.color.black);
				host.adFrameLayout.setVisibility(View.GONE);// 品牌等布局影藏
				host.adCloseButton.setVisibility(View.GONE);// 关闭按钮隐藏
				host.adManager.stopCountdown();
				host.adManager.startCountdown(am_duration);// 将广告播放的时长在剧集在第一次展现出来
				// adPlayedSeconds keeps the full duration, and bufferingEnd subtracts the reported
				// time from it.
				host.adPlayedSeconds = am_duration;// 设置成全局变量
				break;
			case 14:
			case 19:// 半屏
				host.adPositionLayout.setBackgroundResource(R.color.transparent);
				host.adCloseButton.setVisibility(View.VISIBLE);// 关闭按钮显示
				host.adFrameLayout.setVisibility(View.VISIBLE);// 品牌布局显示

				// Half-screen ads show the close button but hide the countdown text.
				host.adTimerText.setVisibility(View.GONE);//隐藏了剩余的时间的信息
				
				// 指定父容器的宽高
				int videoHeight = host.playerContainer.getHeight();// 播放器高
				// The player's current width and height are handed to positionAd as the parent
				// size for the half-screen ad.
				int videoWidth = host.playerContainer.getWidth();// 宽
				host.positionAd(videoWidth, videoHeight);
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(GCD_AD arg0) {
		Log.i("6666", "\u70b9\u51fb\u4e86\u5e7f\u544a\uff0c\u8df3\u8f6cwebview\u9875\u9762   \uff1a" + PlayerSettings2.getAdUrl());
		String url = arg0.getUrlLink();
		host.startAdPlayback(url);
	}

	@Override
	public void returnUrlLink(String url) {
		host.startAdPlayback(url);
	}

	/**
	 * 广告开始缓冲
	 */
	@Override
	public void bufferingStart() {
		Log.i("6666", "\u5e7f\u544a\u5f00\u59cb\u7f13\u51b2");
		LoadingObservable.getInstance().show();
		// 广告开始缓冲，停止计时器计数
		host.adManager.stopCountdown();
		// While loading is shown, the text stays at the last remaining seconds.
		host.adTimerText.setText("\u5e7f\u544a\u5012\u8ba1\u65f6\uff1a" + host.adResumePosition + "\u79d2");
	}

	@Override
	public void bufferingEnd(int time) {
		// 广告结束缓冲
		LoadingObservable.getInstance().hide();
		// A positive time is taken as seconds already played. With adPlayedSeconds 15 and time 5,
		// the countdown restarts at 10 and ready becomes true. Otherwise it restarts at
		// adResumePosition + 1, so 7 becomes 8, and ready is cleared so the next countdown end
		// stores the ad time again.
		if (time > 0) {
			host.adResumePosition = host.adPlayedSeconds - time;// 总时长减去已播放时长
			host.adManager.startCountdown(host.adResumePosition);
			host.ready = true;
		} else {
			host.adManager.startCountdown(host.adResumePosition + 1);
			host.ready = false;
		}
		Log.i("6666", "\u5e7f\u544a\u7ed3\u675f\u7f13\u51b2   \uff1a" + time + "     mAdDuration :" + host.adPlayedSeconds + "   ad_time  :" + host.adResumePosition);
	}

}
