package com.ralvavio.player.channellist;

import android.util.Log;
import android.view.View;

import com.sh.pangea.jx.R;
import com.ralvavio.adplug.listener.ADInfoListener;
import com.ralvavio.bean.ad.GCD_AD;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.observer.AdStateObservable;
import com.ralvavio.player.control.observer.LoadingManager;

/**
 * 添加的播放器中相关广告的一些回调方法
 */
class AdPlaybackListener implements ADInfoListener {
	/**
	 * Drives the full-screen player's ad UI from ad plugin callbacks. Flags 15 and 20 are
	 * full-screen ads with a countdown. Flags 14 and 19 are half-screen ads laid out over the
	 * video. Other flags only set the shared ad state.
	 */
	final FullScreenPlayerFragment host;

	AdPlaybackListener(FullScreenPlayerFragment fragment) {
		host = fragment;
	}

	@Override
	public void showedAD(GCD_AD gcd_ad) {// 广告开始
		int am_duration = gcd_ad.getDuration();// 广告播放时间
		host.adHeight = gcd_ad.getHeight();// 广告播放器宽高
		host.adWidth = gcd_ad.getWidth();
		int left = gcd_ad.getLeft();// 广告布局距离左端的位置
		int top = gcd_ad.getTop();// 广告布局距离上端的位置
		int flag = gcd_ad.getFlag();// 广告播放的类型
		Log.i("6666", "\u5e7f\u544a\u5f00\u59cb   ad     duration   :" + am_duration + "    flag  :" + flag + "    width :" + host.adWidth + "    left:" + left + "     top:" + top);

		PlayerSettings2.setAdFlag(flag);// 存播放器中的广告的类型
		PlayerSettings2.setAdPlaying(true);// 标识正在播放广告
		AdStateObservable.getInstance().notifyAdState(true);
		host.adContainer.setVisibility(View.VISIBLE);// 广告容器布局 显示
		host.videoLayout.setVisibility(View.GONE);// 视频布局隐藏
		LoadingManager.getInstance().hideLoading();// 收起loading圈
		switch (flag) {
			case 15:
			case 20:// 全屏贴片广告
				host.adContainer.setBackgroundResource(R.color.black);
				host.adInfoLayout.setVisibility(View.GONE);// 品牌等布局影藏
				host.adCountdownLayout.setVisibility(View.GONE);// 剩余时间布局影藏
				// Stopped before starting so a countdown left from an earlier ad does not keep
				// running.
				host.adCountdown.stopCountdown();
				host.adCountdown.startCountdown(am_duration);// 将广告播放的时长在剧集在第一次展现出来
				// Kept for bufferingEnd, which derives the remaining time from it.
				host.adDuration = am_duration;// 设置成全局变量
				break;
			case 14:
			case 19:// 半屏
				host.adContainer.setBackgroundResource(R.color.transparent);
				host.adCountdownLayout.setVisibility(View.VISIBLE);// 剩余时间布局显示
				host.adInfoLayout.setVisibility(View.VISIBLE);// 品牌布局显示

				// Half-screen ads show the countdown layout but hide its text.
				host.adCountdownText.setVisibility(View.GONE);//隐藏了剩余的时间的信息
				
				// 指定父容器的宽高
				int videoHeight = host.videoView.getHeight();// 播放器高
				int videoWidth = host.videoView.getWidth();// 宽
				// Reads the video view's current size. Before the view is laid out, both values
				// are 0.
				host.layoutAdView(videoWidth, videoHeight);
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(GCD_AD arg0) {
		Log.i("6666", "\u70b9\u51fb\u4e86\u5e7f\u544a\uff0c\u8df3\u8f6cwebview\u9875\u9762   \uff1a" + PlayerSettings2.getAdUrl());
		String url = arg0.getUrlLink();
		// The log prints the stored ad URL, but the link opened is the clicked ad's own.
		host.openUrl(url);
	}

	@Override
	public void returnUrlLink(String url) {
		host.openUrl(url);
	}

	/**
	 * 广告开始缓冲
	 */
	@Override
	public void bufferingStart() {
		Log.i("6666", "\u5e7f\u544a\u5f00\u59cb\u7f13\u51b2");
		LoadingManager.getInstance().showLoading(host.loadingView);
		// 广告开始缓冲，停止计时器计数
		host.adCountdown.stopCountdown();
		host.adCountdownText.setText("\u5e7f\u544a\u5012\u8ba1\u65f6\uff1a" + host.adTime + "\u79d2");
	}

	@Override
	public void bufferingEnd(int time) {
		// 广告结束缓冲
		LoadingManager.getInstance().hideLoading();
		// A positive time is the played time. For example, with adDuration 15 and time 5, the
		// countdown restarts at 10.
		if (time > 0) {
			host.adTime = host.adDuration - time;// 总时长减去已播放时长
			host.adCountdown.startCountdown(host.adTime);
			host.adTimeSaved = true;
		} else {
			// With no played time, the countdown resumes from the last tick plus one. For example,
			// a last tick of 7 restarts at 8.
			host.adCountdown.startCountdown(host.adTime + 1);
			host.adTimeSaved = false;
		}
		Log.i("6666", "\u5e7f\u544a\u7ed3\u675f\u7f13\u51b2   \uff1a" + time + "     mAdDuration :" + host.adDuration + "   ad_time  :" + host.adTime);
	}

}
