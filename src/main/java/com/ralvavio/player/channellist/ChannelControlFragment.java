/*
 * Drives the on-screen controls for live channel playback: it lays out the top and bottom bars,
 * reacts to taps, gestures and a one-second timer, and keeps the seek bar in line with the current
 * EPG programme. Shared playback state lives in static PlayerSettings2 accessors, which it reads
 * for the channel, definition, lock and screen flags and writes back for EPG names, definition and
 * lock. onCreateView injects the views, then registers with several singleton managers, and
 * onDestroy removes each of those registrations. Play-state callbacks maximize the views and
 * manage a live-viewing record that is saved when viewing starts and uploaded when it ends after
 * more than 60 seconds. Definition buttons map to an index into BitRateManager.rateItems that
 * depends on the list size, and playback restarts only when the stored definition changes.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fonsview.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.share.ShareTextBuilder;
import com.ralvavio.formwork.controller.EpgListManager;
import com.ralvavio.formwork.controller.FavoriteManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.controller.EpgManager;
import com.ralvavio.formwork.popup.SharePopup;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.player.bean.EpgDay;
import com.ralvavio.player.bean.EpgItem;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.player.control.observer.ActionManager;
import com.ralvavio.player.control.observer.AdManager;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.PlayEventListener;
import com.ralvavio.player.control.observer.TitleUpdateListener;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.observer.TitleManager;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.UdpController;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.AuthCodeTimer;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.view.ToastUtil;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.debug.Logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Of the callback methods, only onPlayStateChanged, onMediaPrepared and onTitleUpdate do any work;
 * the other playback callbacks have empty bodies.
 */
