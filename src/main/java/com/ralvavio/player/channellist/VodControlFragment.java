/*
 * Drives the on-screen controls for on-demand video playback: it turns clicks, seek-bar releases,
 * horizontal swipes and definition choices into seeks, play and pause messages, next-item
 * dispatches and bit-rate switches, and it swaps between small-screen, full-screen and advert
 * layouts. Progress flows in through refreshProgress, which copies the player view's position
 * divided by 1000 into both seek bars and currentProgress and then queues handler message 7 one
 * second later. Shared playback state lives in the static PlayerSettings2: current VOD, position,
 * definition, lock and full-screen flags. The fragment hears about play, advert, title and
 * collection changes through ten observer registrations made in onCreateView and dropped in
 * onDestroy. currentProgress feeds breakpoint saving on pause, on completion and before moving to
 * the next item. Viewing time is measured from startCollect in onResume to endCollect in onStop or
 * on a VOD change.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Chronometer;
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
import com.ralvavio.adplug.listener.ActuateAdObservable;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.share.ShareTextBuilder;
import com.ralvavio.formwork.popup.SharePopup;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayManager;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.UdpController;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AuthCodeTimer;
import com.ralvavio.utils.CollectionManager;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.view.ToastUtil;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.debug.Logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/** 点播播放控制器 */
public class VodControlFragment extends Fragment implements OnClickListener, com.ralvavio.player.control.observer.PlayerListener, com.ralvavio.player.control.observer.PlayEventListener, com.ralvavio.player.control.observer.TitleUpdateListener, com.ralvavio.player.control.observer.ErrorCommandListener, com.ralvavio.player.control.observer.KeyEventListener, com.ralvavio.player.control.observer.TouchActionListener, com.ralvavio.player.control.observer.SeekDeltaListener,
		com.ralvavio.player.control.event.CollectStateListener, com.ralvavio.player.control.observer.VodStateListener ,com.ralvavio.player.control.observer.AdStateListener{

	/* 控制栏的容器 主要布局 */

	@ViewInject(R.id.vod_small_control_bar_Layout)
	private LinearLayout smallControlBar;

	/**
	 * Top bar used in full-screen mode; showControls and showFullScreenControls make it visible
	 * and hide smallControlBar, and the small-screen path does the reverse.
	 */
	@ViewInject(R.id.vod_bigtop_control_bar_Layout)
	private LinearLayout bigTopControlBar;

	// 小屏播放暂停按钮
	@ViewInject(R.id.vod_small_playing_Imagebutton)
	private ImageButton smallPlayButton;

	// 全屏，半屏切换按钮
	@ViewInject(R.id.vod_big_FullscreenImageButton)
	private ImageButton fullscreenButton;

	// 播放暂停
	@ViewInject(R.id.vod_big_playing_ImageButton)
	private ImageButton bigPlayButton;

	// 当前的时间文本信息
	@ViewInject(R.id.vod_timenow)
	private TextView timeNowText;

	// 让用户选择栏目的文本信息
	@ViewInject(R.id.vod_selchannel)
	private TextView selectChannelText;

	// 扫码交互
	@ViewInject(R.id.vod_interaction)
	private TextView interactionText;

	// 返回按钮
	@ViewInject(R.id.vod_playerBackImageButton)
	private ImageButton backButton;

	/**
	 * Full-screen seek bar. Its progress holds the player position divided by 1000 and is
	 * multiplied by 1000 again before seekTo. It is package-visible and set to null in onDestroy,
	 * so the methods that touch it check for null first.
	 */
	@ViewInject(R.id.vod_bigSeekBar)
	 SeekBar bigSeekBar;

	/**
	 * Small-screen twin of bigSeekBar; refreshProgress keeps both at the same progress, but
	 * onSmallSeekStop uses this bar's own max as the end limit instead of totalDuration.
	 */
	@ViewInject(R.id.vod_small_SeekBar)
	 SeekBar smallSeekBar;

	/**
	 * Shows the formatted drag position from updateDragTime and is reset to 00:00:00 on player
	 * status 5.
	 */
	@ViewInject(R.id.vod_bigCurrentChronometer)
	private Chronometer bigCurrentTime;

	/**
	 * Package-visible; within this class it is only written by the status-5 reset in
	 * onPlayerStateChanged.
	 */
	@ViewInject(R.id.vod_small_CurrentChronometer)
	Chronometer smallCurrentTime;

	/**
	 * Set from onMediaPrepared's duration argument and again in onTitleUpdate from the player
	 * view's duration divided by 1000.
	 */
	@ViewInject(R.id.vod_bigTotalChronometer)
	private Chronometer bigTotalTime;

	@ViewInject(R.id.vod_small_TotalChronometer)
	private Chronometer smallTotalTime;

	/**
	 * Background and clickability come from updateNextButton, which greys it once a series has no
	 * later episode.
	 */
	@ViewInject(R.id.vod_next_playing_Imagebutton)
	private ImageButton nextButton;

	// 锁屏按钮
	@ViewInject(R.id.vod_big_lock)
	private ImageView lockImage;

	/** 控制条布局 */
	// 进度条布局
	@ViewInject(R.id.vod_progresssLinearLayout)
	private LinearLayout progressLayout;

	// 控制条布局
	@ViewInject(R.id.vod_topRelativeLayout)
	private RelativeLayout topLayout;

	// 相对布局
	@ViewInject(R.id.container_vod)
	private RelativeLayout containerLayout;

	// 清晰度 按钮
	@ViewInject(R.id.vod_definitionImageButton)
	private TextView definitionText;

	// 4种码率选择的布局
	@ViewInject(R.id.vod_video_type_relativelayout)
	private RelativeLayout definitionLayout;

	// 影片名称
	@ViewInject(R.id.vod_titleTextView)
	private TextView titleText;

	// 收藏
	@ViewInject(R.id.vod_more_collect_imageview)
	private ImageView collectImage;

	// 手势引导布局
	@ViewInject(R.id.gesture_guide_frameLayout)
	private FrameLayout gestureGuideLayout;

	// 互动右导航栏 推屏 遥控 拉屏
	@ViewInject(R.id.interaction_right_tuiping)
	private ImageView pushScreenImage;

	@ViewInject(R.id.interaction_right_yaokong)
	private ImageView remoteControlImage;

	@ViewInject(R.id.interaction_right_laping)
	private ImageView pullScreenImage;

	// 剩余时间
	@ViewInject(R.id.vod_surplus_pay_time)
	TextView surplusPayTimeText;

	// 4种码率选择的文本
	@ViewInject(R.id.vod_hdv_modes_textview)
	private TextView hdText;

	/**
	 * Bit-rate option labels; toggleDefinitionLayout decides which are visible from the number of
	 * rates, and highlightDefinition paints the chosen one.
	 */
	@ViewInject(R.id.vod_sd_modes_textview)
	private TextView sdText;

	@ViewInject(R.id.vod_hdmi_textview)
	private TextView superHdText;

	@ViewInject(R.id.vod_fluent_modes_textview)
	private TextView fluentText;

	// 手势横滑时的视图
	@ViewInject(R.id.player_ff_or_back_relativelayout)
	LinearLayout seekInfoLayout;

	/**
	 * Its background flips between the forward and back drawables in updateSeekDirection.
	 */
	@ViewInject(R.id.player_ff_or_back_add_textview)
	private TextView seekDirectionText;

	/**
	 * Mirrors bigCurrentTime while dragging, and is zeroed on player status 5.
	 */
	@ViewInject(R.id.player_ff_or_back_time_textview)
	private TextView seekTimeText;

	// 广告布局
	@ViewInject(R.id.container_vod_ad_relativeLayout)
	private RelativeLayout adLayout;

	// 广告相关
	@ViewInject(R.id.vod_playerBackImageButton_ad)
	private ImageButton adBackButton;

	@ViewInject(R.id.vod_big_FullscreenImageButton_ad)
	private ImageButton adBigFullscreenButton;

	/**
	 * The small and big ad bars are switched by updateAdControlBar, which changes them only while
	 * an advert is playing.
	 */
	@ViewInject(R.id.vod_small_control_bar_Layout_ad)
	private RelativeLayout adSmallControlBar;

	@ViewInject(R.id.vod_big_control_bar_Layout_ad)
	private RelativeLayout adBigControlBar;

	@ViewInject(R.id.vod_FullscreenImageButton_ad)
	private ImageButton adFullscreenButton;

	/**
	 * Both ad volume buttons share one mute toggle in onClick and receive the same icon wherever
	 * this class sets one.
	 */
	@ViewInject(R.id.vod_small_volume_ad)
	private ImageButton adSmallVolumeButton;

	@ViewInject(R.id.vod_big_volume_ad)
	private ImageButton adBigVolumeButton;

	// 广告详情
	@ViewInject(R.id.vod_small_ad_details)
	private TextView adSmallDetailsText;

	@ViewInject(R.id.vod_big_ad_details)
	private TextView adBigDetailsText;

	/**
	 * Hidden together with adBackButton when an advert starts under orientation mode 14, shown
	 * otherwise.
	 */
	@ViewInject(R.id.vod_progresssLinearLayout_ad)
	private LinearLayout adProgressLayout;

	// 分享
	@ViewInject(R.id.vod_more_share_imageview)
	private ImageView shareImage;

	// 手势操作视图中显示的总时长
	@ViewInject(R.id.player_ff_or_back_all_time_textview)
	private TextView seekTotalTimeText;

	// 点播显示控制器的回调
	private VodControlCallback controlCallback;
	
	/**
	 * Created lazily by updateTimeNow with an HH:mm pattern and reused after that.
	 */
	private SimpleDateFormat timeFormat;
	
	NetVODManager netVodManager;

	// 是否全屏标记
	private boolean isFullScreen = false;

	// 控制条的显示与隐藏 标记
	boolean controlsHidden = false;

	// 是否弹出了分享
	boolean shareShown = false;

	// 交互层是否显示
	private boolean interactionShown = false;

	// 是否有付费截止时间
	private boolean hasDeadline = false;

	// 付费倒计时的字符串
	String payDeadline = "";

	/**
	 * Bar progress captured on the first step of a swipe; isFirstDrag guards the capture and
	 * seekToProgress re-arms it.
	 */
	int dragStartProgress = 0;

	private boolean isFirstDrag = true;

	/**
	 * Rate item picked by the last definition click; its URL goes into the play notification when
	 * the definition actually changes.
	 */
	private RateItem selectedBitRate = null;

	/**
	 * Snapshot of BitRateManager.rateItems taken when the definition button or picker is
	 * refreshed; the select methods index into it according to its size.
	 */
	private List<RateItem> bitRateList = null;

	/**
	 * Starts at 3, but initDefinition overwrites it in onCreateView with the stored definition;
	 * the select methods then set it to an index into bitRateList.
	 */
	private int selectedIndex = 3;

	/**
	 * Target of the numbered messages this class posts: 1, 4, 5, 7 directly and 12 through
	 * HandlerManager.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new StatusHandler(this);

	/**
	 * Kept between shares: when no VOD is current, share() reuses the previous text and image URL.
	 */
	private String shareText;

	/**
	 * Item length from player.getDuration() divided by 1000 in onMediaPrepared; playNextVod sets
	 * it back to 0 until the next item is prepared. onBigSeekStop and dragProgress compare against
	 * it.
	 */
	int totalDuration = 0;

	/**
	 * Last position read by refreshProgress. saveBreakpoint and saveEndBreakpoint need more than
	 * 5, uploadBreakpoint at least 10; stopBreakpointTimer resets it to 0.
	 */
	private int currentProgress = 0;

	private String shareImageUrl;

	// 授权时间显示的计时器
	private AuthCodeTimer authCodeTimer;

	// 定时器
	Timer breakpointTimer = null;

	/**
	 * Runs ProgressTimerTask once a second from onCreateView until onDestroyView cancels it; a
	 * java.util.Timer runs its tasks on its own background thread.
	 */
	private Timer progressTimer = null;

	/**
	 * Only assigned in onCreateView, so mute, restoreVolume and onKeyEvent depend on that having
	 * run.
	 */
	private AudioManager audioManager;

	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.vod_player_control, container, false);
		ViewUtils.inject(this, v);
		initView(v); // 设置控件的事件

		initHandler(v);
		
		netVodManager = NetVODManager.getInstance(getActivity());
		
		// Starts the once-a-second ProgressTimerTask; it is cancelled in onDestroyView.
		updateProgress();
		
		// Queues message 12 through HandlerManager, the same step taken after a touch release and
		// after controls are revealed.
		scheduleAutoHide();
		
		// Binds the shared AuthCodeTimer instance to a VolumeListener; onVodStateChanged later
		// starts it for the pay-deadline countdown.
		initAuthCodeTimer();
		
		disableControls();

		registerListeners();
		
		Log.i("6666", "点播控制器   ："+"************");
		
		// Seeds selectedIndex from the stored definition before any rate item has been chosen.
		initDefinition();

		initAudioManager();

		return v;
	}

	/**
	 * 注册监听器
	 */
	private void registerListeners() {
		// Each of these ten registrations has a matching unregister in onDestroy, so any new one
		// should be paired there as well.
		com.ralvavio.player.control.observer.LoadingObservable.getInstance().register(this);
		com.ralvavio.player.control.event.CollectObservable.getInstance().register(this);
		com.ralvavio.player.control.observer.PlaybackObservable.getInstance().register(this);
		com.ralvavio.player.control.observer.PlayDispatcher.getInstance().register(this);
		
		com.ralvavio.player.control.message.MessageCenter.getInstance().register(this);
		com.ralvavio.player.control.observer.TitleManager.getInstance().register(this);
		
		com.ralvavio.player.control.observer.KeyHandler.getInstance().register(this);
		UMServiceFactory.getUMSocialService("com.umeng.share");
		com.ralvavio.player.control.observer.AudioManagerStateObservable.getInstance().register(this);

		com.ralvavio.player.control.observer.VodObservable.getInstance().register(this);
		com.ralvavio.player.control.observer.AdStateObservable.getInstance().register(this);
	}

	/**
	 * Re-applies state that may have changed while the fragment was in the background: title,
	 * post-share resume, collection icon and definition highlight. It then restarts viewing-time
	 * collection for the current VOD, which endCollect closes in onStop.
	 */
	@Override
	public void onResume() {
		
		updateTitle(); // 初始化控制器中的标题
		
		resumeAfterShare(); // 分享返回后继续播放

		refreshCollectState();// 收藏状态

		refreshDefinitionViews();

		if (PlayerSettings2.getCurrentVod() != null) {
			startCollect(PlayerSettings2.getCurrentVod());
		}

		super.onResume();

		PageTracker.onPageStart(getClass());
	}

	/**
	 * Acts only after share() has set shareShown: it sends MessageCenter message 2, the same
	 * message togglePlayPause sends when resuming, and posts handler message 1.
	 */
	private void resumeAfterShare() {
		if (shareShown) {
			com.ralvavio.player.control.message.MessageCenter.getInstance().sendMessage(2);
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * setClickListeners makes this fragment the click handler of the listed controls, so their
	 * clicks all arrive in onClick; initScreenMode then switches to the full-screen layout unless
	 * the player started small.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initView(View v) {

		// 设置点击事件
		setClickListeners();

		// 判断是否显示全屏控制器
		initScreenMode();

		// 设置控件的触摸事件
		progressLayout.setOnTouchListener(new TouchListener(this));
		topLayout.setOnTouchListener(new ControlTouchListener(this));
		containerLayout.setOnTouchListener(new SeekTouchListener(this));
	}

	/**
	 * 设置控件的点击事件
	 */
	private void setClickListeners() {
		// 收藏
		collectImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);

		selectChannelText.setOnClickListener(this);
		smallPlayButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		bigPlayButton.setOnClickListener(this);
		interactionText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		lockImage.setOnClickListener(this);

		definitionText.setOnClickListener(this);

		// 推屏 遥控 拉屏
		pushScreenImage.setOnClickListener(this);
		remoteControlImage.setOnClickListener(this);
		pullScreenImage.setOnClickListener(this);

		hdText.setOnClickListener(this);
		sdText.setOnClickListener(this);
		superHdText.setOnClickListener(this);
		fluentText.setOnClickListener(this);

		adBackButton.setOnClickListener(this);
		adBigFullscreenButton.setOnClickListener(this);
		adFullscreenButton.setOnClickListener(this);

		adSmallVolumeButton.setOnClickListener(this);
		adBigVolumeButton.setOnClickListener(this);

		adSmallDetailsText.setOnClickListener(this);
		adBigDetailsText.setOnClickListener(this);
	}

	/**
	 * 非小屏启动时显示全屏的控制器布局
	 */
	private void initScreenMode() {
		// Runs once from initView; later switches go through toggleFullScreen, onBackClick and
		// hideAdLayout.
		if (!PlayerSettings2.isSmallScreenStart()) {
			showFullScreenControls();
		}
	}

	/**
	 * A finger down on the control bar cancels the pending message 12 and lifting it queues a new
	 * one, so no such message is pending while the bar is being touched.
	 */
	void handleControlTouch(MotionEvent event) {
		if (MotionEvent.ACTION_UP == event.getAction()) {
			scheduleAutoHide();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cancelAutoHide();
		}
	}

	/**
	 * 中间部位触摸事件
	 */
	final void onCenterClick() {
		// 判断手势引导是否显示 显示则隐藏
		gestureGuideLayout.setVisibility(View.GONE);
		// Three outcomes: with the screen locked only the lock icon toggles; during an advert the
		// ad layout is shown and the normal controls stay hidden; otherwise controlsHidden flips
		// and the controls are either hidden after events -5 and -6 are posted, or shown with a
		// fresh message 12.
		if (!PlayerSettings2.isScreenLocked()) {
			if (PlayerSettings2.isAdPlaying()) { // 开启了广告功能
				showAdLayout();
				Logs.i("开启了广告功能，控制器不能显示");
			} else {
				controlsHidden = !controlsHidden;

				if (controlsHidden) {
					hideOtherLayers();
					hideControls();
				} else {
					showControls();
					scheduleAutoHide();
				}
			}
		} else {
			toggleLockIcon();
		}
	}

	private void hideOtherLayers() {
		com.ralvavio.player.control.observer.EventBus.getInstance().post(-5);
		com.ralvavio.player.control.observer.EventBus.getInstance().post(-6);
	}

	/**
	 * 在锁屏状态下，点击屏幕
	 */
	private void toggleLockIcon() {
		// Visible icon: hide it. Hidden icon: show it only in full-screen mode, leave it hidden in
		// small screen, and queue message 12 in both cases.
		if (lockImage.getVisibility() == View.VISIBLE) {
			lockImage.setVisibility(View.GONE);
		} else {
			if (!isFullScreenMode()) {
				lockImage.setVisibility(View.GONE);
			} else {
				lockImage.setVisibility(View.VISIBLE);
			}
			scheduleAutoHide();
		}
	}

	/**
	 * seekBar拖动改变时的监听
	 * 
	 * @param v
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initHandler(View v) {

		bigSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this));

		// 设置拖动滚动条时的回调
		smallSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
	}

	/**
	 * 拖动seekbar 放开手指时的回调
	 * 
	 * @param sb
	 */
	void onBigSeekStop(SeekBar sb) {

		// Seeks only when the bar sits before totalDuration, so progress 95 becomes seekTo(95000).
		// At or past the end, and for any release while totalDuration is still 0 after
		// playNextVod, the controls are disabled and the next item starts. After a seek, pending
		// 7s are cleared before a fresh one is sent, leaving a single pending 7.
		if (totalDuration > sb.getProgress()) {

			if (PlayerActivity.vodFragment != null) {
				PlayerActivity.vodFragment.seekTo(sb.getProgress() * 1000);
			}

			clearMessages(7);

			startProgressUpdate();

		} else {
			// 播放下一条
			disableControls();
			playNextVod();
			Log.i("6666", "getNextVod   1");
		}

	}

	/**
	 * 拖动滚动条时 更新拖动时间
	 * 
	 * @param progress
	 */
	void updateDragTime(int progress) {
		// TimeUtil.formatTime receives the raw bar progress, the same unit as the total-time
		// labels.
		String str_progress = TimeUtil.formatTime((long) progress);
		bigCurrentTime.setText(str_progress);
		seekTimeText.setText(str_progress);
	}

	/**
	 * 剩余10秒时提示即将播放的节目
	 * 
	 * @param total
	 * @param cur
	 */
	void checkNextPrompt(int total, int cur) {
		// Fires only on the exact value where 10 remain, so a position that skips over it shows
		// nothing. Type 0 gets the generic next-programme toast. For type 9 outside the "综艺" root
		// with 10 episodes: position 7 gives 8 < 9 and the next-episode toast; position 8 gives 9
		// == 9 and the last-episode toast; position 9 only logs.
		if (total - cur == 10) {
			VOD v = PlayerSettings2.getCurrentVod();
			if (v != null) {
				if (v.getType() == 0) {
					ToastUtil.showShortToast(getActivity(), "即将播放下一节目");
				} else if (v.getType() == 9) {
					// 如果是电视剧的类型 需要做一次判断 是否是综艺
					String rootCategory = v.getRootCategory();
					if (!"综艺".equals(rootCategory)) {

						List<VodSeriesList> seriesList = v.getSeriesList();
						int i2 = PlayerSettings2.getPosition(); // 获取当前集

						if ((i2 + 1) < seriesList.size() - 1) {
							ToastUtil.showShortToast(getActivity(), "即将播放下一集");
						} else if ((i2 + 1) == seriesList.size() - 1) { // 说明是最后一集
							ToastUtil.showShortToast(getActivity(), "即将播放最后一集");
						} else {
							Log.i("TGH", "开始播放推荐的第一个节目");
						}
					}
				} else {
					Log.i("TGH", "点播节目没有对应的节目类型");
				}
			} else {
				Log.i("TGH", "点播数据对象为空");
			}

		}
	}

	/**
	 * 更新播放时间和总时长后的操作
	 * 
	 * @param total
	 * @param cur
	 */

	void checkPlayEnd(int total, int cur) {

		// When the reported position reaches the total, pending 7s are removed, an end breakpoint
		// is saved and event -5 is posted; any earlier position re-enables the seek bars and play
		// buttons.
		if (total <= cur) {
			clearMessages(7);
			saveEndBreakpoint(); // 播放完毕保存断点
			com.ralvavio.player.control.observer.EventBus.getInstance().post(-5);
		} else {
			enableControls();
		}
	}

	/**
	 * 判断快进快退时的背景
	 * 
	 * @param oldPostion
	 * @param position
	 */
	final void updateSeekDirection(int oldPostion, int position) {
		// Picks the forward drawable when the first argument is larger. onSeekDelta passes
		// (offset, 0), so a positive offset selects bg_full_player_ff and zero or a negative
		// offset selects the back drawable.
		if (oldPostion > position) {
			seekDirectionText.setBackgroundResource(R.drawable.bg_full_player_ff);
		} else {
			seekDirectionText.setBackgroundResource(R.drawable.bg_full_player_back);
		}
	}

	/**
	 * 播放进度条滚动结束
	 * 
	 * @param sb
	 */
	void onSmallSeekStop(SeekBar sb) {
		// Same flow as onBigSeekStop, but the limit is this bar's max and the controls are not
		// disabled before playNextVod.
		if (smallSeekBar != null) {
			if (smallSeekBar.getMax() > sb.getProgress()) {
				if (PlayerActivity.vodFragment != null) {
					PlayerActivity.vodFragment.seekTo(sb.getProgress() * 1000);
				}
				clearMessages(7);

				startProgressUpdate();

			} else {
				// 播放下一条
				playNextVod();
				Log.i("6666", "getNextVod   2");
			}
		}
	}

	/**
	 * Returns early once onDestroy has nulled the seek bars, and also before injection has filled
	 * them.
	 */
	private void disableControls() {
		if (bigSeekBar == null || smallSeekBar == null) {
			return;
		}
		bigSeekBar.setEnabled(false);
		smallSeekBar.setEnabled(false);
		bigPlayButton.setEnabled(false);
		smallPlayButton.setEnabled(false);
	}

	private void enableControls() {

		if (bigSeekBar == null || smallSeekBar == null) {
			return;
		}
		bigSeekBar.setEnabled(true);
		smallSeekBar.setEnabled(true);
		bigPlayButton.setEnabled(true);
		smallPlayButton.setEnabled(true);
	}

	/**
	 * 定时更新 播放进度
	 */
	private void startProgressUpdate() {

		// Sends message 7 at once. refreshProgress queues another 7 one second after each run,
		// which is why the seek paths call clearMessages(7) before this.
		if (handler != null) {
			handler.sendEmptyMessage(7);
		}
	}

	/**
	 * removeMessages drops every pending message with the given code from the handler's queue.
	 */
	final void clearMessages(int what) {
		if (handler != null) {

			while (handler.hasMessages(what)) {

				handler.removeMessages(what);
			}
		}
	}

	/**
	 * Queues no further 7 when the player view or a seek bar is null, which is the case after
	 * onDestroy. The position is divided by 1000: 95500 becomes 95 on both bars and in
	 * currentProgress, which uploadBreakpoint then passes to the VOD fragment.
	 */
	final void refreshProgress() {
		if (FullScreenPlayerFragment.playerView == null || bigSeekBar == null || smallSeekBar == null) {
			return;
		}

		int progress = FullScreenPlayerFragment.playerView.getCurrentPosition() / 1000;
		bigSeekBar.setProgress(progress);
		smallSeekBar.setProgress(progress);

		currentProgress = progress;

		// 上传断点信息
		uploadBreakpoint();

		Message msg = new Message();
		msg.what = 7;
		handler.sendMessageDelayed(msg, 1000);
	}

	/**
	 * 上传点播的断点信息
	 */
	private void uploadBreakpoint() {

		// Positions under 10 are not pushed, so an item left within its first ten units records no
		// breakpoint through this path.
		if (PlayerActivity.vodFragment != null) {
			if (currentProgress >= 10) {
				PlayerActivity.vodFragment.setBreakPoint(currentProgress);
			}
		}
	}

	/**
	 * 手势横滑
	 */
	@Override
	public boolean onSeekDelta(int offset) {
		// Swipe callback: shows the seek overlay unless the screen is locked, moves the big bar by
		// the offset and sets the direction drawable from the offset's sign.
		Logs.i("走了点播拖拽屏幕时的回调方法了   " + offset);

		updateSeekInfoVisibility();

		dragProgress(offset);

		updateSeekDirection(offset, 0);

		return false;
	}

	/**
	 * The overlay stays hidden while locked, matching dragProgress, which ignores swipes in that
	 * state.
	 */
	private void updateSeekInfoVisibility() {
		if (PlayerSettings2.isScreenLocked()) {
			seekInfoLayout.setVisibility(View.GONE);
		} else {
			seekInfoLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 手势横滑 滑动视频左右时更新进度
	 * 
	 * @param offset
	 */

	private void dragProgress(int offset) {

		// 判断锁屏功能是否开启
		if (!PlayerSettings2.isScreenLocked()) {
			// Falls back to the bar's max while totalDuration is still 0. Example: progress 100,
			// offset 30, total 120; the bar is set to 130, checkDragLimit(120, 130) clamps it to
			// 120 and queues message 5, and on the first step only, dragStartProgress stores the
			// pre-move value 100.
			if (bigSeekBar != null) {
				Log.i("6666", "touchEventLeftRight  拖拽时视频的总时长   ："+totalDuration);
				int total = totalDuration > 0 ? totalDuration : bigSeekBar.getMax();
				int progress = bigSeekBar.getProgress();
				bigSeekBar.setProgress(progress + offset);
				checkDragLimit(total, progress + offset);
				if (isFirstDrag) {
					dragStartProgress = progress; // 保存初始状态
					isFirstDrag = false;
				}
			}
		} else {
			Log.i("TGH", "点播的播放器处于锁屏状态");
		}
	}

	/**
	 * 判断时间是否超过总时间
	 * 
	 * @param max
	 *            总时长
	 * @param progress
	 *            播放时的当前进度
	 */
	private void checkDragLimit(int max, int progress) {
		// At or past max the bar is clamped and message 5 is queued 100 ms out. Before max,
		// pending 7s are cleared so none fires during the drag, and message 4 is queued 1000 ms
		// out; because sendDelayedMessage drops earlier copies, continued swiping keeps pushing
		// message 4 back until a second passes without a step.
		if (bigSeekBar != null) {
			Logs.i("点播节目拖拽屏幕时，进度条的进度超过了总时长  max   ：" + max + "    vod_bigSeekBar.getProgress()  :" + bigSeekBar.getProgress());
			if (progress >= max) {

				bigSeekBar.setProgress(max);

				sendDelayedMessage(5, 100);
			} else {
				clearMessages(7);
				sendDelayedMessage(4, 1000);
			}
		}
	}

	/**
	 * Removes earlier pending copies of the code before queuing the new one, so repeated calls
	 * restart the delay instead of stacking messages.
	 */
	private void sendDelayedMessage(int what, int delay) {

		while (handler.hasMessages(what)) {
			handler.removeMessages(what);
			Log.i("TGH", "移除重复的消息    deal remove");
		}
		Message msg = new Message();
		msg.what = what;
		handler.sendMessageDelayed(msg, delay);
	}

	/**
	 * In full screen the bars are swapped only when the progress area is hidden, so a repeat call
	 * while visible only hides the pay-time text. In small screen the definition picker is closed
	 * and the pay-time text appears only when hasDeadline is set. Both paths end by showing the
	 * top layout and refreshing the title and channel button.
	 */
	private void showControls() {
		if (isFullScreenMode()) {
			if (progressLayout.getVisibility() != View.VISIBLE) {

				progressLayout.setVisibility(View.VISIBLE);
				lockImage.setVisibility(View.VISIBLE);

				smallControlBar.setVisibility(View.GONE);
				bigTopControlBar.setVisibility(View.VISIBLE);

				updateInteractionIcons();
			}
			surplusPayTimeText.setVisibility(View.GONE);
		} else {
			lockImage.setVisibility(View.GONE);

			progressLayout.setVisibility(View.VISIBLE);

			smallControlBar.setVisibility(View.VISIBLE);
			bigTopControlBar.setVisibility(View.GONE);
			definitionLayout.setVisibility(View.GONE);
			if (hasDeadline) {
				surplusPayTimeText.setVisibility(View.VISIBLE);
			}

		}
		// 显示控制条
		topLayout.setVisibility(View.VISIBLE);

		updateTitle(); // 初始化控制器的信息
		updateChannelButton();
	}

	/**
	 * Type 0 items get the recommendation background, other types the episode-selection one;
	 * nothing changes when no VOD is current.
	 */
	private void updateChannelButton() {
		VOD currVOD = PlayerSettings2.getCurrentVod();
		if (currVOD != null) {
			int type = currVOD.getType();
			if (type == 0) {
				selectChannelText.setBackgroundResource(R.drawable.bg_full_screen_vod_recommend_textview);
			} else {
				selectChannelText.setBackgroundResource(R.drawable.bg_full_screen_vod_selechannel_textview);
			}
		}
	}

	/**
	 * Decided by the AppConfig.interactionEnabled flag alone.
	 */
	private void updateInteractionVisibility() {
		// 扫码交互控件 判断该控件是否显示
		if (AppConfig.interactionEnabled) {
			interactionText.setVisibility(View.VISIBLE);
		} else {
			interactionText.setVisibility(View.GONE);
		}
	}

	/**
	 * Leaves the small/big bar swap and the pay-time text alone; it hides the containers, the
	 * definition picker, the lock icon and the three interaction icons.
	 */
	final void hideControls() {
		progressLayout.setVisibility(View.GONE);
		topLayout.setVisibility(View.GONE);
		definitionLayout.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);

		pushScreenImage.setVisibility(View.GONE);
		remoteControlImage.setVisibility(View.GONE);
		pullScreenImage.setVisibility(View.GONE);
	}

	/**
	 * 设置小屏时的控制器布局
	 */
	public void showSmallScreenControls() {
		// Returns early when the fragment has no activity, is not added, or its views are not
		// injected yet. It posts events -5 and -8 and asks updateAdControlBar for the small ad
		// bar, which only takes effect while an advert is playing.
		if (getActivity() == null || !isAdded() || smallPlayButton == null) {
			return;
		}
		smallPlayButton.setVisibility(View.VISIBLE);
		fullscreenButton.setVisibility(View.VISIBLE);

		interactionText.setVisibility(View.GONE);
		timeNowText.setVisibility(View.GONE);
		selectChannelText.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);

		collectImage.setVisibility(View.GONE); // 隐藏顶部控件
		shareImage.setVisibility(View.GONE);

		bigTopControlBar.setVisibility(View.GONE);
		smallControlBar.setVisibility(View.VISIBLE);

		com.ralvavio.player.control.observer.EventBus.getInstance().post(-5);
		com.ralvavio.player.control.observer.EventBus.getInstance().post(-8);

		pushScreenImage.setVisibility(View.GONE);
		remoteControlImage.setVisibility(View.GONE);
		pullScreenImage.setVisibility(View.GONE);

		if (hasDeadline) {
			surplusPayTimeText.setVisibility(View.VISIBLE);
		}

		seekInfoLayout.setVisibility(View.GONE);

		updateAdControlBar(false);
	}

	/**
	 * 设置全屏时的控制器布局
	 */
	public void showFullScreenControls() {
		// Unlike showSmallScreenControls it has no detached-fragment guard; it re-reads the
		// interaction link and the rate list on every call.
		fullscreenButton.setVisibility(View.GONE);
		collectImage.setVisibility(View.VISIBLE);
		shareImage.setVisibility(View.VISIBLE);

		updateInteractionVisibility();

		timeNowText.setVisibility(View.VISIBLE); // 顶部控件

		selectChannelText.setVisibility(View.VISIBLE);
		bigTopControlBar.setVisibility(View.VISIBLE);

		smallControlBar.setVisibility(View.GONE);// 底部控制条

		updateInteractionIcons();

		surplusPayTimeText.setVisibility(View.GONE);

		updateDefinitionButton();

	}

	/**
	 * INVISIBLE rather than GONE keeps the button's space in the layout when there are no rates.
	 */
	private void updateDefinitionButton() {

		bitRateList = BitRateManager.rateItems;
		if (bitRateList != null && bitRateList.size() > 0) {
			definitionText.setVisibility(View.VISIBLE);
		} else {
			definitionText.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Appends the episode counter only when both amount and sequence are non-empty: title X,
	 * sequence 3 and amount 20 give "X (3/20)". onItemAction clears the amount for type 0 items,
	 * so they show the bare title.
	 */
	private void updateTitle() {
		if (!TextUtils.isEmpty(PlayerSettings2.getAmount())&& !TextUtils.isEmpty(PlayerSettings2.getSeriesSeq())) {
			titleText.setText(PlayerSettings2.getTitle() + " (" + PlayerSettings2.getSeriesSeq() + "/" + PlayerSettings2.getAmount() + ")");
		} else {
			titleText.setText(PlayerSettings2.getTitle());
		}
	}

	/**
	 * 是否显示 互动图标
	 */
	private void updateInteractionIcons() {
		// The three icons show or hide together, keyed on a non-empty interaction link.
		if (!TextUtils.isEmpty(PlayerSettings2.getInteractionLink())) {
			pushScreenImage.setVisibility(View.VISIBLE);
			remoteControlImage.setVisibility(View.VISIBLE);
			pullScreenImage.setVisibility(View.VISIBLE);
		} else {
			pushScreenImage.setVisibility(View.GONE);
			remoteControlImage.setVisibility(View.GONE);
			pullScreenImage.setVisibility(View.GONE);
		}
	}

	/**
	 * 控件 点击事件
	 */
	@Override
	public void onClick(View view) {
		// Single dispatch point for the listeners set in setClickListeners; ad and normal variants
		// of the back, volume and full-screen buttons share cases.
		switch (view.getId()) {
		// 推屏
		case R.id.interaction_right_tuiping:
			pushScreen();
			break;
		// 拉屏
		case R.id.interaction_right_laping:
			openRemoteControl();
			break;
		// 广告时的返回按钮 播放时的返回按钮
		case R.id.vod_playerBackImageButton_ad:
		case R.id.vod_playerBackImageButton:
			onBackClick();
			break;
		// 小窗口广告时的声音按钮 大窗口的时候广告声音按钮
		case R.id.vod_small_volume_ad:
		case R.id.vod_big_volume_ad: {
			// The PlayerSettings mute flag decides the direction. Muting saves the current stream
			// volume inside mute() before setting it to 0, so restoreVolume can write it back;
			// unmuting restores first and then clears the flags.
			PlayerSettings ps = PlayerSettings.getInstance(getActivity());
			if (ps.isMuted()) {
				restoreVolume();
				PlayerSettings2.setAdMuted(false);
				ps.setMuted(false);
				adSmallVolumeButton.setImageResource(R.drawable.ad_play_volume);
				adBigVolumeButton.setImageResource(R.drawable.ad_play_volume);
			} else {
				PlayerSettings2.setAdMuted(true);
				ps.setMuted(true);
				mute();
				adSmallVolumeButton.setImageResource(R.drawable.ad_play_mute);
				adBigVolumeButton.setImageResource(R.drawable.ad_play_mute);
			}
			break;
		}
		// 大屏广告下的全屏切换按钮 小屏播放器广告状态下的全屏切换按钮 控制条的全屏切换按钮
		case R.id.vod_big_FullscreenImageButton_ad:
		case R.id.vod_FullscreenImageButton_ad:
		case R.id.vod_big_FullscreenImageButton:
			toggleFullScreen();
			break;
		// 广告详情 点击
		case R.id.vod_small_ad_details:
		case R.id.vod_big_ad_details:
			// Detail clicks on either ad bar are forwarded to ActuateAdObservable with code 15.
			ActuateAdObservable.getInstance().onGetUrlLink(15);
			break;
		// 分享
		case R.id.vod_more_share_imageview:
			share();
			break;
		// 收藏
		case R.id.vod_more_collect_imageview:
			collect();
			break;
		// 选集栏目
		case R.id.vod_selchannel:
			showChannelList();
			break;
		// 交互
		case R.id.vod_interaction:
			toggleInteraction();
			break;
		// 锁屏按钮
		case R.id.vod_big_lock:
			toggleLock();
			break;
		// 播放暂停按钮 控制条的
		case R.id.vod_small_playing_Imagebutton:
		case R.id.vod_big_playing_ImageButton:
			togglePlayPause();
			break;
		// 下一个
		case R.id.vod_next_playing_Imagebutton:
			playNext();
			break;
		// 码率选择
		case R.id.vod_definitionImageButton:
			toggleDefinitionLayout();
			break;
		// 码率最高 超清
		case R.id.vod_hdmi_textview:
			selectSuperHd();
			break;
		// 码率 高清
		case R.id.vod_hdv_modes_textview:
			selectHd();
			break;
		// 码率 标清
		case R.id.vod_sd_modes_textview:
			selectSd();
			break;
		// 码率 流畅
		case R.id.vod_fluent_modes_textview:
			selectFluent();
			break;
		default:
			break;
		}
	}

	/**
	 * Setting shareShown makes the next onResume send the resume message; the controls are hidden
	 * while the popup is open.
	 */
	private void share() {
		if (PlayerSettings2.getCurrentVod() != null) {
			shareText = buildShareText(PlayerSettings2.getCurrentVod().getName(), null);
			shareImageUrl = PlayerSettings2.getCurrentVod().getImageLink();
		}
		showSharePopup(shareText, shareImageUrl);
		shareShown = true;
		hideControls();
	}

	/**
	 * Posts event 5, hides the controls and reports action 3; the AdManager call runs only when
	 * AppConfig.portalDebugEnabled is set.
	 */
	private void showChannelList() {
		com.ralvavio.player.control.observer.EventBus.getInstance().post(5);
		hideControls();
		com.ralvavio.player.control.observer.ActionManager.getInstance().report(3);
		if (AppConfig.portalDebugEnabled) {
			com.ralvavio.player.control.observer.AdManager.getInstance().show(1);
		} else {
			Logs.i("广告功能没有开启");
		}
	}

	/**
	 * isFullScreen flips on every click, but the layout and the callback change only when a
	 * callback is set and the player started in small screen. Going full picks the big ad bar
	 * during an advert or the full-screen controls otherwise; going back does the small-screen
	 * equivalents.
	 */
	private void toggleFullScreen() {

		updateChannelButton();

		isFullScreen = !isFullScreen;

		if (controlCallback != null) {
			if (PlayerSettings2.isSmallScreenStart()) {
				if (isFullScreen) {
					if (PlayerSettings2.isAdPlaying()) {
						updateAdControlBar(true);
					} else {
						showFullScreenControls();
					}
					controlCallback.setFullscreenState(true);
				} else {
					if (PlayerSettings2.isAdPlaying()) {
						updateAdControlBar(false);
					} else {
						showSmallScreenControls();
					}
					controlCallback.setFullscreenState(false);
				}
			}
			

		}

	}

	/**
	 * The VOD fragment's playing state picks the direction. Pausing sends message 3, shows the
	 * play icon, cancels the breakpoint timer and stamps pauseStartTime; resuming sends 2, starts
	 * a new timer and adds the pause span. Example: paused at 100000 and resumed at 130000 with 0
	 * accumulated gives pausedDuration 30000, which endCollect subtracts from the viewing time.
	 */
	private void togglePlayPause() {
		if (PlayerActivity.vodFragment.isPlaying()) {
			com.ralvavio.player.control.message.MessageCenter.getInstance().sendMessage(3);
			smallPlayButton.setBackgroundResource(R.drawable.player_big_play_bg);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_play_bg);

			if (breakpointTimer != null) {
				breakpointTimer.cancel();
			}

			pauseStartTime = TimeUtil.now();

		} else {
			com.ralvavio.player.control.message.MessageCenter.getInstance().sendMessage(2);
			smallPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);

			startBreakpointTimer();

			// 累计暂停的时间
			if (pauseStartTime != 0) {
				pausedDuration = TimeUtil.now() - pauseStartTime + pausedDuration;
				pauseStartTime = 0;
			}
		}
	}

	/**
	 * 交互
	 */
	private void toggleInteraction() {
		interactionShown = !interactionShown;
		if (interactionShown) {
			com.ralvavio.player.control.observer.EventBus.getInstance().post(8);
			interactionShown = false;
			hideControls();
		} else {
			com.ralvavio.player.control.observer.EventBus.getInstance().post(-8);
		}
	}

	// 详情点击收藏
	private void collect() {

		// Casts the host activity to PlayerActivity and delegates to its bottomKitFragment when
		// that is attached; the icon itself is set by onCollectStateChanged or
		// refreshCollectState, not here.
		VodDetailFragment bottomKitFragment = ((PlayerActivity) getActivity()).bottomKitFragment;
		if (bottomKitFragment != null && bottomKitFragment.isAdded()) {
			bottomKitFragment.scheduleDelayedAction();
		}

	}

	/**
	 * After moving on, the next and previous buttons are refreshed, and the player view is
	 * refreshed when both the VOD fragment and the view exist.
	 */
	private void playNext() {
		Log.i("6666", "getNextVod   3");
		playNextVod();
		updateNextButton(); // 刷新下一个按钮
		updatePreviousButton();
		
		if (PlayerActivity.vodFragment != null && FullScreenPlayerFragment.playerView != null) {
			FullScreenPlayerFragment.playerView.refresh();
		}
	}

	/**
	 * Nothing happens without a controlCallback. From full screen in a small-start session, back
	 * shrinks the layout instead of leaving; in the other cases the ad bar is set to its big
	 * variant and exitVodPlayer is called.
	 */
	private void onBackClick() {
		if (controlCallback != null) {
			if (PlayerSettings2.isSmallScreenStart()) {
				if (isFullScreen) {
					// 设置小屏幕布局
					if (PlayerSettings2.isAdPlaying()) {
						updateAdControlBar(false);
					} else {
						showSmallScreenControls();
					}
					controlCallback.setFullscreenState(false);
					isFullScreen = false;
				} else {
					updateAdControlBar(true);
					controlCallback.exitVodPlayer();
				}
			} else {
				updateAdControlBar(true);
				controlCallback.exitVodPlayer();
			}

		}
	}

	/**
	 * true selects the big ad bar and hides its inner full-screen button; false selects the small
	 * bar. It does nothing when no advert is playing, so callers can call it without checking.
	 */
	private void updateAdControlBar(boolean flag) {
		if (PlayerSettings2.isAdPlaying()) {
			if (flag) {
				adSmallControlBar.setVisibility(View.GONE);
				adBigControlBar.setVisibility(View.VISIBLE);
				adBigFullscreenButton.setVisibility(View.GONE);
			} else {
				adSmallControlBar.setVisibility(View.VISIBLE);
				adBigControlBar.setVisibility(View.GONE);
				adBigFullscreenButton.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Flips the stored lock flag and acts on the new value: locking hides the controls but keeps
	 * the lock icon visible and queues message 12; unlocking shows the controls and posts handler
	 * message 1.
	 */
	private void toggleLock() {
		boolean currLockState = PlayerSettings2.isScreenLocked();
		PlayerSettings2.setScreenLocked(!currLockState);
		if (PlayerSettings2.isScreenLocked()) {
			hideControls();
			lockImage.setBackgroundResource(R.drawable.big_open_lock);
			lockImage.setVisibility(View.VISIBLE);
			scheduleAutoHide();
			ToastUtil.showShortToast(getActivity(), "锁定屏幕旋转");
		} else {
			showControls();
			lockImage.setBackgroundResource(R.drawable.big_close_lock);
			lockImage.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(1);
			ToastUtil.showShortToast(getActivity(), "开启屏幕旋转");
		}
	}

	/**
	 * 码率选择
	 */
	private void toggleDefinitionLayout() {

		// Refreshes bitRateList first. From a closed picker, 4 rates show every option, 3 drop
		// super HD, 2 keep SD and fluent, 1 keeps only fluent, and other sizes leave it closed; an
		// open picker is simply closed. These visible sets match the index mapping in the select
		// methods.
		bitRateList = BitRateManager.rateItems;

		if (definitionLayout.getVisibility() == View.GONE) {
			if (bitRateList != null && bitRateList.size() > 0) {
				int size = bitRateList.size();
				Log.i("YG", "点播多码率的个数   ：" + size);

				if (size == 3) {
					definitionLayout.setVisibility(View.VISIBLE);
					superHdText.setVisibility(View.GONE);
					hdText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (size == 2) {
					definitionLayout.setVisibility(View.VISIBLE);
					superHdText.setVisibility(View.GONE);
					hdText.setVisibility(View.GONE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (size == 1) {
					definitionLayout.setVisibility(View.VISIBLE);
					superHdText.setVisibility(View.GONE);
					hdText.setVisibility(View.GONE);
					sdText.setVisibility(View.GONE);
					fluentText.setVisibility(View.VISIBLE);

				} else if (size == 0) {
					definitionLayout.setVisibility(View.GONE);
				} else if (size == 4) {
					definitionLayout.setVisibility(View.VISIBLE);
					superHdText.setVisibility(View.VISIBLE);
					hdText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				}
			}
		} else {
			definitionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 推屏
	 */
	private void pushScreen() {
		// Needs a non-empty interaction link and an injected big bar. For live playback with a
		// current channel it sends "tui" with the bar progress; otherwise, with a current VOD, it
		// sends "Vod" with a new VOD that holds only the content id and name. With neither,
		// nothing is sent.
		if (PlayerSettings2.getInteractionLink() == null || PlayerSettings2.getInteractionLink().equals("") || bigSeekBar == null) {
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		} else {
			if (PlayerSettings2.isLivePlaying() && PlayerSettings2.getCurrentTv() != null) {
				UdpController.getInstance(getActivity()).send("tui", null, null, null, bigSeekBar.getProgress());
			} else if (PlayerSettings2.getCurrentVod() != null) {
				VOD vod = new VOD();
				vod.setContentID(PlayerSettings2.getCurrentContentId());
				vod.setName(PlayerSettings2.getCurrentVod().getName());

				UdpController.getInstance(getActivity()).send("Vod", null, null, vod, bigSeekBar.getProgress());
			}
		}
	}

	/**
	 * 遥控器
	 */

	private void openRemoteControl() {
		// connect runs before each send of "RequestJilt"; without an interaction link only the
		// toast appears.
		if (!TextUtils.isEmpty(PlayerSettings2.getInteractionLink())) {
			UdpController.getInstance(getActivity()).connect();
			UdpController.getInstance(getActivity()).send("RequestJilt", null, null, null, 0);
		} else {
			ToastUtil.showShortToast(getActivity(), "请连接机顶盒");
		}
	}

	/**
	 * The mapping treats the list as ordered from super HD down to fluent, so HD is index 1 of
	 * four or 0 of three, and other sizes leave selectedIndex unchanged. A switch applies only
	 * when that item's definition differs from the stored one: the definition and the bar position
	 * are stored, then a play notification with the item's URL is sent unless the URL is digits
	 * only.
	 */
	private void selectHd() {
		definitionLayout.setVisibility(View.GONE);
		definitionText.setText("高清");

		highlightDefinition(hdText, sdText, superHdText, fluentText);

		if (bitRateList != null) {

			if (bitRateList.size() == 4) {
				selectedBitRate = bitRateList.get(1);
				selectedIndex = 1;
			} else if (bitRateList.size() == 3) {
				selectedBitRate = bitRateList.get(0);
				selectedIndex = 0;
			}

			if (isDefinitionChanged(selectedIndex) && bigSeekBar != null) {

				PlayerSettings2.setDefinition(bitRateList.get(selectedIndex).getDefinition());
				PlayerSettings2.setSeekPosition(bigSeekBar.getProgress());
				if (selectedBitRate != null && !TextUtils.isDigitsOnly(selectedBitRate.getUrl())) {
					com.ralvavio.player.control.observer.ChannelObservable.getInstance().notifyPlay(true, 4, selectedBitRate.getUrl());
				}
			}
		}
	}

	/**
	 * SD码率
	 */
	private void selectSd() {
		// SD maps to index 2 of four, 1 of three or 0 of two; the apply step is the same as in
		// selectHd.
		definitionLayout.setVisibility(View.GONE);
		definitionText.setText("标清");

		highlightDefinition(sdText, hdText, superHdText, fluentText);

		if (bitRateList != null) {
			if (bitRateList.size() == 4) {
				selectedBitRate = bitRateList.get(2);
				selectedIndex = 2;
			} else if (bitRateList.size() == 3) {
				selectedBitRate = bitRateList.get(1);
				selectedIndex = 1;
			} else if (bitRateList.size() == 2) {
				selectedBitRate = bitRateList.get(0);
				selectedIndex = 0;
			}

			if (isDefinitionChanged(selectedIndex) && bigSeekBar != null) {
				PlayerSettings2.setDefinition(bitRateList.get(selectedIndex).getDefinition());

				PlayerSettings2.setSeekPosition(bigSeekBar.getProgress());

				if (selectedBitRate != null && !TextUtils.isDigitsOnly(selectedBitRate.getUrl())) {
					com.ralvavio.player.control.observer.ChannelObservable.getInstance().notifyPlay(true, 4, selectedBitRate.getUrl());
				}
			}
		}
	}

	private void selectSuperHd() {
		definitionLayout.setVisibility(View.GONE);
		definitionText.setText("超清");

		highlightDefinition(superHdText, sdText, hdText, fluentText);

		// Super HD is chosen only when four rates exist, at index 0.
		if (bitRateList != null) {
			if (bitRateList.size() == 4) {
				selectedBitRate = bitRateList.get(0);
				selectedIndex = 0;
			}

			if (isDefinitionChanged(selectedIndex) && bigSeekBar != null) {
				PlayerSettings2.setDefinition(bitRateList.get(selectedIndex).getDefinition());

				PlayerSettings2.setSeekPosition(bigSeekBar.getProgress());

				if (selectedBitRate != null && !TextUtils.isDigitsOnly(selectedBitRate.getUrl())) {
					com.ralvavio.player.control.observer.ChannelObservable.getInstance().notifyPlay(true, 4, selectedBitRate.getUrl());
				}

			}
		}
	}

	/**
	 * Fluent is the last item for each size from four down to one, at index 3, 2, 1 or 0; the
	 * apply step matches selectHd.
	 */
	private void selectFluent() {
		definitionLayout.setVisibility(View.GONE);
		definitionText.setText("流畅");

		highlightDefinition(fluentText, superHdText, sdText, hdText);

		if (bitRateList != null) {
			if (bitRateList.size() == 4) {
				selectedBitRate = bitRateList.get(3);
				selectedIndex = 3;
			} else if (bitRateList.size() == 3) {
				selectedBitRate = bitRateList.get(2);
				selectedIndex = 2;
			} else if (bitRateList.size() == 2) {
				selectedBitRate = bitRateList.get(1);
				selectedIndex = 1;
			} else if (bitRateList.size() == 1) {
				selectedBitRate = bitRateList.get(0);
				selectedIndex = 0;
			}
			if (isDefinitionChanged(selectedIndex) && bigSeekBar != null) {

				PlayerSettings2.setDefinition(bitRateList.get(selectedIndex).getDefinition());
				PlayerSettings2.setSeekPosition(bigSeekBar.getProgress());

				if (selectedBitRate != null && !TextUtils.isDigitsOnly(selectedBitRate.getUrl())) {
					com.ralvavio.player.control.observer.ChannelObservable.getInstance().notifyPlay(true, 4, selectedBitRate.getUrl());
				}
			}
		}
	}

	private void initDefinition() {
		selectedIndex = PlayerSettings2.getDefinition();
	}

	// 清晰度不相同时才会更改播控器中的清晰度
	private boolean isDefinitionChanged(int index) {
		// Compares the stored definition with the definition of bitRateList at index; false when
		// they match or when the list is null. Example: stored 2 and an item with definition 1
		// give true.
		int current = PlayerSettings2.getDefinition();
		if (bitRateList != null) {
			int showdefinition = bitRateList.get(index).getDefinition();
			if (current != showdefinition) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Maps the stored definition code to a highlight and label: 3 super HD, 2 HD, 1 SD, 0 fluent.
	 * Any other value leaves the views as they were.
	 */
	private void refreshDefinitionViews() {
		if (PlayerSettings2.getDefinition() == 3) {
			highlightDefinition(superHdText, sdText, hdText, fluentText);
			definitionText.setText("超清");
		} else if (PlayerSettings2.getDefinition() == 2) {
			highlightDefinition(hdText, sdText, superHdText, fluentText);
			definitionText.setText("高清");
		} else if (PlayerSettings2.getDefinition() == 1) {
			highlightDefinition(sdText, hdText, superHdText, fluentText);
			definitionText.setText("标清");
		} else if (PlayerSettings2.getDefinition() == 0) {
			highlightDefinition(fluentText, hdText, superHdText, sdText);
			definitionText.setText("流畅");
		}
	}

	/**
	 * The first argument is painted white on the selected background and the other three get grey
	 * text on the unselected background; it needs an attached activity for getResources.
	 */
	private void highlightDefinition(TextView selected, TextView other1, TextView other2, TextView other3) {
		selected.setTextColor(getActivity().getResources().getColor(R.color.white));
		other1.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
		other2.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
		other3.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
		selected.setBackgroundResource(R.drawable.bg_selected_duomalv);
		other1.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
		other2.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
		other3.setBackgroundResource(R.drawable.bg_not_selected_duomalv);

	}

	/**
	 * Delegates to ShareTextBuilder with type code 3; photoPath is passed through as given.
	 */
	private String buildShareText(String summary, final String photoPath) {

		ShareTextBuilder strBuilder = new ShareTextBuilder();

		return strBuilder.buildShareText(getActivity(), 3, summary, photoPath);
	}

	/**
	 * Empty text becomes an empty string and an empty image URL is replaced by a fixed default
	 * image before the popup is centred on the activity's decor view.
	 */
	@SuppressLint("NewApi")
	private void showSharePopup(String shareText, String imageUrl) {

		if (TextUtils.isEmpty(shareText)) {
			shareText = "";
		}

		if (TextUtils.isEmpty(imageUrl)) {
			Log.i("share", "点播图片链接为空");
			imageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
		}

		SharePopup sharePopup = new SharePopup(getActivity(), shareText, imageUrl, false);
		sharePopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * 取得系统服务
	 */
	private void initAudioManager() {
		audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * 静音
	 */
	private void mute() {
		// 保存播放器状态
		PlayerSettings2.setAdMuted(true);
		// Order matters: the music-stream volume is saved before the stream is set to 0, otherwise
		// restoreVolume would have only 0 to restore. The final 0 passes no flags, so Android
		// shows no volume UI.
		int originVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		PlayerSettings2.saveVolume(originVolume);

		Log.i("6666", "用户在广告的过程中点击了静音键，原来音量为  ："+originVolume);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);// 设置静音
	}

	/**
	 * 恢复音量
	 */
	private void restoreVolume() {
		// 保存播放器状态
		PlayerSettings2.setAdMuted(false);
		// Writes back whatever was saved last, which onKeyEvent also updates on volume-key
		// presses.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, PlayerSettings2.getSavedVolume(), 0);
	}

	
	/**
	 * Implemented by the host and set through setControlListener; onBackClick and toggleFullScreen
	 * do nothing without it.
	 */
	public interface VodControlCallback {
		public void exitVodPlayer();

		public void setFullscreenState(boolean full);
	}

	/**
	 * Sets the local flag read by toggleFullScreen and onBackClick; it is separate from
	 * PlayerSettings2's full-screen state, which isFullScreenMode reads.
	 */
	public void setFullScreen(boolean fullScreen) {
		this.isFullScreen = fullScreen;
	}

	public void setControlListener(VodControlCallback callback) {
		controlCallback = callback;
	}

	/**
	 * Delegates to HandlerManager with code 12 on this fragment's handler; cancelAutoHide removes
	 * the same code.
	 */
	final void scheduleAutoHide() {
		HandlerManager.getInstance(getActivity()).scheduleMessage(handler, 12);
	}

	public void cancelAutoHide() {
		HandlerManager.getInstance(getActivity()).cancelMessage(handler, 12);
	}

	/**
	 * 每秒刷新一次控制器视图
	 **/
	private void updateProgress() {
		// Creates a new Timer on each call; the only call in this class is in onCreateView.
		progressTimer = new Timer();
		progressTimer.schedule(new ProgressTimerTask(this), 0, 1000);
	}

	/**
	 * 设置时间
	 */
	final void updateTimeNow() {

		// Locale.CHINA with HH:mm gives a 24-hour clock such as 21:05.
		if (timeNowText != null) {
			if (timeFormat == null) {
				timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
			}

			timeNowText.setText(timeFormat.format(new Date(TimeUtil.now())));
		}
	}

	/**
	 * 跳转到进度条当前的进度
	 */
	final void seekToProgress() {
		// Seeks to the big bar position times 1000, restarts progress messages and re-arms
		// isFirstDrag so the next swipe captures a new start point.
		if (PlayerActivity.vodFragment != null && bigSeekBar != null) {

			PlayerActivity.vodFragment.seekTo(bigSeekBar.getProgress() * 1000);

			startProgressUpdate();

			isFirstDrag = true;
		}
	}

	/**
	 * 点播播放时，时刻记录下断点信息
	 */
	final void saveBreakpoint() {
		// Skips when no VOD is current or progress is 5 or less. Type 0 items update and store the
		// current VOD object itself; other types build a fresh VOD with only content id,
		// breakpoint and play time. Logged-in users upload through PlayManager; others are saved
		// locally only when AppConfig.localHistoryEnabled is on.
		VOD vod = PlayerSettings2.getCurrentVod();
		if (vod != null && currentProgress > 5) {
			String content_id = PlayerSettings2.getCurrentContentId();
			Log.i("TGH", " 传入上传点播断点数值为      :" + currentProgress + "     content_id  :" + content_id);
			// 用户登录状态
			boolean isUserLogined = LoginManager.getInstance(getActivity()).isUser();

			if (vod.getType() == 0) {
				// 单点数据

				// 登录的用户直接上传断点
				if (isUserLogined) {
					vod.setBreakPoint(currentProgress);
					vod.setContentID(content_id);
					PlayManager.getInstance(getActivity()).uploadBreakPoint(content_id, "" + currentProgress, vod);
				} else {

					if (AppConfig.localHistoryEnabled) {
						vod.setPlayTime(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
						vod.setBreakPoint(currentProgress);
						vod.setContentID(content_id);
						LocalDataStore.getInstance(getActivity()).saveHistory(vod);
					}else{
						Log.i("0000", "用户未登录，点播的断点不插入数据库");
					}
				}

			} else {
				// 综艺或者连续剧数据
				Log.i("0000", "上传断点时的contentID   ：" + content_id);
				String playTimes = DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss");
				VOD vodSave = new VOD();
				vodSave.setContentID(content_id);
				vodSave.setBreakPoint(currentProgress);
				vodSave.setPlayTime(playTimes);

				if (isUserLogined) {
					PlayManager.getInstance(getActivity()).uploadBreakPoint(content_id, "" + currentProgress, vodSave);
				} else {
					if (AppConfig.localHistoryEnabled) {
						LocalDataStore.getInstance(getActivity()).saveHistory(vodSave);
					}else{
						Log.i("0000", "用户未登录，点播的断点不插入数据库");
					}
				}
			}
		} else {
			Log.i("TGH", " 传入上传点播断点时的vod参数值为空      :" + vod);
		}

	}

	public String getExtraInfo() {
		return null;
	}

	/**
	 * Type 0 items reset the stored position to 0, while series keep playPosition, which
	 * updateNextButton then compares with the episode count.
	 */
	@Override
	public void onPlayStateChanged(boolean play, int status, Tv currTv, Epg currEpg, VOD currVOD, int playPosition) {
		// 清除广告静音标记
		PlayerSettings.getInstance(getActivity()).setMuted(false);
		updateTitle(); // 设置标题等数据
		if (currVOD != null) {
			if (currVOD.getType() == 0) {
				PlayerSettings2.setPosition(0);
			} else {
				PlayerSettings2.setPosition(playPosition);
			}
		}
		updatePreviousButton(); // 刷新播放上一个按钮显示逻辑
		updateNextButton(); // 刷新播放下一个按钮显示逻辑

	}

	/**
	 * Each VOD change closes the previous viewing record and stops the breakpoint timer, resetting
	 * currentProgress. The pay countdown is re-evaluated only in small-screen mode: a deadline
	 * with positive remaining seconds starts the timer with a 60000 ms interval, an expired one
	 * clears hasDeadline, and no deadline clears the text and stops the timer.
	 */
	@Override
	public void onVodStateChanged(boolean play, int status, VOD currVOD, int playPosition) {
		PlayerSettings.getInstance(getActivity()).setMuted(false);
		refreshCollectState(); // 刷新收藏状态
		boolean fullScreen = isFullScreenMode();
		updateTitle();
		endCollect();
		refreshDefinitionViews();
		stopBreakpointTimer();

		if (!fullScreen) {

			String deadline = currVOD.getDeadline();
			// 用来进行 更新付费倒计时视图
			if (!TextUtils.isEmpty(deadline)) {
				payDeadline = deadline;// 付费截止时间
				hasDeadline = true;
				int surplusTime = (int) TimeUtil.getRemainingSeconds(deadline);
				if (surplusTime > 0) {
					authCodeTimer.setInterval(60000);// 60秒刷新一次时间

					authCodeTimer.start(surplusTime);// 当前剩余的时间

				} else { // 超过剩余时间
					hasDeadline = false;
					Log.i("TGH", "付费倒计时的时间已过时    ：" + surplusTime);
				}
			} else {
				hasDeadline = false;
				payDeadline = "";
				surplusPayTimeText.setText("");
				authCodeTimer.stop();
				Log.i("TGH", "1付费倒计时    ：" + deadline + "  " + currentProgress);
			}

		}
	}

	/**
	 * 设置付费倒计时显示的时间
	 * 
	 * @param deadline
	 */
	void updateSurplusTime(String deadline) {
		// Turns the remaining seconds until the deadline into countdown text for the pay-time
		// label.
		long endTime = TimeUtil.getRemainingSeconds(deadline);

		String cutdown = TimeUtil.formatCountdown(endTime);
		// 设置文本
		surplusPayTimeText.setText(cutdown);
	}

	/**
	 * Ignores the event when no VOD is current, so the icon is left as it was.
	 */
	@Override
	public void onCollectStateChanged(boolean collected) {
		if (PlayerSettings2.getCurrentVod() != null) {
			Log.i("TGH", "接收到点播收藏的消息  ：" + collected);
			if (collected) {
				collectImage.setImageResource(R.drawable.vod_collect);
			} else {
				collectImage.setImageResource(R.drawable.vod_collect_nor);
			}
		} else {
			Log.i("TGH", "接收到点播收藏的消息时，点播数据为空  ");
		}
	}

	/**
	 * 根据当前点播节目是否已收藏 刷新收藏图标
	 */
	private void refreshCollectState() {
		// Asks CollectionManager by content id instead of waiting for an event; called on resume
		// and on each VOD change.
		if (PlayerSettings2.getCurrentVod() != null) {
			if (CollectionManager.getInstance(getActivity()).isCollected(PlayerSettings2.getCurrentVod().getContentID())) {
				collectImage.setImageResource(R.drawable.vod_collect);
			} else {
				collectImage.setImageResource(R.drawable.vod_collect_nor);
			}
		} else {
			Log.i("TGH", "接收到点播收藏的消息时，点播数据为空  ");
		}
	}

	/**
	 * Status 2 shows the pause icon and starts progress messages; 3 shows the play icon and clears
	 * them; 5 zeroes both bars and every time label and greys the buttons; 7 only refreshes the
	 * title. Other codes are ignored.
	 */
	@Override
	public void onPlayerStateChanged(int status) {
		if (status == 2) {
			smallPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);
			startProgressUpdate();
		} else if (status == 3) {
			smallPlayButton.setBackgroundResource(R.drawable.player_big_play_bg);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_play_bg);
			clearMessages(7);
		} else if (status == 5) {
			if (bigSeekBar != null && smallSeekBar != null) {
				clearMessages(7);
				bigSeekBar.setProgress(0);
				smallSeekBar.setProgress(0);

				smallCurrentTime.setText("00:00:00");
				smallTotalTime.setText("00:00:00");
				bigCurrentTime.setText("00:00:00");
				bigTotalTime.setText("00:00:00");
				seekTotalTimeText.setText("00:00:00");
				seekTimeText.setText("00:00:00");
				smallPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
				bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
			}
		} else if (status == 7) {
			updateTitle();
		}

	}

	/**
	 * 返回当前播放器屏幕模式
	 * 
	 * @return
	 */
	private boolean isFullScreenMode() {
		// Reads PlayerSettings2's full-screen state, which onConfigurationChanged sets from the
		// orientation, not the local isFullScreen field.
		return PlayerSettings2.isFullScreenState();
	}

	/**
	 * 启动断点定时器
	 */
	private void startBreakpointTimer() {
		// PositionTimerTask first runs after 1 s and then every 10 s. A previous timer is not
		// cancelled here, so onMediaPrepared calls stopBreakpointTimer first.
		breakpointTimer = new Timer();

		breakpointTimer.schedule(new PositionTimerTask(this), 1000, 10000);
	}

	/**
	 * 停止定时器
	 */
	private void stopBreakpointTimer() {
		// A cancelled java.util.Timer cannot be reused, which is why startBreakpointTimer creates
		// a new one. currentProgress is zeroed only when a timer existed.
		if (breakpointTimer != null) {
			currentProgress = 0;
			breakpointTimer.cancel();
		}
	}

	/**
	 * Keeps an existing instance; the listener is replaced on every call.
	 */
	private void initAuthCodeTimer() {

		if (authCodeTimer == null) {
			authCodeTimer = AuthCodeTimer.getInstance(getActivity());
		}

		authCodeTimer.setListener(new VolumeListener(this));// 设置授权时间倒计时的监听器
	}

	/**
	 * 点播时点击播放上一个按钮
	 */
	private void playPrevious() {

		saveBreakpoint();

		VOD currVOD = PlayerSettings2.getCurrentVod();

		int nPosition = PlayerSettings2.getPosition();

		if (currVOD != null && PlayerSettings2.getPosition() > 0) {
			// 根据节目的类型获取播放上一个
			if (currVOD.getType() == 0) { // 单点节目
				List<VOD> vodList = PlayerSettings2.getVodList();
				VOD vod = vodList.get(nPosition - 1);
				com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(true, 4, null, null, vod, nPosition - 1);
			} else {
				// 综艺节目 或者连续剧
				List<VodSeriesList> seriesList = currVOD.getSeriesList();
				VodSeriesList vodSeriesList = seriesList.get(nPosition - 1);

				PlayerSettings2.setSeriesSeq(vodSeriesList.getSeriesList_seq());
				// 判断是否有权播放
				if (vodSeriesList.getSeriesList_isOwn()) {
					com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(true, 4, null, null, currVOD, nPosition - 1);
				} else {
					com.ralvavio.player.control.observer.VodObservable.getInstance().dispatchPlay(4, null, null, currVOD, nPosition - 1, 1);
				}
			}

		} else {
			ToastUtil.showShortToast(getActivity(), "已经是第一个节目了");
		}
	}

	/**
	 * 该节目播放完毕 开始播放下一个节目
	 */
	final void playNextVod() {
		// Zeroes totalDuration and saves the current breakpoint before switching. Type 0 items use
		// the shared VOD list, series use the current VOD's episode list; an empty list or the end
		// of either stops playback with the controls disabled.
		totalDuration = 0;

		saveBreakpoint();

		VOD currVOD = PlayerSettings2.getCurrentVod();

		if (currVOD != null) {

			// isSmall holds isFullScreenMode() and is passed as the first dispatch argument.
			boolean isSmall = isFullScreenMode();

			int currPosition;
			List<VodSeriesList> vodSeriesListList;
			VodSeriesList vodSeriesList;
			if (currVOD.getType() == 0) {

				List<VOD> vodList = PlayerSettings2.getVodList();

				if (vodList != null && vodList.size() > 0) {
					if (vodList.size() > PlayerSettings2.getPosition()) {

						VOD vodTo = vodList.get(0); // 取第一个视频

						if (isSmall) {
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(true, 4, null, null, vodTo, 0);
						} else {
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(false, 4, null, null, vodTo, 0);
						}

					} else { // 当该集合播放完毕时
						// The list is not larger than the stored position: the VOD fragment is
						// paused and stopped and the seek bars and play buttons are disabled
						// directly.
						if (PlayerActivity.vodFragment != null && bigSeekBar != null && smallSeekBar != null) {
							PlayerActivity.vodFragment.onPause();
							PlayerActivity.vodFragment.onStop();
							bigSeekBar.setEnabled(false);
							smallSeekBar.setEnabled(false);
							bigPlayButton.setEnabled(false);
							smallPlayButton.setEnabled(false);
						}
					}
				} else {

					// No list at all: the current VOD gets breakpoint 0 and a play time, is stored
					// in local history, and is dispatched again from position 0.
					String playTimes = DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss");
					new VOD();
					currVOD.setPlayTime(playTimes);
					currVOD.setBreakPoint(0);

					if (isSmall) {
						if (currVOD != null) {
							// 断点插入数据库
							LocalDataStore.getInstance(getActivity()).saveHistory(currVOD);

							// 从第一个位置播放
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(true, 4, null, null, currVOD, 0);
						}
					} else {
						if (currVOD != null) {

							// 断点插入数据库
							LocalDataStore.getInstance(getActivity()).saveHistory(currVOD);

							// 从第一个位置播放
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(false, 4, null, null, currVOD, 0);
						}
					}
				}
			} else {
				vodSeriesListList = currVOD.getSeriesList();
				currPosition = PlayerSettings2.getPosition();
				int nextPosition;
				// With 10 episodes, position 8 moves to 9; at position 9 the series is finished.
				if (currPosition < vodSeriesListList.size() - 1) {
					nextPosition = currPosition + 1;
					vodSeriesList = vodSeriesListList.get(nextPosition);
					PlayerSettings2.setSeriesSeq(vodSeriesList.getSeriesList_seq());
					// Owned episodes go to PlayDispatcher with the screen flag; others go to
					// VodObservable.dispatchPlay with trailing argument 1.
					if (vodSeriesList.getSeriesList_isOwn()) {
						if (isSmall) {
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(true, 4, null, null, currVOD, nextPosition);
						} else {
							com.ralvavio.player.control.observer.PlayDispatcher.getInstance().dispatch(false, 4, null, null, currVOD, nextPosition);
						}
					} else {
						com.ralvavio.player.control.observer.VodObservable.getInstance().dispatchPlay(4, null, null, currVOD, nextPosition, 1);
					}
				} else { // 集合列表中已经播放完毕

					// After the last episode the VOD fragment is paused, controls are disabled,
					// message 5 is sent and the advert state is notified as false.
					if (PlayerActivity.vodFragment != null && bigSeekBar != null && smallSeekBar != null) {
						PlayerActivity.vodFragment.onPause();
						bigSeekBar.setEnabled(false);
						smallSeekBar.setEnabled(false);
						bigPlayButton.setEnabled(false);
						smallPlayButton.setEnabled(false);
					}

					// 当播放完毕停止播放器
					com.ralvavio.player.control.message.MessageCenter.getInstance().sendMessage(5);
					com.ralvavio.player.control.observer.AdStateObservable.getInstance().notifyAdState(false);
				}
			}
		} else {
			Log.i("4444", "走到    4");
		}
	}

	/**
	 * 结束点播观看信息的采集
	 */
	private void endCollect() {
		// Watched seconds are (now - start - paused) / 1000. For example, a start at 0, now at
		// 600000 and 120000 paused gives 480. Only totals above 60 seconds are reported. vodAction
		// is then set to null, so a second call cannot report the same viewing again.
		// pausedDuration is reset on every call.
		int currTime = (int) ((TimeUtil.now() - watchStartTime - pausedDuration) / 1000);
		Log.i("caiji", "结束点播的采集信息 观看时间   ：" + currTime);
		if (currTime > 60) {
			if (vodAction != null) {
				vodAction.setDURATION(currTime);
				Log.i("caiji", "结束点播的采集信息   ：" + vodAction);
				// 采集点播节目的信息
				ErrorReporter.getInstance(getActivity()).uploadAction(vodAction);

				vodAction = null;
			}

		}
		pausedDuration = 0;
	}

	/**
	 * TimeUtil.now() value at the last pause; 0 means not paused, which togglePlayPause checks
	 * before adding to pausedDuration.
	 */
	private long pauseStartTime = 0;

	/**
	 * Accumulated pause time for the current viewing record; endCollect subtracts it and resets it
	 * to 0.
	 */
	private long pausedDuration = 0;

	/**
	 * Set by startCollect and used by endCollect as the start of the viewing span.
	 */
	private long watchStartTime = 0;

	/**
	 * Reused by startCollect when present; endCollect uploads it and sets it to null.
	 */
	private VODActionBean vodAction = null;

	/**
	 * 点播播放结束时，保存播放完毕的断点信息
	 */
	private void saveEndBreakpoint() {
		
		// Needs currentProgress above 5. A fresh VOD gets breakpoint totalDuration minus 3, and
		// for logged-in users totalDuration is uploaded as the position string; otherwise the VOD
		// is stored locally when local history is enabled. Example: total 1800 gives breakpoint
		// 1797 and uploaded position "1800".
		int i = totalDuration;
		
		Log.i("TGH", "点播视频的总时长   ："+i+"  "+PlayerSettings2.getCurrentContentId());
		
		if (currentProgress > 5) {

			// 查看用户是否登陆并上传 断点信息
			boolean isUserLogined = LoginManager.getInstance(getActivity()).isUser();
			String content_id = PlayerSettings2.getCurrentContentId();
			// 构造vod
			VOD vod = new VOD();
			vod.setContentID(content_id);
			vod.setBreakPoint(i-3); // 表示播放完毕

			if (isUserLogined) {
				PlayManager.getInstance(getActivity()).uploadBreakPoint(content_id, "" + i, vod);
				Log.i("TGH", "SSSS点播视频的总时长  :"+content_id);
			} else {

				if (AppConfig.localHistoryEnabled) {
					vod.setPlayTime(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
					LocalDataStore.getInstance(getActivity()).saveHistory(vod);
				}else{
					Log.i("0000", "用户未登录点播节目播放完毕时，断点不插入数据库");
				}
			}
		}
	}

	/**
	 * Disables the seek bars and play buttons and shows the grey start icon on both.
	 */
	@Override
	public void onPlaybackStopped(int playMode) {
		disableControls(); // 设置进度条和播放按钮状态为不可点击状态

		smallPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
		bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);

	}

	/**
	 * Controls are enabled in both cases, but during an advert the buttons keep the grey start
	 * icon instead of the pause icon.
	 */
	@Override
	public void onPlaybackResumed() {

		enableControls();

		if (!PlayerSettings2.isAdPlaying()) {
			smallPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_bg);
		}

		if (PlayerSettings2.isAdPlaying()) {
			smallPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
			bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
		}

	}

	/**
	 * totalDuration comes from the player's duration divided by 1000, while the bar max and time
	 * labels use the duration argument; onBigSeekStop compares against the former and
	 * onSmallSeekStop against the latter. The breakpoint timer is stopped then started, giving one
	 * fresh timer and a reset currentProgress, and progress messages begin.
	 */
	@Override
	public void onMediaPrepared(FvMediaPlayer player, int duration) {

		if (bigSeekBar == null || smallSeekBar == null) {
			return;
		}
	
		totalDuration = player.getDuration() / 1000;// 毫秒转换为秒
		
		Log.i("6666", "点播控制器 准备完后   获得的总时长    ："+totalDuration);
		enableControls();

		bigSeekBar.setMax(duration);
		smallSeekBar.setMax(duration);
		bigTotalTime.setText(TimeUtil.formatTime((long) duration));
		smallTotalTime.setText(TimeUtil.formatTime((long) duration));
		seekTotalTimeText.setText(TimeUtil.formatTime((long) duration));

		stopBreakpointTimer();

		startBreakpointTimer();

		startProgressUpdate();

	}

	// 点播播放完毕之后 进行处理
	@Override
	public void onPlaybackCompleted() {
		// Order: the end breakpoint is saved while currentProgress still holds the last position,
		// because stopBreakpointTimer then zeroes it when a timer exists; playNextVod's own
		// saveBreakpoint therefore sees 0 and saves nothing.
		Log.i("6666", "走了点播播放完毕的方法    ");
		saveEndBreakpoint();

		clearMessages(7);

		// 暂停上传断点信息
		stopBreakpointTimer();

		// 播放下一条
		playNextVod();
		Log.i("6666", "getNextVod   5");
	}

	@Override
	public void onPlaybackStarted(FvMediaPlayer player, int currVODTotalTime, int collectTime) {
	}

	/**
	 * Landscape sets the shared full-screen state; orientation mode 15 then shows the big ad bar,
	 * other modes may show the one-time gesture guide. Portrait clears the state and hides the
	 * guide, and mode 14 also closes the ad layout, which re-lays out the controls.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			PlayerSettings2.setFullScreenState(true);
			Log.i("6666", "点播控制器的当前状态  横屏");
			if (15 == PlayerSettings2.getOrientationMode()) {
				updateAdControlBar(true);
			} else {
				showGestureGuide();
			}

		} else {

			gestureGuideLayout.setVisibility(View.GONE);
			PlayerSettings2.setFullScreenState(false);
			Log.i("6666", "点播控制器的当前状态  竖屏");
			if (14 == PlayerSettings2.getOrientationMode()) {
				hideAdLayout();
			}

		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * 当用户第一次全屏时显示手势引导
	 */
	private void showGestureGuide() {
		// Shows the guide only the first time, storing that in PlayerSettings; later calls hide
		// it. Nothing happens during an advert or outside full screen.
		if (PlayerSettings2.isFullScreenState() && !PlayerSettings2.isAdPlaying()) {
			if (!PlayerSettings.getInstance(getActivity()).isGestureGuideShown()) { // 是否引导过了
				PlayerSettings.getInstance(getActivity()).setGestureGuideShown(true);
				gestureGuideLayout.setVisibility(View.VISIBLE);
			} else {
				gestureGuideLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Empty titles keep the old text. The totals here use the player view's duration divided by
	 * 1000 before formatting, so 5400000 becomes 5400.
	 */
	@Override
	public void onTitleUpdate(int status, String strTitle) {
		if (!TextUtils.isEmpty(strTitle)) {
			titleText.setText(strTitle);
		}
		startProgressUpdate();

		if(FullScreenPlayerFragment.playerView!=null){
			int totalTime = (FullScreenPlayerFragment.playerView.getDuration());
			bigTotalTime.setText(TimeUtil.formatTime((long) totalTime / 1000));
			smallTotalTime.setText(TimeUtil.formatTime((long) totalTime / 1000));
			seekTotalTimeText.setText(TimeUtil.formatTime((long) totalTime / 1000));
			
		}
		

	}

	// 开始采集点播节目的信息 获取用户观看时间
	private void startCollect(VOD mVOD) {
		// Stamps the watch start and fills the action record with name, type and formatted start
		// time before passing it to ErrorReporter.saveAction; endCollect later uploads the same
		// object with a duration.
		Log.i("caiji", "开始采集点播的vod信息   ：" + mVOD);
		watchStartTime = TimeUtil.now();
		CharSequence swt = DateFormat.format("yyyy-MM-dd HH:mm:ss", watchStartTime);
		if (vodAction == null) {
			vodAction = new VODActionBean();
		}
		vodAction.setPROGNAME(mVOD.getName());
		vodAction.setPROGNT("" + mVOD.getType());
		vodAction.setSWT(swt.toString());

		ErrorReporter.getInstance(getActivity()).saveAction(vodAction);

	}

	final void updatePreviousButton() {
	}

	/**
	 * 刷新播放下一个按钮的状态
	 */
	final void updateNextButton() {
		// Series: enabled while the stored position is before the last episode, so position 8 of
		// 10 is enabled and 9 is greyed. Type 0 with a non-empty list is enabled; an empty or
		// missing list leaves the button unchanged.
		VOD currVOD = PlayerSettings2.getCurrentVod();
		if (currVOD != null) {
			// 普通的单点节目
			if (currVOD.getType() == 0) {
				List<VOD> vodList = PlayerSettings2.getVodList();
				if (vodList != null && vodList.size() > 0) {
					if (vodList.size() > 0) {
						nextButton.setBackgroundResource(R.drawable.player_big_right_white);
						nextButton.setClickable(true);
					} else {
						nextButton.setBackgroundResource(R.drawable.player_big_right_grey);
						nextButton.setClickable(false);
					}
				}
			} else {
				// 当前集合所有节目
				List<VodSeriesList> list = currVOD.getSeriesList();
				if (PlayerSettings2.getPosition() < list.size() - 1) {
					nextButton.setBackgroundResource(R.drawable.player_big_right_white);
					nextButton.setClickable(true);
				} else {
					nextButton.setBackgroundResource(R.drawable.player_big_right_grey);
					nextButton.setClickable(false);
				}
			}
		}

	}

	/**
	 * 判断手势引导 是否弹出
	 */
	private void checkGestureGuide() {
		// Unlike showGestureGuide this never hides the guide; it only shows it the first time in
		// full screen with no advert playing.
		if (PlayerSettings2.isFullScreenState() && !PlayerSettings2.isAdPlaying()
				&& !PlayerSettings.getInstance(getActivity()).isGestureGuideShown()) {
			// 保存引导的状态
			PlayerSettings.getInstance(getActivity()).setGestureGuideShown(true);

			gestureGuideLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 判断是否显示控制条
	 */
	private void refreshControls() {
		// Called last in hideAdLayout so a locked screen ends with the controls hidden even after
		// a layout method made them visible.
		if (PlayerSettings2.isScreenLocked()) { // 锁屏
			hideControls();
		} else {
			showControls();
		}
	}

	/**
	 * 当按实体键调节声音时，更改广告弹出的音量视图上的状态
	 */
	@Override
	public void onKeyEvent(int keyCode, KeyEvent event) {
		// Only the two volume keys react: the music-stream volume read at this moment is saved for
		// restoreVolume and drives the ad mute icon.
		int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			PlayerSettings2.saveVolume(curVolume);
			updateAdVolumeIcon(curVolume);
			break;
		default:
			break;

		}

	}

	/**
	 * 设置广告的静音状态
	 * 
	 * @param curVolume
	 */
	private void updateAdVolumeIcon(int curVolume) {
		// Volume 0 counts as muted (curVolume < 1) and sets the PlayerSettings mute flag; any
		// positive volume clears it, keeping the flag in line with the icon for the next
		// volume-button click.
		PlayerSettings ps = PlayerSettings.getInstance(getActivity());
		if (curVolume < 1) { // 音量为0时显示静音

			ps.setMuted(true);
			adSmallVolumeButton.setImageResource(R.drawable.ad_play_mute);
			adBigVolumeButton.setImageResource(R.drawable.ad_play_mute);

		} else {
			ps.setMuted(false);
			adSmallVolumeButton.setImageResource(R.drawable.ad_play_volume);
			adBigVolumeButton.setImageResource(R.drawable.ad_play_volume);
		}
	}

	/**
	 * 触摸事件回调，抬起时隐藏快进快退视图
	 */
	@Override
	public boolean onTouchAction(MotionEvent mEvent) {

		// Masking with ACTION_MASK strips the pointer-index bits, so ACTION_UP is recognised for
		// any pointer and the seek overlay is hidden when a finger lifts.
		switch (mEvent.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_UP:
			seekInfoLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}

		return false;
	}

	/**
	 * Saves the breakpoint while currentProgress is still set, before onStop's stopBreakpointTimer
	 * resets it.
	 */
	@Override
	public void onPause() {
		// 保存断点信息
		saveBreakpoint();

		super.onPause();
		
		PageTracker.onPageEnd(getClass());
	}

	/**
	 * Stops the countdown and the breakpoint timer after closing the viewing record; the progress
	 * timer keeps running until onDestroyView.
	 */
	@Override
	public void onStop() {
		// 结束采集，否则累加时间会有问题
		endCollect();
		if (authCodeTimer != null) {
			authCodeTimer.stop();
		}

		stopBreakpointTimer();

		super.onStop();
	}

	/**
	 * Cancels the once-a-second progress timer, whose background thread would otherwise keep
	 * running after the views are gone.
	 */
	@Override
	public void onDestroyView() {
		if (progressTimer != null) {
			progressTimer.cancel();
		}
		super.onDestroyView();
	}

	/**
	 * Unregisters from the same ten observers registerListeners used, stops both timers and nulls
	 * the seek bars, so later calls to the null-checked methods return early.
	 */
	@Override
	public void onDestroy() {
		// 解除监听器
		com.ralvavio.player.control.observer.LoadingObservable.getInstance().unregister(this);
		com.ralvavio.player.control.event.CollectObservable.getInstance().unregister(this);
		com.ralvavio.player.control.observer.PlaybackObservable.getInstance().unregister(this);
		com.ralvavio.player.control.observer.PlayDispatcher.getInstance().unregister(this);
		com.ralvavio.player.control.message.MessageCenter.getInstance().unregister(this);
		com.ralvavio.player.control.observer.TitleManager.getInstance().unregister(this);
		com.ralvavio.player.control.observer.AudioManagerStateObservable.getInstance().unregister(this);
		com.ralvavio.player.control.observer.KeyHandler.getInstance().unregister(this);

		com.ralvavio.player.control.observer.VodObservable.getInstance().unregister(this);
		com.ralvavio.player.control.observer.AdStateObservable.getInstance().unregister(this);

		if (authCodeTimer != null) {
			authCodeTimer.stop();
		}

		stopBreakpointTimer();
		bigSeekBar = null;
		smallSeekBar = null;

		super.onDestroy();

	}

	/**
	 * 更新当前点播节目的标题信息
	 * 
	 * @param vod
	 */

	@Override
	public void onItemAction(int action, Tv tv, Epg epg, VOD vod, int playPosition, int collectTime) {
		// Sets title, amount and episode sequence in PlayerSettings2 before making vod current.
		// For series the entry at playPosition supplies the sequence; the roots "综艺" and "纪实" use
		// its sub-name as the title, other roots its name.
		if (vod.getType() == 0) { // 单点节目
			PlayerSettings2.setAmount(null);
			PlayerSettings2.setTitle(vod.getName());
		} else {
			// 获取当前集合中的节目数据

			String name = vod.getRootCategory();

			VOD currVOD = vod;

			VodSeriesList vodSeriesList = currVOD.getSeriesList().get(playPosition);

			PlayerSettings2.setAmount(currVOD.getAmount());

			PlayerSettings2.setSeriesSeq(vodSeriesList.getSeriesList_seq());
			
			if (name != null && !TextUtils.isEmpty(name)) {
				if (name.equals("综艺") || name.equals("纪实")) { // 综艺、纪实显示副标题 其他显示节目名称
					PlayerSettings2.setTitle(vodSeriesList.getSeriesList_subName());
				} else {
					PlayerSettings2.setTitle(vodSeriesList.getSeriesList_name());
				}
			} else {
				PlayerSettings2.setTitle(vodSeriesList.getSeriesList_name());
			}
		}
		
		PlayerSettings2.setCurrentVod(vod);
		updateTitle();
	}

	
	/**
	 * 当广告播放开始了，设置播放器控制相关控件的状态
	 */
	@Override
	public void onAdStateChanged(boolean playing) {
		// Advert start cancels message 12 and shows the ad layout; orientation mode 14 hides the
		// ad progress and back button, other modes show them and pick the ad bar from the
		// full-screen state. Advert end queues message 12 and restores the normal controls through
		// hideAdLayout.
		if (playing) { // 广告播放开始
			cancelAutoHide(); // 移除消息队列
			showAdLayout(); // 需要隐藏控制器
			if (14 == PlayerSettings2.getOrientationMode()) {
				adProgressLayout.setVisibility(View.GONE);
				adBackButton.setVisibility(View.GONE);
			} else {
				adProgressLayout.setVisibility(View.VISIBLE);
				adBackButton.setVisibility(View.VISIBLE);
				if (PlayerSettings2.isFullScreenState()) {
					updateAdControlBar(true);
				} else {
					updateAdControlBar(false);
				}

			}

		} else { // 广告播放结束
			scheduleAutoHide();
			hideAdLayout();
		}
	}

	/**
	 * 显示广告布局并隐藏控制器
	 */
	private void showAdLayout() {
		// Syncs the mute icon with the current volume when audioManager is set, then hides the
		// normal controls.
		adLayout.setVisibility(View.VISIBLE);
		if (audioManager != null) {
			updateAdVolumeIcon(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)); // 当前音量
		}
		hideControls();
	}

	/**
	 * 当广告播放完毕时，重置控制条的状态
	 */
	private void hideAdLayout() {
		// Clears both mute flags and resets the icons, then lays out the full or small controls
		// from the shared full-screen state and lets refreshControls hide them again if the screen
		// is locked.
		adLayout.setVisibility(View.GONE);

		// 恢复静音状态
		PlayerSettings.getInstance(getActivity()).setMuted(false);
		PlayerSettings2.setAdMuted(false);

		adSmallVolumeButton.setImageResource(R.drawable.ad_play_volume);
		adBigVolumeButton.setImageResource(R.drawable.ad_play_volume);

		// 判断是否为引导
		checkGestureGuide(); // 用来判断手势引导 需要在refreshControls()之前执行

		if (isFullScreenMode()) {
			showFullScreenControls();
		} else {
			showSmallScreenControls();
		}

		refreshControls();
	}

}
