package com.ralvavio.player.callback;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.Calendar;

/**
 * 播放管理：a signed-in user's breakpoints go to the portals' play records, and the time left in
 * the portal's day.
 */
public class PlayManager {

	private static PlayManager instance;

	private final Context context;
	/** A breakpoint that does not arrive is only logged: the next one replaces it. */
	private final Upload upload = new Upload();

	private PlayManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized PlayManager getInstance(Context context) {
		if (instance == null) {
			instance = new PlayManager(context);
		}
		return instance;
	}

	/**
	 * 播放器初始化. The player is android's MediaPlayer (FvMediaPlayer), which needs nothing set up
	 * before its first use.
	 */
	public void init() {
	}

	/**
	 * As init: there is no player library to load.
	 */
	public void load() {
	}

	/**
	 * 上传回看断点，epg带断点及播放时间
	 */
	public void saveEpgBreakPoint(Epg epg) {
		NetSystemManager.getInstance(context).addEventPlay(epg, 5000, 5000, upload);
	}

	/**
	 * 上传点播断点(秒)
	 */
	public void uploadBreakPoint(String contentId, String breakPoint, VOD vod) {
		NetVODManager.getInstance(context).addPlayRecord(contentId, breakPoint, vod.getPlayTime(), 5000,
				5000, upload);
	}

	/**
	 * 距门户时间当天24时的剩余分钟数
	 */
	public int getRemainingTime() {
		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(TimeUtil.now());
		return 24 * 60 - now.get(Calendar.HOUR_OF_DAY) * 60 - now.get(Calendar.MINUTE);
	}

	private static class Upload implements UserStateListener, CallBackListener {
		@Override
		public void onPrepare(String requestId) {
		}

		@Override
		public void onSuccess() {
		}

		@Override
		public void onFail(int retCode) {
			Logs.i("断点上传失败：" + retCode);
		}

		@Override
		public void onExection(Exception e) {
			Logs.i("断点上传异常：" + e);
		}
	}
}