public class ChannelControlFragment extends Fragment implements
		View.OnClickListener, PlayerListener, PlayEventListener, TitleUpdateListener {
	/**
	 * Set through setControlListener; onBackClick and onFullscreenClick do nothing while it is
	 * null.
	 */
	private ChannelControlListener fullscreenListener;

	@ViewInject(R.id.container_online)
	private RelativeLayout containerLayout;

	@ViewInject(R.id.online_big_lock)
	private ImageView lockImage;

	@ViewInject(R.id.online_topRelativeLayout)
	private RelativeLayout topLayout;

	@ViewInject(R.id.online_playerBackImageButton)
	private ImageButton backButton;

	@ViewInject(R.id.online_more_share_imageview)
	private ImageView shareImage;

	@ViewInject(R.id.online_more_collect_imageview)
	ImageView collectImage;

	@ViewInject(R.id.online_titleTextView)
	private TextView titleText;

	@ViewInject(R.id.online_video_type_relativelayout)
	private RelativeLayout videoTypeLayout;

	@ViewInject(R.id.online_interaction)
	private TextView interactionText; // 互动

	@ViewInject(R.id.interaction_right_tuiping)
	private ImageView pushImage;

	@ViewInject(R.id.interaction_right_yaokong)
	private ImageView remoteImage;

	@ViewInject(R.id.interaction_right_laping)
	private ImageView recordImage;
	@ViewInject(R.id.online_big_FullscreenImageButton_relativeLayout)
	private RelativeLayout fullscreenLayout;
	@ViewInject(R.id.online_big_FullscreenImageButton)
	private ImageButton fullscreenButton;

	@ViewInject(R.id.online_bottomRelativeLayout)
	private LinearLayout bottomLayout;

	@ViewInject(R.id.online_bigCurrentChronometer)
	private TextView currentTimeText;

	@ViewInject(R.id.online_bigTotalChronometer)
	private TextView totalTimeText;
	
	@ViewInject(R.id.online_bigSeekBar)
	SeekBar seekBar;
	@ViewInject(R.id.online_definitionImageButton)
	private TextView definitionText;

	@ViewInject(R.id.online_hdmi_textview)
	private TextView hdmiText;

	@ViewInject(R.id.online_sd_modes_textview)
	private TextView sdText;

	@ViewInject(R.id.online_hdv_modes_textview)
	private TextView hdvText;

	@ViewInject(R.id.online_fluent_modes_textview)
	private TextView fluentText;

	@ViewInject(R.id.online_selchannel)
	private TextView channelSelectText;

	@ViewInject(R.id.online_items)
	private TextView itemsText;

	@ViewInject(R.id.online_timenow)
	TextView timeNowText;

	@ViewInject(R.id.gesture_guide_timeshift_frameLayout)
	private FrameLayout gestureGuideLayout;

	/**
	 * Flipped by toggleControls: true right after that toggle has hidden the controls, false right
	 * after it has shown them again.
	 */
	boolean guideShown = false;

	/**
	 * Local big-screen flag, changed by initScreenMode, onBackClick, onFullscreenClick,
	 * setFullScreen and a live start in onPlayStateChanged; onBackClick uses it to choose between
	 * shrinking and exiting.
	 */
	private boolean isFullScreen = false;

	/**
	 * Set when the share dialog opens; onResume checks it through restoreAfterShare to force
	 * landscape again.
	 */
	boolean shareStarted = false;

	private boolean interactionToggled = false;

	int playMode = 0;

	/**
	 * Index into qualityList picked by the select* methods; it starts from
	 * PlayerSettings2.getDefinition() in initQualityIndex.
	 */
	private int qualityIndex = 3; // 码率index

	/**
	 * Counts how often updateProgressBar found the programme already over; only the first hit
	 * reloads the channel group, and onStop resets it to 0.
	 */
	int epgLoadCount = 0;

	private RateItem currentQuality = null;

	private List<RateItem> qualityList = null;

	String pendingName = null;

	String pendingUrl = null;

	// 直播进度条对应的时间
	int playedSeconds = 0;

	/**
	 * Becomes 1 when onPlayStateChanged reports a live start and goes back to -1 in showEpg, so
	 * onMediaPrepared reloads EPG data only between those two events.
	 */
	private int playState = -1; // 播放状态，主要标记是开始播放之后还是结束播放之后的播放状态

	// 直播信号采集的信息
	private LiveActionBean liveAction;

	public SimpleDateFormat timeFormat;

	private EpgManager tvGroupManager;

	private EpgManager.EpgListener tvGroupListener;

	private EpgListManager epgManager;

	private EpgListManager.EpgListListener epgListener;

	private FavoriteManager programManager;

	private FavoriteManager.FavoriteListener programListener;

	/**
	 * Shared AuthCodeTimer counting down the seconds to the end of the programme; it is started in
	 * updateProgressBar and stopped on resume, stop, destroy and a cmd 3 state change.
	 */
	AuthCodeTimer playTimer;

	/**
	 * Runs ControlTimerTask every 1000 ms on java.util.Timer's own background thread; only
	 * onDestroy cancels it.
	 */
	private Timer refreshTimer;

	/**
	 * Milliseconds from TimeUtil.now() at the last startLiveCollect. It is 0 before the first
	 * start, but liveAction is still null then, so finishLiveCollect uploads nothing.
	 */
	private long collectStartTime = 0; // 直播信号采集的开始时间

	/**
	 * Programme length in seconds as text; collectEpg keeps the previous value when a computed
	 * length is zero.
	 */
	String durationText = "0"; // 直播信号采集，epg时长

	@SuppressLint("HandlerLeak")
	Handler handler = new ControlHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.online_player_control, container,
				false);
		// The @ViewInject fields stay null until this injection, so every later step that touches
		// a view must come after it.
		ViewUtils.inject(this, view);
		initViews(view);
		initTvGroupManager();
		initEpgManager();
		initProgramManager();
		// updateProgressBar calls playTimer.start without a null check, so initPlayTimer must run
		// before anything that can reach that method.
		initSeekBar(view);
		// The timer's first tick fires immediately, with zero delay, once this runs.
		startRefreshTimer();
		startAutoHide();
		updateCollectImage();
		initPlayTimer();
		registerListeners();
		initQualityIndex();
		// Runs last, so the managers, listeners and playTimer are all in place before the first
		// EPG load for a channel that is already current.
		initCurrentTv();
		return view;
	}

	/**
	 * 注册监听
	 */
	private void registerListeners() {
		// Each of these three registrations is undone in onDestroy; skipping that would leave the
		// singletons holding this fragment.
		LoadingObservable.getInstance().register(this);
		PlayDispatcher.getInstance().register(this);
		TitleManager.getInstance().register(this);
		UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initViews(View view) {
		// Click handling must be wired before initScreenMode changes any visibility.
		setClickListeners();
		initScreenMode();
		// Taps on the whole container, the top bar and the bottom bar go to three separate touch
		// listeners, each holding this fragment.
		containerLayout.setOnTouchListener(new ControlHideTouchListener(this));
		topLayout.setOnTouchListener(new ChannelTouchListener(this));
		bottomLayout.setOnTouchListener(new TimeShiftTouchListener(this));
	}

	/**
	 * Hides the gesture guide first. While the controller is active and the screen is not locked,
	 * each call alternates: guideShown false→true hides the panels and controls, and true→false
	 * shows the controls and restarts auto-hide. Otherwise only the lock icon is toggled.
	 */
	final void toggleControls() {
		gestureGuideLayout.setVisibility(View.GONE);
		if (PlayerSettings2.isControllerActive() && !PlayerSettings2.isScreenLocked()) {
			guideShown = !guideShown;
			if (guideShown) {
				hidePanels();
				hideControls();
			} else {
				showControls();
				startAutoHide();
			}
		} else {
			toggleLockImage();
		}
	}

	/**
	 * A finger down cancels the pending auto-hide and lifting it schedules a new one, so the
	 * controls stay visible while touched. Other actions, such as MOVE, are ignored.
	 */
	void handleTouch(MotionEvent event) {
		if (MotionEvent.ACTION_UP == event.getAction()) {
			startAutoHide();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cancelAutoHide();
		}
	}

	private void setClickListeners() {
		itemsText.setOnClickListener(this);
		channelSelectText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		interactionText.setOnClickListener(this);
		definitionText.setOnClickListener(this);
		shareImage.setOnClickListener(this);
		collectImage.setOnClickListener(this);
		hdmiText.setOnClickListener(this);
		sdText.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		lockImage.setOnClickListener(this);
		pushImage.setOnClickListener(this);
		remoteImage.setOnClickListener(this);
		recordImage.setOnClickListener(this);
		hdvText.setOnClickListener(this);
		fluentText.setOnClickListener(this);
	}

	/**
	 * Three cases. If the small screen is not allowed, the views open maximized. If it is allowed
	 * and isSmallScreenStart() is true, the views open maximized and isFullScreen is set.
	 * Otherwise only the lock icon is hidden and isFullScreen stays false.
	 */
	private void initScreenMode() {
		if (!PlayerSettings2.isSmallScreenAllowed()) {
			// 不允许小屏播放器
			showMaximizedViews();
		} else {
			if (PlayerSettings2.isSmallScreenStart()) {
				// 初次进入界面是小屏的
				showMaximizedViews();
				isFullScreen = true;
				Log.i("TGH", "初次进入   是小屏");
			} else {
				/* 期望的效果是进入直播界面的时候 不显示 */
				lockImage.setVisibility(View.GONE);
			}
		}
	}

	private void hidePanels() {
		// Posts three negative codes in this order; showControls and showMinimizedViews also post
		// -2, and the latter also posts -1.
		EventBus.getInstance().post(-1);
		EventBus.getInstance().post(-2);
		EventBus.getInstance().post(-6);
	}

	/**
	 * A visible lock icon is hidden. A hidden one is shown only in landscape, and in both of those
	 * cases auto-hide is rescheduled so the icon does not stay up.
	 */
	private void toggleLockImage() {
		if (lockImage.getVisibility() == View.VISIBLE) {
			lockImage.setVisibility(View.GONE);
		} else {
			if (isLandscape()) {
				lockImage.setVisibility(View.VISIBLE);
			} else {
				lockImage.setVisibility(View.GONE);
			}
			startAutoHide();
		}
	}

	public void cancelAutoHide() {
		// Removes the message 12 that startAutoHide queued, so the controls are not hidden while
		// the user is interacting.
		HandlerManager.getInstance(getActivity()).cancelMessage(handler, 12);
	}

	private void initTvGroupManager() {
		// The singleton is fetched only once, but each call creates a new listener and keeps it in
		// the field, so onDestroy removes the same instance that was added.
		if (tvGroupManager == null) {
			tvGroupManager = EpgManager.getInstance(getActivity());
		}

		tvGroupListener = new TvGroupListener(this);

		tvGroupManager.addListener(tvGroupListener);
	}

	private void initEpgManager() {
		if (epgManager == null) {
			epgManager = EpgListManager.getInstance(getActivity());
		}

		epgListener = new EpgQueryListener(this);

		if (epgManager != null) {
			epgManager.addListener(epgListener);
		}
	}

	/**
	 * id is a date string; showEpg passes today's entry from PlayerSettings2.getEpgDays().
	 */
	private void requestEpgList(Tv tv, String id) {
		if (epgManager != null) {
			Log.i("6666", " 下载对应日期的epg列表***************** ");
			epgManager.loadEpgList(tv, id);
		}
	};

	private void initProgramManager() {
		if (programManager == null) {
			programManager = FavoriteManager.getInstance(getActivity());
		}
		programListener = new TvListListener(this);

		programManager.addListener(programListener);
	}

	/* 下载当前节目列表 */
	final void loadProgramList() {
		if (programManager != null) {
			programManager.load();
		}
	}

	public void initSeekBar(View view) {
		seekBar.setOnSeekBarChangeListener(new TimeShiftSeekListener(this));
	}

	/**
	 * Seek bar units are seconds. With replay enabled, timeshift is authorized at readPlayTime -
	 * duration, so readPlayTime 600 and duration 900 give -300, and the bar is set to 600. With
	 * replay disabled, only a toast appears and the bar is left alone.
	 */
	void seekPlayback(Tv tv, int readPlayTime, int duration) {
		if (AppConfig.replaySwitchEnabled) {
			PlayAuthManager.getInstance(getActivity()).authorizeTimeshift(true, tv, readPlayTime - duration);
			seekBar.setProgress(readPlayTime);
		} else {
			ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.playe_online_no_back));
		}
	}

	/**
	 * Used when a drag goes past the live point: the bar snaps back to readPlayTime before the
	 * toast.
	 */
	void showNoFastForward(int readPlayTime) {
		/* 进度条还回到原来位置 */
		seekBar.setProgress(readPlayTime);
		ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.playe_online_no_fast_forward));
	}

	public void startRefreshTimer() {
		// Each call makes a new Timer and overwrites the field; it is called once from
		// onCreateView.
		refreshTimer = new Timer();
		refreshTimer.schedule(new ControlTimerTask(this), 0, 1000);
	}

	public void startAutoHide() {
		// Queues message 12 through HandlerManager; cancelAutoHide is its counterpart.
		HandlerManager.getInstance(getActivity()).scheduleMessage(handler, 12);
	}

	/**
	 * 判断tv是否已经收藏了，设置收藏图标
	 */
	private void updateCollectImage() {
		// With no current channel, the icon keeps whatever image it had.
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv != null) {
			if (ChannelWriter.getInstance(getActivity()).isCollected(tv.getId())) {
				collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
			} else {
				collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
			}
		}
	}

	private void initPlayTimer() {
		if (playTimer == null) {
			playTimer = AuthCodeTimer.getInstance(getActivity());
		}
		// Binds the shared timer's callback to this fragment; the timer itself is only started
		// later, from updateProgressBar.
		playTimer.setCallback(new ProgressCallbackListener(this));
	}

	void loadEpgs(Tv tv) {
		Log.i("YG", "2条epg节目    onLoaded  下载当前后续2条epg");
		// Asks for a count of 2 EPG entries, matching the current/next pair that setEpgNames
		// stores.
		NetSystemManager.getInstance(getActivity()).getCurrentEpgs(tv, 2, 5000, 5000,
				new EpgLoadListener(this));
	}

	void setEpgNames(Epg epg, Epg next) {
		// Needs an attached activity because the fallback text comes from its resources; a
		// detached fragment changes nothing. A null current or next entry is replaced by the
		// R.string.nodata text.
		if (getActivity() != null && isAdded()) {
			if (epg != null) {
				PlayerSettings2.setCurrentEpgName(epg.getEventName());
			} else {
				PlayerSettings2.setCurrentEpgName(getActivity().getResources().getString(R.string.nodata));
			}

			if (next != null) {
				PlayerSettings2.setNextEpgName(next.getEventName());
			} else {
				PlayerSettings2.setNextEpgName(getActivity().getResources().getString(R.string.nodata));
			}
		}
	}

	final void updatePlayInfo() {

	}

	/**
	 * With an EPG, this refreshes the bar and the time labels (start "20:00" shows "20:00:00"),
	 * stores the programme and resets playState so onMediaPrepared stops reloading. Today's EPG
	 * list for the current channel is requested whether or not the EPG was null.
	 */
	void showEpg(Epg epg) {
		if (epg != null) {
			updateProgressBar(epg);
			currentTimeText.setText(epg.getStartTime() + ":00");
			totalTimeText.setText(epg.getEndTime() + ":00");
			PlayerSettings2.setCurrentEpg(epg);
			PlayerSettings2.setCurrentEpgId(epg.getId());
			playState = -1;
		}

		Tv temporary_tv = PlayerSettings2.getCurrentTv();
		if (temporary_tv != null) {
			EpgItem info = PlayerSettings2.getEpgDays().get(EpgFragment.TODAY);
			requestEpgList(temporary_tv, info.getDate());
		} else {
			Log.i("6666", "temporary_tv  is null ");
		}
	}

	/**
	 * 更新进度条信息
	 * */
	private void updateProgressBar(Epg epg) {
		String startStr = epg.getStartTime();
		String endStr = epg.getEndTime();

		String dateStr = DateUtils2.format(new Date(TimeUtil.now()),
				"yyyy-MM-dd");
		long start = DateUtils2.parse(dateStr + " " + startStr,
				"yyyy-MM-dd HH:mm");
		long end = DateUtils2.parse(dateStr + " " + endStr,
				"yyyy-MM-dd HH:mm");
		long now = TimeUtil.now();
		if (start > now) {
			start -= DateUtils.DAY_IN_MILLIS;
		}

		long endCount = end - now; // 结束剩余
		long current = now - start; // 已播放

		long progress = end - start;

		// Works in milliseconds and converts to whole seconds; the seek bar maximum is the
		// programme length in seconds.
		seekBar.setMax(Integer.valueOf((int) progress / 1000));

		if (endCount <= 0) {
			endCount = 5000;
			epgLoadCount++;
			// A type-0 TvGroup reload is requested once per session; later expired hits only log
			// until onStop resets the count.
			if (epgLoadCount < 2 && tvGroupManager != null) {
				TvGroup group = new TvGroup();
				group.setType(0);

				tvGroupManager.load(group);
			} else {
				/* 不会再拿2条epg了 */
				Logs.i("不会再拿2条epg了");
			}
		}

		// The countdown runs to the programme end, or 5 s when the end has already passed, so the
		// timer fires again soon after the programme is over.
		playTimer.start(Integer.valueOf((int) endCount / 1000));

		playedSeconds = (int) current / 1000;
		seekBar.setProgress(playedSeconds);

	}

	@Override
	public void onResume() {
		// Login replay runs at most once per request because the flag is cleared straight after.
		if (PlayerSettings2.isNeedReplay()) {
			PlayAuthManager.getInstance(getActivity()).authorizeLiveLogin();
			PlayerSettings2.setNeedReplay(false);
		}
		setTitleAndPlayingName();// 设置标题栏
		restoreAfterShare();
		refreshCollectImage();
		// The old countdown is stopped before fresh EPG data is requested for the current channel.
		if (playTimer != null) {
			playTimer.stop();
		}

		if (PlayerSettings2.getCurrentTv() != null) {
			loadEpgs(PlayerSettings2.getCurrentTv());
		}
		updateDefinitionText();
		super.onResume();
		// Paired with PageTracker.onPageEnd in onPause.
		PageTracker.onPageStart(this.getClass());
	}

	/**
	 * Handles a channel that is already set when the view is created: EPG loading, subject to
	 * loadEpgIfNeeded's day check, and the start of live collection.
	 */
	private void initCurrentTv() {
		Tv tv = PlayerSettings2.getCurrentTv();

		if (tv != null) {
			loadEpgIfNeeded(tv);
			startLiveCollect(tv);
		} else {
			Logs.i("当前的tv 节目为空");
		}

	}

	/**
	 * The local isFullScreen shadows the field and comes from PlayerSettings2. In full screen with
	 * a real programme name, channel "CH1" and programme "News" give "CH1: News". A null, empty or
	 * placeholder name, or the small screen, shows the channel name only.
	 */
	private void setTitleAndPlayingName() {
		String epgCurrentName = PlayerSettings2.getCurrentEpgName();
		boolean isFullScreen = PlayerSettings2.isFullScreenState();
		Log.i("TGH", "直播控制器中标题的节目名  "+"setTitleAndPlayingName: epgCurrentName  :"+epgCurrentName+"   mOrientation  :"+isFullScreen);
		if (isFullScreen) {
			if (epgCurrentName != null && !TextUtils.isEmpty(epgCurrentName) && !epgCurrentName.equals("暂无节目信息")) {
				titleText.setText(PlayerSettings2.getChannelName() + ": " + PlayerSettings2.getCurrentEpgName());
			} else {
				titleText.setText(PlayerSettings2.getChannelName());
			}
		} else {
			titleText.setText(PlayerSettings2.getChannelName());
		}
	}

	private void restoreAfterShare() {
		// Runs only after onShareClick: it sends 2 to MessageCenter, forces landscape and sends
		// message 1 to the handler.
		if (shareStarted) {
			MessageCenter.getInstance().sendMessage(2);
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			handler.sendEmptyMessage(1);
		}
	}

	private void refreshCollectImage() {
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv != null) {
			if (ChannelWriter.getInstance(getActivity()).isCollected(tv.getId())) {
				collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
			} else {
				collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
			}
		} else {
			Log.i("TGH", "接收到收藏的消息时，直播数据为空  ");
		}
	}

	/**
	 * 显示播放控制器
	 */
	public void showControls() {
		boolean isLandscape = isLandscape();//当前是否是横屏
		if (isLandscape) {//如果是横屏
			//如果是显示了
			if (bottomLayout.getVisibility() == View.VISIBLE) {//播放控制条
				hideControls();//隐藏播放控制类
			} else {
				Log.i("6666", "显示控制器是走了不应该走的逻辑  &&&&&&&&&& 6 ："+ isLandscape);
				bottomLayout.setVisibility(View.VISIBLE);
				fullscreenLayout.setVisibility(View.GONE);
				fullscreenButton.setVisibility(View.GONE);
				lockImage.setVisibility(View.VISIBLE);
				topLayout.setVisibility(View.VISIBLE);
				updateInteractionImages();
			}
		} else {
			lockImage.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			fullscreenLayout.setVisibility(View.VISIBLE);
			fullscreenButton.setVisibility(View.VISIBLE);
			videoTypeLayout.setVisibility(View.GONE);
			topLayout.setVisibility(View.VISIBLE);
		}
		EventBus.getInstance().post(-2);
	}

	/**
	 * 隐藏播放控制类
	 */
	public void hideControls() {
		// 控制器全部隐藏
		topLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		videoTypeLayout.setVisibility(View.GONE);
		fullscreenLayout.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);
		pushImage.setVisibility(View.GONE);
		remoteImage.setVisibility(View.GONE);
		recordImage.setVisibility(View.GONE);
		PlayerSettings2.setControllerActive(true);
	}


	/**
	 * Only updates the field; no views change.
	 */
	public void setFullScreen(boolean isFullScreen) {
		this.isFullScreen = isFullScreen;

	}

	/**
	 * 根据配置显示互动按钮
	 */
	private void updateInteractionVisibility() {
		if (AppConfig.epgSwitchEnabled) {
			interactionText.setVisibility(View.VISIBLE);

		} else {
			interactionText.setVisibility(View.GONE);
		}
	}


	/**
	 * 小窗口最小化情况
	 */
	public void showMinimizedViews() {
		// Returns early when detached, or when collectImage is still null because the views have
		// not been injected yet.
		if (getActivity() == null || !isAdded()) {
			return;
		}
		if (collectImage == null) {
			return;
		}
		collectImage.setVisibility(View.GONE);
		shareImage.setVisibility(View.GONE);
		channelSelectText.setVisibility(View.GONE);
		itemsText.setVisibility(View.GONE);
		interactionText.setVisibility(View.GONE);
		timeNowText.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);
		// In the small screen the full-screen button is the only control left visible.
		fullscreenLayout.setVisibility(View.VISIBLE);
		fullscreenButton.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.GONE);
		// 推屏和遥控感觉应该要隐藏
		pushImage.setVisibility(View.GONE);
		remoteImage.setVisibility(View.GONE);
		recordImage.setVisibility(View.GONE);
		gestureGuideLayout.setVisibility(View.GONE);
		EventBus.getInstance().post(-1);
		EventBus.getInstance().post(-2);
	}

	/**
	 * 大窗口最大化显示
	 */
	public void showMaximizedViews() {
		shareImage.setVisibility(View.VISIBLE);
		collectImage.setVisibility(View.VISIBLE);
		channelSelectText.setVisibility(View.VISIBLE);
		itemsText.setVisibility(View.VISIBLE);
		lockImage.setVisibility(View.VISIBLE);
		timeNowText.setVisibility(View.VISIBLE);
		updateInteractionVisibility();
		fullscreenLayout.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.GONE);
		if (!PlayerSettings2.isScreenLocked()) {
			bottomLayout.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.VISIBLE);
		}
		startAutoHide();
		updateInteractionImages();// 设置推屏、遥控等按钮
		updateDefinitionVisibility();
	}

	/** 有多码率时显示清晰度按钮 */
	private void updateDefinitionVisibility() {
		// Re-reads the shared static rate list each time. INVISIBLE, rather than GONE, keeps the
		// button's space in the layout when there are no rates.
		qualityList = BitRateManager.rateItems;
		if (qualityList != null && qualityList.size() > 0) {
			Log.i("TGH", "直播多码率的条数   ："+ qualityList.size());
			definitionText.setVisibility(View.VISIBLE);
		} else {
			definitionText.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 是否显示推屏、遥控等間隔視圖
	 */
	private void updateInteractionImages() {
		// A null or empty interaction link hides all three icons; any other link shows them.
		if (!TextUtils.isEmpty(PlayerSettings2.getInteractionLink())) {
			pushImage.setVisibility(View.VISIBLE);
			remoteImage.setVisibility(View.VISIBLE);
			recordImage.setVisibility(View.VISIBLE);
		} else {
			pushImage.setVisibility(View.GONE);
			remoteImage.setVisibility(View.GONE);
			recordImage.setVisibility(View.GONE);
		}
	}

	private void showGestureGuide() {
		// The shown flag is set before the guide appears, so only a call made while the flag is
		// false shows it; every later call hides it.
		if (!PlayerSettings.getInstance(getActivity()).isGestureGuideShown()) {
			PlayerSettings.getInstance(getActivity()).setGestureGuideShown(true);
			gestureGuideLayout.setVisibility(View.VISIBLE);
		} else {
			gestureGuideLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Each id is dispatched to its handler; ids without a case fall through to default and do
		// nothing.
		switch (view.getId()) {
		case R.id.online_selchannel:// 频道列表
			onChannelSelectClick();
			break;
		case R.id.online_items:// 节目列表
			onItemsClick();
			break;
		case R.id.online_interaction:// 互动按钮
			onInteractionClick();
			break;
		case R.id.online_playerBackImageButton: // 最小化播放窗口
			onBackClick();
			break;
		case R.id.online_more_share_imageview: // 分享
			onShareClick();
			break;
		case R.id.online_more_collect_imageview: // 收藏
			onCollectClick();
			break;
		case R.id.online_big_lock: // 横竖屏锁
			onLockClick();
			break;
		case R.id.interaction_right_tuiping: // 推屏
			pushScreen();
			break;
		case R.id.interaction_right_laping: // 拉屏
			pullScreen();
			break;
		case R.id.online_big_FullscreenImageButton: // 大或小屏
			onFullscreenClick();
			break;
		case R.id.online_definitionImageButton: // 码率按钮
			onDefinitionClick();
			break;
		case R.id.online_hdmi_textview:
			selectHdmi();
			break;
		case R.id.online_hdv_modes_textview:
			selectHdv();
			break;
		case R.id.online_sd_modes_textview:
			selectSd();
			break;
		case R.id.online_fluent_modes_textview:
			selectFluent();
			break;
		default:
			break;
		}

	}

	/**
	 * Posts 2 to the event bus, hides the controls, reports action 1 and asks for ad slot 2;
	 * onChannelSelectClick follows the same pattern with 1, 2 and 3.
	 */
	private void onItemsClick() {
		EventBus.getInstance().post(2);
		hideControls();
		// 节目列表上报
		ActionManager.getInstance().report(1);
		showAd(2);
	}

	private void onChannelSelectClick() {
		EventBus.getInstance().post(1);
		hideControls();
		// 频道列表上报
		ActionManager.getInstance().report(2);
		showAd(3);
	}

	/**
	 * Ads are shown only when AppConfig.portalDebugEnabled is true; otherwise the call only logs.
	 */
	private void showAd(int time) {
		if (AppConfig.portalDebugEnabled) {
			AdManager.getInstance().show(time);
		} else {
			Logs.i("广告功能没有开启");
		}
	}

	/**
	 * Without a listener nothing happens. With a small screen allowed and the view big, back
	 * shrinks the player; in every other case it exits.
	 */
	private void onBackClick() {
		if (fullscreenListener != null) {
			if (PlayerSettings2.isSmallScreenAllowed()) {
				if (isFullScreen) {
					fullscreenListener.onFullScreenToggled(false);
					showMinimizedViews();
					isFullScreen = false;
				} else {
					fullscreenListener.exitPlayer();
				}
			} else {
				fullscreenListener.exitPlayer();
			}
		}
	}

	private void onInteractionClick() {
		// The flag is reset to false right after posting 8, so a click that posts 8 leaves it
		// false again for the next click.
		interactionToggled = !interactionToggled;
		if (interactionToggled) {
			EventBus.getInstance().post(8);
			interactionToggled = false;
			hideControls();
		} else {
			EventBus.getInstance().post(-8);
		}
	}

	/**
	 * Opens or closes the definition menu. Rates are counted from the end of the list: fluent is
	 * always the last entry, sd the one before it, hdv the one before that, and hdmi is first only
	 * when there are four. So the list size decides which rows appear. A size of 0, or above 4,
	 * leaves the menu hidden.
	 */
	private void onDefinitionClick() {
		qualityList = BitRateManager.rateItems;
		if (videoTypeLayout.getVisibility() == View.GONE) {
			if (qualityList != null && qualityList.size() > 0) {
				int count = qualityList.size();
				Log.i("YG", "直播多码率的个数   ："+ count);
				if (count == 3) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (count == 2) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.GONE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (count == 1) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.GONE);
					sdText.setVisibility(View.GONE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (count == 0) {
					videoTypeLayout.setVisibility(View.GONE);
				} else if (count == 4) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.VISIBLE);
					hdvText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				}
			}
		} else {
			videoTypeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * With 4 rates hdv is index 1, with 3 it is index 0; other sizes keep the previous
	 * qualityIndex. Playback restarts only if the definition at that index differs from the stored
	 * one. TextUtils.isDigitsOnly returns true for an empty string, so empty or all-digit URLs are
	 * skipped.
	 */
	private void selectHdv() {
		videoTypeLayout.setVisibility(View.GONE);
		hdvText.setTextColor(getActivity().getResources().getColor(       //select
						R.color.white));
		definitionText.setText("高清");
		selectDefinition(hdvText, sdText, hdmiText, fluentText);
		if (qualityList != null) {
			if (qualityList.size() == 4) {
				currentQuality = qualityList.get(1);
				qualityIndex = 1;
			} else if (qualityList.size() == 3) {
				currentQuality = qualityList.get(0);
				qualityIndex = 0;
			}

			if (isDefinitionChanged(qualityIndex)) {
				PlayerSettings2.setSeekPosition(0);
				PlayerSettings2.setDefinition(qualityList.get(qualityIndex).getDefinition());

				if (currentQuality != null && !TextUtils.isDigitsOnly(currentQuality.getPlayUrl())) {
					ChannelObservable.getInstance().notifyPlay(true, 1, currentQuality.getPlayUrl());
				}
			}
		}
	}

	/**
	 * sd sits second from the end: index 2 of 4, 1 of 3 and 0 of 2. The seek position is reset to
	 * 0 before the restart, as in the other select methods.
	 */
	private void selectSd() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("标清");
		selectDefinition(sdText, hdvText, hdmiText, fluentText);
		if (qualityList != null) {
			if (qualityList.size() == 4) {
				currentQuality = qualityList.get(2);
				qualityIndex = 2;
			} else if (qualityList.size() == 3) {
				currentQuality = qualityList.get(1);
				qualityIndex = 1;
			} else if (qualityList.size() == 2) {
				currentQuality = qualityList.get(0);
				qualityIndex = 0;
			}

			if (isDefinitionChanged(qualityIndex)) {
				PlayerSettings2.setSeekPosition(0);
				PlayerSettings2.setDefinition(qualityList.get(qualityIndex).getDefinition());

				if (currentQuality != null && !TextUtils.isDigitsOnly(currentQuality.getPlayUrl())) {
					ChannelObservable.getInstance().notifyPlay(true, 1,
							currentQuality.getPlayUrl());
				}
			}
		}
	}

	/**
	 * hdmi exists only in a four-entry list, at index 0; for other sizes qualityIndex keeps its
	 * earlier value.
	 */
	private void selectHdmi() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("超清");
		selectDefinition(hdmiText, sdText, hdvText, fluentText);
		if (qualityList != null) {
			if (qualityList.size() == 4) {
				currentQuality = qualityList.get(0);
				qualityIndex = 0;
			}

			if (isDefinitionChanged(qualityIndex)) {
				PlayerSettings2.setSeekPosition(0);
				PlayerSettings2.setDefinition(qualityList.get(qualityIndex).getDefinition());

				if (currentQuality != null && !TextUtils.isDigitsOnly(currentQuality.getPlayUrl())) {
					ChannelObservable.getInstance().notifyPlay(true, 1,
							currentQuality.getPlayUrl());
				}
			}
		}
	}

	/**
	 * fluent is always the last entry: index 3, 2, 1 or 0 for list sizes 4 to 1.
	 */
	private void selectFluent() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("流畅");
		selectDefinition(fluentText, sdText, hdmiText, hdvText);
		if (qualityList != null) {
			if (qualityList.size() == 4) {
				currentQuality = qualityList.get(3);
				qualityIndex = 3;
			} else if (qualityList.size() == 3) {
				currentQuality = qualityList.get(2);
				qualityIndex = 2;
			} else if (qualityList.size() == 2) {
				currentQuality = qualityList.get(1);
				qualityIndex = 1;
			} else if (qualityList.size() == 1) {
				currentQuality = qualityList.get(0);
				qualityIndex = 0;
			}

			if (isDefinitionChanged(qualityIndex)) {
				PlayerSettings2.setSeekPosition(0);
				PlayerSettings2.setDefinition(qualityList.get(qualityIndex).getDefinition());
				Log.i("YG", "点击   ："+ PlayerSettings2.getDefinition());

				if (currentQuality != null && !TextUtils.isDigitsOnly(currentQuality.getPlayUrl())) {
					ChannelObservable.getInstance().notifyPlay(true, 1,
							currentQuality.getPlayUrl());
				}
			}
		}
	}

	private void initQualityIndex() {
		// Seeds the index from the stored definition value before the user picks anything.
		qualityIndex = PlayerSettings2.getDefinition();
	}

	/**
	 * Compares the stored definition with the definition of the entry at the given index, which
	 * must be valid for qualityList. With no list, it returns false, so nothing restarts.
	 */
	private boolean isDefinitionChanged(int definition) {
		int quality = PlayerSettings2.getDefinition();

		if (qualityList != null) {
			return quality != qualityList.get(definition).getDefinition();
		} else {
			return false;
		}
	}

	private void onFullscreenClick() {
		// Flips the flag before checking the listener or the small-screen setting, so it changes
		// even when no view change follows.
		isFullScreen = !isFullScreen;
		if (fullscreenListener != null) {
			if (PlayerSettings2.isSmallScreenAllowed()) {
				// 判断配置文件
				if (isFullScreen) {
					fullscreenListener.onFullScreenToggled(true); // 大屏
					showMaximizedViews(); // 最大化显示
				} else {
					fullscreenListener.onFullScreenToggled(false); // 小屏
					showMinimizedViews(); // 最小化显示
				}
			} else {
				Logs.i("不允许有小屏播放器");
			}
		}
	}

	/**
	 * 收藏按钮的状态
	 */
	private void onCollectClick() {
		boolean isUser = LoginManager.getInstance(getActivity()).isUser();
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv != null) {
			boolean isCollect = ChannelWriter.getInstance(getActivity()).isCollected(tv.getId());
			if (isUser) {
				if (isCollect) {
					removeFavorite(tv);
				} else {
					addFavorite(tv);
				}
			} else {
				if (AppConfig.logEnabled) {
					if (isCollect) {
						collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
						ChannelWriter.getInstance(getActivity()).remove(tv.getId());
						ToastUtil.showShortToast(getActivity(), "成功移除喜爱频道");
					} else {
						collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
						saveLocalFavorite(tv);
						ToastUtil.showShortToast(getActivity(), "成功添加喜爱频道");
					}
				} else {
					ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
				}
			}
		}
	}

	/**
	 * The title and image of the last share, kept after the dialog closes.
	 */
	private String shareTitle;

	private String shareImageUrl;

	/**
	 * With no current channel, fixed fallbacks are used. shareStarted is set so that onResume
	 * restores landscape once the share returns.
	 */
	private void onShareClick() {
		Tv tv = PlayerSettings2.getCurrentTv();
		if (tv != null) {
			shareTitle = buildShareTitle(tv.getName(), PlayerSettings2.getCurrentEpgName());
			shareImageUrl = tv.getImageLink();
		} else {
			shareTitle = "中央电视台";
			shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		showShareDialog(shareTitle, shareImageUrl);
		shareStarted = true;
		hideControls();
	}

	private void onLockClick() {
		// Locking hides the controls but keeps the lock icon visible with auto-hide scheduled.
		// Unlocking shows the controls and sends message 1. Each branch sets its own lock
		// drawable.
		PlayerSettings2.setScreenLocked(!PlayerSettings2.isScreenLocked());
		if (PlayerSettings2.isScreenLocked()) {
			// 锁定屏幕旋转
			hideControls();
			lockImage.setBackgroundResource(R.drawable.big_open_lock);
			lockImage.setVisibility(View.VISIBLE);
			startAutoHide();
			ToastUtil.showShortToast(getActivity(), "锁定屏幕旋转");
		} else {
			// 开启屏幕旋转
			showControls();
			lockImage.setBackgroundResource(R.drawable.big_close_lock);
			lockImage.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(1);
			ToastUtil.showShortToast(getActivity(), "开启屏幕旋转");
		}
	}

	/**
	 * 推屏
	 */
	private void pushScreen() {
		// Needs a non-empty interaction link. VOD is pushed when a VOD is playing and set;
		// otherwise the live channel is pushed with the bar's current seconds. With neither,
		// nothing is sent.
		if (PlayerSettings2.getInteractionLink() != null && !PlayerSettings2.getInteractionLink().equals("")) {
			if (PlayerSettings2.isVodPlaying() && PlayerSettings2.getCurrentVod() != null) {
				// 点播
				UdpController.getInstance(getActivity()).send("tui", null, null, null, seekBar.getProgress());
			} else {
				Tv tv = PlayerSettings2.getCurrentTv();
				if (tv != null) {
					// 直播
					UdpController.getInstance(getActivity()).send("Tv", tv, null, null, seekBar.getProgress());
				}
			}
		} else {
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 拉屏
	 */
	private void pullScreen() {
		if (PlayerSettings2.getInteractionLink() != null && !PlayerSettings2.getInteractionLink().equals("")) {
			// The controller connects before sending the request, which carries position 0.
			UdpController.getInstance(getActivity()).connect();
			UdpController.getInstance(getActivity()).send("RequestJilt", null, null, null, 0);
		} else {
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 根据码率显示码率的清晰度
	 */
	private void updateDefinitionText() {
		// Stored definition values 3, 2, 1 and 0 map to hdmi, hdv, sd and fluent; any other value
		// leaves the labels unchanged.
		if (PlayerSettings2.getDefinition() == 3) {
			selectDefinition(hdmiText, sdText, hdvText, fluentText);
			definitionText.setText("超清");
		} else if (PlayerSettings2.getDefinition() == 2) {
			selectDefinition(hdvText, sdText, hdmiText, fluentText);
			definitionText.setText("高清");
		} else if (PlayerSettings2.getDefinition() == 1) {
			selectDefinition(sdText, hdvText, hdmiText, fluentText);
			definitionText.setText("标清");
		} else if (PlayerSettings2.getDefinition() == 0) {
			selectDefinition(fluentText, hdvText, hdmiText, sdText);
			definitionText.setText("流畅");
		}
	}

	/**
	 * Highlights the first view in white with the selected background and greys the other three.
	 */
	private void selectDefinition(TextView select, TextView text1,
			TextView text2, TextView text3) {
		select.setTextColor(getActivity().getResources().getColor(       //select
						R.color.white));
		text1.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		text2.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		text3.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		select.setBackgroundResource(R.drawable.bg_selected_duomalv);
		text1.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
		text2.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
		text3.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
	}

	/**
	 * Type 1 is the argument passed to ShareTextBuilder for live-channel text.
	 */
	private String buildShareTitle(String channelName, String epgName) {
		return new ShareTextBuilder().buildShareText(getActivity(), 1, channelName, epgName);
	}

	@SuppressLint("NewApi")
	private void showShareDialog(String shareTitle, String shareImageUrl) {
		if (TextUtils.isEmpty(shareTitle)) {
			shareTitle = "中央电视台";
		}

		if (TextUtils.isEmpty(shareImageUrl)) {
			Log.i("share", "直播图片链接为空");
			shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
		}

		SharePopup dialog = new SharePopup(getActivity(), shareTitle, shareImageUrl, false);
		dialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showGestureGuide();
		}
		setTitleAndPlayingName();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Asynchronous server add with two 5000 arguments; the outcome goes to
	 * ChannelFavoriteAddListener.
	 */
	public void addFavorite(Tv tv) {
		NetCollectionManager.getInstance(getActivity()).addTvCollection(tv, 5000, 5000, new ChannelFavoriteAddListener(this));
	}

	/**
	 * Gives the channel the last stored channel's seq + 1 (last 4 gives 5), or 1 when the list is
	 * null or empty. A null last entry leaves seq unchanged. Nothing is saved while detached.
	 */
	void saveLocalFavorite(Tv tv) {
		if (tv != null) {
			if (getActivity() != null) {
				List<Tv> tvs = LocalDataStore.getInstance(getActivity()).getCollectedTvs();
				if (tvs != null && tvs.size() > 0) {
					Tv t = tvs.get(tvs.size() - 1);
					if (t != null) {
						tv.setSeq(t.getSeq() + 1);
					}
				} else {
					tv.setSeq(1);
				}

				ChannelWriter.getInstance(getActivity()).add(tv);
			}
		}
	}

	/**
	 * Asynchronous server delete; the outcome goes to FavoriteRemoveListener.
	 */
	public void removeFavorite(Tv tv) {
		NetCollectionManager.getInstance(getActivity()).deleteTvCollection(tv, 5000, 5000, new FavoriteRemoveListener(this));
	}

	/**
	 * Implemented by the host through setControlListener: exitPlayer closes playback and
	 * onFullScreenToggled switches between big and small.
	 */
	public interface ChannelControlListener {
		public void exitPlayer();

		public void onFullScreenToggled(boolean isFullScreen);
	}


	public String getListenerTag() {
		return null;
	}

	/**
	 * Every state change first closes the current live collection; a live channel (cmd 1) starts
	 * the next one. Only state true with cmd 1
	 * maximizes the views and marks playState; cmd 3 only stops the countdown.
	 */
	@Override
	public void onPlayStateChanged(boolean state, int cmd, Tv tv, Epg epg, VOD vod, int mode) {
		updatePlayInfo();
		updateDefinitionText();
		finishLiveCollect();
		if (cmd == 1 && tv != null) {
			startLiveCollect(tv);
		}
		setTitleAndPlayingName();
		if (state) {
			if (cmd == 1) {
				playState = cmd;
				showMaximizedViews();
				// Marks the player big, so a later back press shrinks it first when small screens
				// are allowed.
				isFullScreen = true;
				// Refreshes the favourite icon for the channel that has just started.
				Tv tv1 = PlayerSettings2.getCurrentTv();
				if (tv1 != null) {
					if (ChannelWriter.getInstance(getActivity()).isCollected(tv1.getId())) {
						collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
					} else {
						collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
					}
				}
			} else if (cmd == 3) {
				if (playTimer != null) {
					playTimer.stop();
				}
			}
		} else if (cmd == 1 && (isFullScreen || !PlayerSettings2.isSmallScreenAllowed())) {
			// the first play's rates are known only now; the small screen hides the button
			updateDefinitionVisibility();
		}
	}

	public void setControlListener(ChannelControlListener listener) {
		fullscreenListener = listener;
	}

	@Override
	public void onDestroy() {
		// Undoes every registration made during onCreateView, including the listener instances the
		// three init methods kept.
		PlayDispatcher.getInstance().unregister(this);
		TitleManager.getInstance().unregister(this);
		LoadingObservable.getInstance().unregister(this);
		if (playTimer != null) {
			playTimer.stop();
		}
		if (refreshTimer != null) {
			// Timer.cancel discards the scheduled task, so the one-second refresh stops with the
			// fragment.
			refreshTimer.cancel();
		}

		if (tvGroupManager != null && tvGroupListener != null) {
			tvGroupManager.removeListener(tvGroupListener);
		}

		if (epgManager != null && epgListener != null) {
			epgManager.removeListener(epgListener);
		}

		if (programManager != null && programListener != null) {
			programManager.removeListener(programListener);
		}

		super.onDestroy();
	}

	@Override
	public void onPlaybackStopped(int cmd) {

	}

	@Override
	public void onPlaybackResumed() {

	}

	@Override
	public void onMediaPrepared(FvMediaPlayer player, int what) {

		// Reloads EPG data only after a live start and before showEpg resets playState, so
		// repeated prepares do not keep requesting it.
		if (playState == 1) {
			Tv tv = PlayerSettings2.getCurrentTv();
			if (tv != null) {
				loadEpgIfNeeded(tv);
			}
		}
	}

	/**
	 * EPG entries load only when more than five EPG days are known: seven days loads, while five,
	 * an empty list or null does nothing.
	 */
	final void loadEpgIfNeeded(Tv tv) {
		List<EpgDay> epgItems = PlayerSettings2.getEpgDays();
		if (epgItems != null && epgItems.size() > 5) {
			loadEpgs(tv);
		}
	}

	@Override
	public void onPlaybackCompleted() {

	}

	@Override
	public void onPlaybackStarted(FvMediaPlayer player, int readCount, int writeCount) {

	}

	@Override
	public void onVodStateChanged(boolean state, int mode, VOD vod, int seconds) {

	}

	/**
	 * Any orientation other than landscape, including undefined, counts as not landscape.
	 */
	private boolean isLandscape() {
		int orientation = getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return false;
		} else {
			return false;
		}
	}

	@Override
	public void onPause() {
		// Ends the page timing that onResume started.
		super.onPause();
		PageTracker.onPageEnd(this.getClass());
	}

	@Override
	public void onStop() {
		// Stops the countdown and resets epgLoadCount, so the next session may reload the channel
		// group once again. It also ends the current live collection.
		if (playTimer != null) {
			playTimer.stop();
		}
		epgLoadCount = 0;
		finishLiveCollect();
		super.onStop();
	}

	@Override
	public void onTitleUpdate(int prrogress, String playTime) {
		if (!TextUtils.isEmpty(playTime)) {
			titleText.setText(playTime);
		}
	}

	/**
	 * Reuses a liveAction left behind by a short view, overwrites its channel name, sID and start
	 * time (yyyy-MM-dd HH:mm:ss), and saves it right away. collectStartTime is the baseline for
	 * finishLiveCollect.
	 */
	private void startLiveCollect(Tv tv) {
		// 直播信号采集，开始统计
		Log.i("caiji", "开始采集直播tv信息   ："+ tv);
		collectStartTime = TimeUtil.now();
		String startTime = DateFormat.format("yyyy-MM-dd HH:mm:ss",
				collectStartTime).toString();
		if (liveAction == null) {
			liveAction = new LiveActionBean();
		}
		liveAction.setCHNAME(tv.getName());
		liveAction.setSID(tv.getsID() + "");
		liveAction.setSWT(startTime);

		// 上报
		ErrorReporter.getInstance(getActivity()).saveAction(liveAction);
	}

	/**
	 * Programme length comes from the HH:mm start and end; a negative span gets a day added, so
	 * 23:00–01:00 gives -22 h + 24 h = 7200 s, stored as "7200". The start time is rewritten to
	 * full-date format, and all of it is saved only when a liveAction exists.
	 */
	private void collectEpg(Epg epg) { // 开始播放事件
		Log.i("caiji", "开始采集直播对应epg信息   ："+ epg);
		long duration = DateUtils2.parseTime(epg.getEndTime(), "HH:mm")
				- DateUtils2.parseTime(epg.getStartTime(), "HH:mm");
		if (duration < 0) {
			duration += DateUtils.DAY_IN_MILLIS;
		}
		if (duration != 0) {
			durationText = (duration / 1000) + "";
		}

		String startTime = TimeUtil.convertFormat(epg.getStartTime(), "HH:mm",
				"yyyy-MM-dd HH:mm:ss");
		if (liveAction != null) {
			liveAction.setEVENTNAME(epg.getEventName());
			liveAction.setED(durationText);
			liveAction.setEST(startTime);

			// 上报
			ErrorReporter.getInstance(getActivity()).saveAction(liveAction);
		}
	}

	/**
	 * Watching time is in whole seconds since collectStartTime. Only views longer than 60 seconds
	 * (90 s uploads, 60 s does not) are uploaded and cleared. A shorter view leaves liveAction in
	 * place for the next startLiveCollect to reuse.
	 */
	private void finishLiveCollect() {
		int duration = (int) ((TimeUtil.now() - collectStartTime) / 1000);
		Log.i("caiji", "结束采集直播信息的观看时间   ："+ duration);
		if (duration > 60) {
			if (liveAction != null) {
				liveAction.setDURATION(duration);
				Log.i("caiji", "结束采集直播信息   ："+ liveAction);
				// 上报
				ErrorReporter.getInstance(getActivity()).uploadAction(liveAction);
				liveAction = null;
			}
		}
	}

}
