/*
 * Drives a full-screen player for channel, EPG, time-shift and VOD content, along with pre-roll
 * and pause ads. Singleton observables deliver play requests through onPlayStateChanged,
 * onVodStateChanged and onPlayLinkChanged. Each request is stored in PlaybackStore and, when
 * portalDebugEnabled is set, is first held behind an ad; playEnd later reads the store back and
 * starts the content through changeChannel or switchVodPlayback. Channel, EPG and VOD starts pass
 * through playWithNetworkCheck, which saves the link for retries and then plays, asks about mobile
 * data or shows the error layer. Static flags in PlayerSettings2 (stopped, ad playing, switch
 * ignored, orientation mode) tie the lifecycle, player and ad callbacks together, and the static
 * playerView lives from onCreateView until releasePlayer nulls it.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fonsview.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.adplug.ADFragment;
import com.ralvavio.adplug.listener.ADInfoListener;
import com.ralvavio.adplug.listener.ActuateAdObservable;
import com.ralvavio.adplug.listener.AdFeedbackObservable;
import com.ralvavio.adplug.listener.AdFeedbackObserver;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.broadcast.observer.ScreenOpenListener;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.share.UrlBuilder;
import com.ralvavio.formwork.popup.DialogFactory;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.player.control.observer.AdPlayObservable;
import com.ralvavio.player.control.observer.AdStateObservable;
import com.ralvavio.player.control.observer.VideoCallback;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.AudioManagerStateObservable;
import com.ralvavio.player.control.observer.BacklightListener;
import com.ralvavio.player.control.observer.PlayLinkListener;
import com.ralvavio.player.control.observer.ErrorCommandListener;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.ScreenListener;
import com.ralvavio.player.control.observer.OverlayController;
import com.ralvavio.player.control.observer.OverlayListener;
import com.ralvavio.player.control.observer.PlaybackObservable;
import com.ralvavio.player.control.observer.TouchActionListener;
import com.ralvavio.player.control.observer.VodStateListener;
import com.ralvavio.player.control.observer.VodObservable;
import com.ralvavio.player.data.PlaybackStore;
import com.ralvavio.player.callback.AdManager;
import com.ralvavio.player.callback.GestureHelper;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.player.view.PlayerView;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.DateUtils3;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.utils.NetworkUtil;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

/**
 * 全屏直播频道显示
 */
public class FullScreenPlayerFragment extends Fragment implements View.OnClickListener,
        FvMediaPlayer.OnCompletionListener, FvMediaPlayer.OnErrorListener, FvMediaPlayer.OnInfoListener,
        FvMediaPlayer.OnPreparedListener, AdFeedbackObserver, ScreenOpenListener, ScreenListener,
        ErrorCommandListener, VideoCallback, BacklightListener, VodStateListener,
        PlayerListener, PlayLinkListener, OverlayListener, TouchActionListener {
    /**
     * Hosts the ADFragment placed by loadAdFragment; the ad entry points in onPlayStateChanged and
     * onVodStateChanged show it before requesting an ad, and resetAdState and closeAd hide it
     * again.
     */
    @ViewInject(R.id.player_full_screen_ad_position_frameLayout)
    FrameLayout adPositionLayout; /*广告的图片的位置（ 先屏幕中心）*/

    /**
     * Shown only for pre-roll modes 15 and 20 in resumeAdPlayback; resetAdState hides it.
     */
    @ViewInject(R.id.btn_player_full_screen_ad_timer)
    TextView adTimerText; /*广告的时间的位置*/
    /**
     * Visible for pause-ad modes 14 and 19; setAdPosition moves it, and it returns to 0,0 when the
     * ad closes or a pause ad ends.
     */
    @ViewInject(R.id.btn_player_full_screen_ad_close_x)
    ImageView adCloseButton; /*广告的关闭按钮*/
    @ViewInject(R.id.player_full_screen_ad_frameLayout)
    FrameLayout adFrameLayout; /*广告详情的存放位置*/
    /**
     * Kept so the volume and brightness handlers can read the width of operation_full, which is
     * the full length of the indicator bar.
     */
    private View rootView;
    private AppContext appContext;
	private GestureHelper gestureHelper;
	/**
	 * Pixel height of the display, used as the divisor that turns a swipe distance into a fraction
	 * of the full range.
	 */
	private int screenHeight;
	/**
	 * Pending error record: logErrorReport creates it when playback fails, and
	 * reportCollectedError uploads and clears it on the next channel or VOD switch, so at most one
	 * record is held at a time.
	 */
	private OpsBean errorReport ;
    /**
     * Static, so it is shared by all instances of this class; initViews creates it and
     * releasePlayer sets it back to null.
     */
    public static PlayerView playerView;
    private AudioManager audioManager;
    /**
     * Maximum index of the music stream, read once in initAudio; volume gestures are clamped to
     * the range 0..maxVolume.
     */
    private int maxVolume;
    /**
     * -1 means no volume swipe is in progress. The first swipe step stores the current stream
     * volume here as the baseline, and resetGesture puts -1 back when the finger lifts.
     */
    private int savedVolume = -1;
    /**
     * Uses the same sentinel scheme as savedVolume, here for window brightness in the range
     * 0.01..1.0.
     */
    private float savedBrightness = -1;
    @ViewInject(R.id.operation_percent)
    private ImageView operationPercent;
    @ViewInject(R.id.operation_full)
    private ImageView operationFull;
    @ViewInject(R.id.operation_bg)
    private ImageView operationBg;
    @ViewInject(R.id.operation_volume_brightness)
    FrameLayout operationVolumeBrightness;
    @ViewInject(R.id.operation_prepare_video_background)
    private FrameLayout operationPrepareVideoBackground;
    @ViewInject(R.id.player_full_screen_pause_frameLayout)
    private FrameLayout playerFullScreenPauseLayout;

    @ViewInject(R.id.btn_player_full_screen_pause)
    private ImageView pauseButton;
    @ViewInject(R.id.player_full_screen_lookback_pause_frameLayout)
    private FrameLayout lookbackPauseLayout;
    @ViewInject(R.id.btn_player_full_screen_lookback_pause)
    private ImageView lookbackPauseButton;
    @ViewInject(R.id.player_full_screen_vod_subscribe_frameLayout)
    FrameLayout vodSubscribeLayout;
    @ViewInject(R.id.btn_player_full_screen_vod_subscribe)
    private ImageView vodSubscribeButton;
    @ViewInject(R.id.player_full_screen_error_frameLayout)
    private FrameLayout errorLayout;
    @ViewInject(R.id.player_full_screen_error_refresh_text)
    private TextView errorRefreshText;
    @ViewInject(R.id.player_full_screen_no_login_frameLayout)
    private FrameLayout noLoginLayout;
    @ViewInject(R.id.btn_player_full_screen_no_login)
    private ImageView noLoginButton;
    @ViewInject(R.id.player_full_connect_sarft_text)
    private TextView connectSarftText ;
    @ViewInject(R.id.player_full_error_linearLayout)
    private LinearLayout errorLinearLayout;
    @ViewInject(R.id.player_full_no_login_linearLayout)
    private LinearLayout noLoginLinearLayout;
    @ViewInject(R.id.player_full_screen_vod_subscribe_linearLayout)
    private LinearLayout vodSubscribeLinearLayout;
    @ViewInject(R.id.operation_prepare_video_black_background)
    private FrameLayout operationPrepareVideoBlackBackground;
    /**
     * The frame the PlayerView renders into; it takes focus after a new data source is set and is
     * made visible again when an ad ends.
     */
    FrameLayout playerContainer = null;
    /**
     * Break point returned by getCurrentBreakPoint, used as the fallback seek after an error or
     * when the pause position is out of range.
     */
    private int currentBreakPoint = 0;
    /**
     * Position in seconds to seek to once the media is prepared (onPrepared multiplies it by
     * 1000); replayCurrentLink also reuses it for retries.
     */
    int seekPosition = 0;

    /**
     * Zero start position, used whenever no saved break point applies.
     */
    int defaultBreakPoint = 0;
    /**
     * Current content type: 1 tv link, 2 EPG, 3 time-shift and 4 VOD, as mapped in buildPlayLink.
     * It selects the seeking, gesture and pause-ad behaviour.
     */
    int playbackType = 0;

    /**
     * Info codes compared in onInfo to show and hide the loading indicator.
     */
    private int loadingStartCode = 701;
    private int loadingEndCode = 702;
    private int thirdInfoCode = 802;

    /**
     * VOD and episode index kept from onItemAction so the subscribe button can dispatch the same
     * item again.
     */
    private VOD currentVod = null;
    private int vodSeriesIndex = 0;
    /**
     * Orientation captured in onPause; restoreOrientation and onScreenOn request it again after
     * the fragment was stopped.
     */
    private boolean wasLandscape = false;

    /**
     * Set by pauseAdOnStop when an ad is paused. resumeAdPlayback acts only while it is true and
     * clears it once the ad resumes.
     */
    private boolean pendingAdResume = false;
    @SuppressLint("HandlerLeak")
	private Handler handler = new PlayerHandler2(this);

	/**
	 * Last play link, kept so the error layer and the pause button can replay it through
	 * replayCurrentLink.
	 */
	private String refreshLink = null;
	/**
	 * Time in milliseconds when the pending error began; reportCollectedError subtracts it from
	 * the current time.
	 */
	private long errorTime=0L;
    /**
     * Obtained once in initAdManager; pauseAd and resumeAd drive the ad countdown.
     */
    AdManager adManager;
    int adResumePosition=0; /*广告暂停的时间*/
    boolean ready=true; /*广告控制的标志符 用于控制一个操作的执行一次*/
    int adOffsetY = 0; /*广告的图片的Y轴的偏移量*/
    int adOffsetX = 0; /*广告的图片的X轴的偏移量*/
    int adPlayedSeconds = 0; /*广告图片播放的时间*/
    private ADInfoListener adInfoListener = new AdPlaybackListener(this); /*广告播放的时间回调实例*/
    /**
     * True only when onAdVisibilityChanged itself paused the content, so hiding the ad resumes
     * playback only in that case.
     */
    private boolean adPausedByAd = false; /*广告暂停的时候的标志位*/
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        View view = inflater.inflate(R.layout.online_player, container, false);
        ViewUtils.inject(this,view);
        rootView = view;
        initScreenHeight();
        registerObservers();
        initViews(view);
        loadAdFragment();
        registerPlayerListeners();
        initGesture();
        initAudio();
        initAdManager();
        Log.i("6666","走了  AllPlayer 的 oncreate");
        return view;
    }
    private void initScreenHeight(){
        DisplayMetrics dm2=getActivity().getResources().getDisplayMetrics();
        screenHeight=dm2.heightPixels;
    }
    private void registerObservers(){
        // Registers with every observable this fragment listens to; unregisterObservers mirrors
        // this list in onDestroy so the singletons drop the reference.
        PlayDispatcher.getInstance().register(this);
        MessageCenter.getInstance().register(this);
        ChannelObservable.getInstance().register(this);
        VodObservable.getInstance().register(this);
        OverlayController.getInstance().register(this);
        PlaybackObservable.getInstance().register(this);
        AdFeedbackObservable.getInstance().registerObserver(this);
        AdPlayObservable.getInstance().register(this);
    }

    @Override
    public void onResume() {
        Log.i("6666","allplayer 走了 onresum的方法");
        System.out.println("AllPlayer的onResume被执行了!");
        restorePlayerState();
        restoreOrientation();
        resumeAdPlayback();
        super.onResume();
        PageTracker.onPageResume(getClass());
    }

    private void restorePlayerState() {
        // Skips playerView.onResume when PlayerSettings2 reports the player as already resumed.
        if (playerView != null) {
            System.out.println("这里执行了2");
            if(!PlayerSettings2.isPlayerResumed()){
                playerView.onResume();
            }
        }
    }

    private void restoreOrientation() {
        // Acts only after onStop has set the stopped flag; it requests again the orientation that
        // updateOrientationFlag saved in onPause.
        if (PlayerSettings2.isStopped()) {
            System.out.println("这里执行了1");
            if (playerView != null) {
                if (wasLandscape) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
    }

    private void resumeAdPlayback() {
       // Runs only when pauseAdOnStop left an ad pending, and only if no ad detail page is showing
       // and the ad is still flagged as playing. Otherwise the flag stays set for a later call,
       // such as from onDetailBackPressed.
       if(pendingAdResume){
            Log.i("6666", "广告走了播放器的onresum方法    ："+PlayerSettings2.isAdDetailShowing());
           if (!PlayerSettings2.isAdDetailShowing() && PlayerSettings2.isAdPlaying()) {
               AdStateObservable.getInstance().notifyAdState(true);
               pendingAdResume=false;
               adTimerText.setText("");
               // Pause ads (14, 19) only show their close button. Pre-roll ads (15, 20) show the
               // timer, resume the countdown at adResumePosition and send the difference to
               // onBack; for example, 12 played seconds with a resume position of 5 sends 7.
               switch (PlayerSettings2.getOrientationMode()) {
                   case 14:
                   case 19:
                       adCloseButton.setVisibility(View.VISIBLE);
                       adTimerText.setVisibility(View.GONE);
                       break;
                   case 15:
                   case 20:
                       adCloseButton.setVisibility(View.GONE);
                       adTimerText.setVisibility(View.VISIBLE);
                       adManager.resumeAd(adResumePosition);
                       int adBreakPoint=adPlayedSeconds-adResumePosition;
                       Log.i("6666","onResumeStartAD    adBreakPoint : "+ adBreakPoint);
                       ActuateAdObservable.getInstance().onBack(adBreakPoint);
                       break;
                   default:
                       break;
               }
           } else {
               Log.i("6666", "onResume 广告详情中   ");
           }
           Log.i("6666", "onResume 开启广告   ");
        }
    }
    private void applyPlaybackState() {
        // Called from onPrepared when the fragment had been stopped: it restarts if
        // PlayerSettings2 says to resume, and otherwise pauses through pausePlayback.
        if (PlayerSettings2.shouldResume()) {
            LoadingObservable.getInstance().startLoading(playbackType);
            resumePlayback();
            hideErrorView();
        } else {
            pausePlayback();
        }
    }
    private void initViews(View view) {
        playerContainer = (FrameLayout) view.findViewById(R.id.zj_onlinePlayer);
        // The application object comes from the current activity in AppManager and is cast to
        // AppContext for PlayerView.
        appContext = (AppContext) AppManager.getInstance().getCurrentActivity().getApplication();
        playerView = new PlayerView(appContext, playerContainer);

        pauseButton.setOnClickListener(this);
        lookbackPauseButton.setOnClickListener(this);
        vodSubscribeButton.setOnClickListener(this);
        errorLinearLayout.setOnClickListener(this);
        noLoginButton.setOnClickListener(this);
        noLoginLinearLayout.setOnClickListener(this);
        adCloseButton.setOnClickListener(this);
    }

    private void loadAdFragment() {
        // The ad fragment and its info listener are installed only when portalDebugEnabled is set.
        if(AppConfig.portalDebugEnabled){
            replaceFragment(new ADFragment(), R.id.player_full_screen_ad_position_frameLayout);
            ActuateAdObservable.getInstance().setADInfoListener(adInfoListener);
        }
    }

    @SuppressLint("NewApi")
    private void registerPlayerListeners() {
        // Build.VERSION.SDK is the string form of the API level; the info listener, which drives
        // the loading indicator, is attached only on API 17 and later.
        if (Integer.parseInt(Build.VERSION.SDK) >= 17)
            playerView.setOnInfoListener(this);
        playerView.setOnPreparedListener(this);
        playerView.setOnCompletionListener(this);
        playerView.setOnErrorListener(this);
    }

    /**
     * Stores the link, seek and type first so a retry after a dialog or an error can use them,
     * then branches on getNetworkType. Result 2 plays directly only when it is not the first use
     * today and mobile play is allowed, and asks first otherwise. Result 1 plays at once, and any
     * other result sends message 3 and shows the network error text.
     */
    private void playWithNetworkCheck(String uri, int seek, int type) {
        // 新播放之前再次check下网络
        storeRefreshInfo(uri, seek, type);
        int netWifi = getNetworkType();
        Log.i("6666", "netWifi   :" + netWifi);
        if (netWifi == 2) {
            // When DateUtils3.isFirstToday is true, the mobile-data dialog is shown whatever the
            // saved preference says.
            if (DateUtils3.isFirstToday(getActivity())) {
                showMobileNetworkDialog(uri, seek, type);
            } else {
                if(!PlayerSettings.getInstance(getActivity()).isMobilePlayAllowed()){
                    showMobileNetworkDialog(uri, seek, type);
                }else{
                    startPlayback(uri, seek, type);
                }
            }
        } else if (netWifi == 1) {
            Log.i("6666", "直接进入wift下播放      " + seek);
            startPlayback(uri, seek, type);
        } else {
            MessageCenter.getInstance().sendMessage(3);
            setErrorText(getResources().getString(R.string.net_error_text));
            showErrorView();
        }
    }

    /**
     * The loading indicator stops and the pause layer becomes visible before the attachment check,
     * so a detached fragment still shows the pause layer, just without a dialog.
     * PlayDialogCallback receives uri, seek and type.
     */
    private void showMobileNetworkDialog(String uri, int seek, int type) {
        LoadingObservable.getInstance().stopLoading();
        playerFullScreenPauseLayout.setVisibility(View.VISIBLE);
        if (getActivity() == null || !isAdded()) {
            return;
        }
        DialogFactory.getInstance().showTwoTitleDialog(getActivity(), "您正在使用移动网络！", "继续观看将产生流量，是否继续？ ", "取消", "继续", false, new PlayDialogCallback(this, uri, seek, type));
    }

    private void storeRefreshInfo(String uri, int seek, int type) {
        saveRefreshLink(uri);
        setSeekPosition(seek);
        setPlaybackType(type);
    }

    /**
     * With a non-empty path it starts the loading indicator, lets buildPlayLink replace the path,
     * hands it to the player and saves the final link as the refresh link. Seek and type are
     * stored even when the path is empty; onPrepared later applies the seek and starts the player.
     */
    public void startPlayback(String playPath, int seek, int videoType) {
        Logs.i("给播放器设置连接时间：" + TimeUtil.getTimestamp()+"    "+playPath);
        if (playerView != null) {
            if (!TextUtils.isEmpty(playPath)) {
                LoadingObservable.getInstance().startLoading(videoType);
                playPath = buildPlayLink(videoType, playPath);
                Log.i("6666", "播放器的播放链接    ：" + playPath);
                setPlayerUrl(playPath);
                saveRefreshLink(playPath);
            } else {
                Logs.i("playPath is null");
            }
            setSeekPosition(seek);
            setPlaybackType(videoType);
        }
    }

    private String buildPlayLink(int videoType, String urlLink) {
        // When UrlBuilder is enabled, the incoming link is discarded for types 1 to 4 and a built
        // link of the matching kind is returned. An unknown type or a disabled builder returns the
        // input unchanged.
        if (UrlBuilder.isUrlEnabled()) {
            switch (videoType) {
                case 1: // tv
                    urlLink = UrlBuilder.buildUrl(UrlBuilder.LinkType.typeTv);
                    break;
                case 2: // lb
                    urlLink = UrlBuilder.buildUrl(UrlBuilder.LinkType.typeEpg);
                    break;
                case 3: // sf
                    urlLink = UrlBuilder.buildUrl(UrlBuilder.LinkType.typeTimeShift);
                    break;
                case 4: // vod
                    urlLink = UrlBuilder.buildUrl(UrlBuilder.LinkType.typeVod);
                    break;
                default:
                    break;
            }
        } else {
            Logs.i("用网络的播放链接  ：" + urlLink);
        }
        return urlLink;
    }
    private void setPlayerUrl(String urlLink) {
        playerView.setDataSource(urlLink);
        playerContainer.requestFocus();
    }

    private void setSeekPosition(int pos) {
        seekPosition = pos;
    }

    private void setPlaybackType(int videoType) {
        playbackType = videoType;
        // The lookback pause layer is hidden for types 2, 3 and 4; for type 1 its visibility is
        // left as it is.
        if (playbackType == 2 || playbackType == 4||videoType == 3) {
            lookbackPauseLayout.setVisibility(View.GONE);
        }
    }

    private void initGesture() {
        gestureHelper = new GestureHelper(getActivity());
        gestureHelper.setCallback(new GestureCallback(this));
    }

    /**
     * Works in landscape only. On type 1 with a current channel and an unlocked screen, the delta
     * becomes delayed message 2, or message 4 when the replay switch is off. With no current
     * channel, or for other types, the delta goes to the volume observable instead.
     */
    void handleSeekGesture(float delta) {
        if (isLandscape()) {
            if (PlayerSettings2.getCurrentTv() != null) {
                if (playbackType == 1 && !PlayerSettings2.isScreenLocked()) {
                    if (AppConfig.replaySwitchEnabled) {
                        sendDelayedSeek((int) delta, 2);
                    } else {
                        Logs.i("关闭了时移功能");
                        sendDelayedSeek((int) delta, 4);
                    }
                } else {
                	AudioManagerStateObservable.getInstance().setVolume((int)delta);
                }
            } else {
            	AudioManagerStateObservable.getInstance().setVolume((int)delta);
            }
        }
    }

    /**
     * Like handleSeekGesture, but type 1 posts message 3 and a locked screen only logs; other
     * types change the volume.
     */
    void handleSwipeGesture(float delta) {
        if (isLandscape()) {
            if (playbackType == 1) {
                if (!PlayerSettings2.isScreenLocked()) {
                    sendDelayedSeek((int) delta, 3);
                } else {
                    Logs.i("处于锁屏状态 ");
                }
            } else {
            	AudioManagerStateObservable.getInstance().setVolume((int)delta);
            }
        }
    }

    /**
     * Landscape and unlocked only; setVolumeLevel applies the relative change.
     */
    void onVolumeSwipe(float delta) {
        if (isLandscape()&&!PlayerSettings2.isScreenLocked()) {
            // The delta is divided by the screen height so a full-height swipe is a change of 1.0.
            setVolumeLevel(delta / screenHeight);
        }
    }

    /**
     * Brightness counterpart of onVolumeSwipe, with the same screen-height scaling and guards.
     */
    void onBrightnessSwipe(float delta) {
        if (isLandscape()&&!PlayerSettings2.isScreenLocked()) {
            setBrightnessLevel(delta / screenHeight);
        }
    }

    /**
     * Any orientation other than landscape, including an undefined one, counts as not landscape.
     */
    private boolean isLandscape() {
        int o = getResources().getConfiguration().orientation;
        if (o == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (o == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }
        return false;
    }

    private void sendDelayedSeek(int delta, int what) {
        // Removing any queued message with the same what and posting the new one 1000 ms later
        // debounces the gesture, so only the last delta within a second is delivered. For example,
        // deltas 20 then 35 within 400 ms yield one message with position 35.
        while (handler.hasMessages(what)) {
            handler.removeMessages(what);
        }
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putInt("position", delta);
        msg.setData(b);
        msg.what = what;
        handler.sendMessageDelayed(msg, 1000);
    }

    private void setVolumeLevel(float deltaVolume) {
        // On the first step of a swipe, the current music volume becomes the baseline (a negative
        // read is clamped to 0) and the volume indicator is shown.
        if (savedVolume == -1) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (savedVolume < 0) {
                savedVolume = 0;
            }
            operationBg.setImageResource(R.drawable.video_volumn_bg);
            operationVolumeBrightness.setVisibility(View.VISIBLE);
        }
        // Volume is the baseline plus a fraction of the maximum, clamped to 0..maxVolume. For
        // example, max 15, baseline 5 and fraction 0.4 give (int)6.0 + 5 = 11.
        int volume = (int) (maxVolume * deltaVolume) + savedVolume;
        if (volume > maxVolume) {
            volume = maxVolume;
        } else if (volume < 0) {
            volume = 0;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        ViewGroup.LayoutParams layoutParams = operationPercent.getLayoutParams();
        // The bar width is proportional to the volume: 11 of 15 on a 300 px bar gives 11*300/15 =
        // 220 px. Multiplying before dividing keeps integer precision.
        layoutParams.width = volume * rootView.findViewById(R.id.operation_full).getLayoutParams().width / maxVolume;
        operationPercent.setLayoutParams(layoutParams);

    }

    private void setBrightnessLevel(float deltaLight) {
        // Sets the baseline on the first step. A window brightness of zero or below, including the
        // unset value -1, is treated as 0.5, and anything else under 0.01 is raised to 0.01.
        if (savedBrightness < 0) {
            savedBrightness = getActivity().getWindow().getAttributes().screenBrightness;
            if (savedBrightness <= 0.00f) {
                savedBrightness = 0.50f;
            }
            if (savedBrightness < 0.01f) {
                savedBrightness = 0.01f;
            }
            operationBg.setImageResource(R.drawable.video_brightness_bg);
            operationVolumeBrightness.setVisibility(View.VISIBLE);
        }

        WindowManager.LayoutParams lpa = getActivity().getWindow().getAttributes();
        // The new brightness is the baseline plus the delta, clamped to 0.01..1.0. For example,
        // 0.5 + 0.3 = 0.8 draws 240 px on a 300 px bar.
        lpa.screenBrightness = savedBrightness + deltaLight;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        getActivity().getWindow().setAttributes(lpa);
        ViewGroup.LayoutParams layoutParams = operationPercent.getLayoutParams();
        float fullWidth = rootView.findViewById(R.id.operation_full).getLayoutParams().width;

        layoutParams.width = (int) (lpa.screenBrightness * fullWidth);
        operationPercent.setLayoutParams(layoutParams);
    }

    private void initAudio() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    void showToast(String str) {
        ToastUtil.showShortToast(getActivity(), str);
    }

    /**
     * Maps NetworkUtil's result to 1 (which also hides the loading layers), 2, or 3 for any other
     * value; playWithNetworkCheck treats 3 as no network.
     */
    private int getNetworkType() {
        int netWifi = NetworkUtil.getNetworkType(getActivity());
        if (netWifi == 2) {
        } else if (netWifi == 1) {
            hideLoadingViews();
            Log.i("6666", "手动设置过网络");
            return 1;
        } else {
            return 3;
        }
        return 2;
    }

    /**
     * Hides the preparing background, the pause layer and the lookback pause layer, and leaves the
     * black cover as it is.
     */
    final void hideLoadingViews() {
        operationPrepareVideoBackground.setVisibility(View.GONE);
        playerFullScreenPauseLayout.setVisibility(View.GONE);
        lookbackPauseLayout.setVisibility(View.GONE);
    }

    /**
     * Does nothing when there is no player or it is already playing. Otherwise it starts the
     * player, clears the stopped flag set by onStop and hides the overlays.
     */
    public void resumePlayback() {
        if (playerView != null && !playerView.isPlaying()) {
            playerView.start();
            setPlaybackType(playbackType);
            if (PlayerSettings2.isStopped()) {
                PlayerSettings2.setStopped(false);
            }
            hidePlaybackViews();
            // A pause ad (14, 19) goes once the programme plays on.
            if (PlayerSettings2.isAdPlaying() && (PlayerSettings2.getOrientationMode() == 14 || PlayerSettings2.getOrientationMode() == 19)) {
                resetAdState();
            }
        }
    }

    @Override
    public boolean onTouchAction(MotionEvent event) {
        // The touch is always consumed. When no helper exists or the helper does not handle the
        // event, a finger lift ends the gesture through resetGesture.
        if (gestureHelper == null || !gestureHelper.handleTouch(event)) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    resetGesture();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void resetGesture() {
        // Clearing both baselines makes the next swipe read fresh values; message 0 is posted 500
        // ms later, replacing any pending one.
        savedVolume = -1;
        savedBrightness = -1;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Switches to a time-shift link without the network check: the link is built for the current
     * playbackType, saved for retry and set directly, and the loading indicator is shown.
     */
    public void playTimeShift(String url) {
        if (playerView != null) {
            Log.i("ceshi","时移的播放链接   ："+  url);
            url = buildPlayLink(playbackType, url);
            saveRefreshLink(url);
        	playerView.setDataSource(url);
            LoadingObservable.getInstance().startLoading(playbackType);
        }
    }

    /**
     * Hands the link to the handler as message 5 instead of switching inside the observer call.
     */
    private void sendPlayLinkMessage(String url) {
        Message msg = new Message();
        msg.obj = url;
        msg.what = 5;
        handler.sendMessage(msg);
    }

    @Override
    public boolean onInfo(FvMediaPlayer player, int what, int extra) {
        Logs.i("onInfo what: " + what);
        if (what == loadingStartCode) {
            LoadingObservable.getInstance().startLoading(playbackType);
        } else if (what == loadingEndCode) {
            LoadingObservable.getInstance().stopLoading();
        } else if (what == 3) {
            LoadingObservable.getInstance().stopLoading();
        } else if (what == thirdInfoCode) {
            LoadingObservable.getInstance().stopLoading();
        }
        return false;
    }

    @Override
    public void onPrepared(FvMediaPlayer player) {
        Logs.i("播放器准备完时间  ：" + TimeUtil.getTimestamp());
        if (playerView != null) {
            int duration = playerView.getDuration() / 1000;
            checkAdThreshold(duration);
            notifyMediaPrepared(player, duration);
        }
        if (playbackType != 1) {
            if (getSeekPosition() > 0) {
                seekTo(getSeekPosition() * 1000);
                Logs.i("播放器准备完方法中的seekto时间  ：" + TimeUtil.getTimestamp());
            }
        }
        if (PlayerSettings2.isStopped()) {
            if (PlayerSettings2.isAdPlaying()) {
                Logs.i("广告中按了home键也不能播放视频");
            } else {
                applyPlaybackState();
            }
        } else {
            if (playerView != null) {
                playerView.start();
            }
            hidePlaybackViews();
            Logs.i("播放器准备完方法中的调用start()的时间  ：" + TimeUtil.getTimestamp());
        }
    }

    /**
     * A stored position within 10 seconds of the end falls back to the start. For example,
     * duration 3600 and seek 3595 leave 5, which is at most 10, so the seek becomes
     * defaultBreakPoint.
     */
    private void checkAdThreshold(int duration) {
        if (duration - getSeekPosition() <= 10) {
            setSeekPosition(defaultBreakPoint);
        }
    }

    private void notifyMediaPrepared(FvMediaPlayer player, int duration) {
        LoadingObservable.getInstance().onMediaPrepared(player, duration);
    }

    public void seekTo(int breakPoint) {
        if (playerView != null) {
            playerView.seekTo(breakPoint);
            Logs.i("进行了拖拽  ：" + breakPoint);
        }
    }


    private void hidePlaybackViews() {
        operationPrepareVideoBackground.setVisibility(View.GONE);
        vodSubscribeLayout.setVisibility(View.GONE);
        lookbackPauseLayout.setVisibility(View.GONE);
        playerFullScreenPauseLayout.setVisibility(View.GONE);
        operationPrepareVideoBlackBackground.setVisibility(View.GONE);
        LoadingObservable.getInstance().stopLoading();
    }

    @Override
    public void onCompletion(FvMediaPlayer player) {
        LoadingObservable.getInstance().onPlaybackCompleted();
        Log.i("ceshi" ,"播放完成");
    }

    @Override
    public boolean onError(FvMediaPlayer player, int what, int extra) {
        Log.i("ceshi", "onError   走了播放器失败的方法 "+what);
        LoadingObservable.getInstance().onPlaybackError(player, what, extra);
        setSeekPosition(getCurrentBreakPoint());
        setErrorText(getResources().getString(R.string.play_error_text));
        showErrorView();
        logErrorReport(playbackType, 3);
        hideOverlay();
        return true;
    }

    /**
     * Showing the error layer also stops loading and removes the black cover so the error text is
     * visible.
     */
    private void showErrorView() {
        LoadingObservable.getInstance().stopLoading();
        errorLayout.setVisibility(View.VISIBLE);
        operationPrepareVideoBlackBackground.setVisibility(View.GONE);
    }

    private void hideErrorView() {
        errorLayout.setVisibility(View.GONE);
    }

    private void logDecodeMode(boolean bSwDecode) {
        if (playerView != null) {
            Logs.i("软解硬解的状态  ：" + bSwDecode);
        }
    }

    private void setErrorText(String msg) {
        if (errorRefreshText != null) {
            errorRefreshText.setText(msg);
        }
    }

    public String getCurrentUrl() {
        return null;
    }

    @Override
    public void onPlayStateChanged(boolean landscape, int type, Tv channel, Epg epg, VOD vod, int pos) {

            if (channel != null || epg != null) {
                if (connectSarftText != null) {
                    connectSarftText.setVisibility(View.GONE);
                }
                PlaybackStore.setType(type);
                PlaybackStore.setTv(channel);
                PlaybackStore.setEpg(epg);
                PlaybackStore.setPosition(pos);
                if(AppConfig.portalDebugEnabled){
                	if(type==2){
                        clearAdState(PlayerSettings2.getOrientationMode());
                        adPositionLayout.setVisibility(View.VISIBLE);
                        hideOverlay();
                        ActuateAdObservable.getInstance().startAD(20, PlayerSettings2.getCurrentTvId(), PlayerSettings2.getChannelName(), "1");
                        Log.i("6666", "播放器中会看的广告     tvid :"+PlayerSettings2.getCurrentTvId());
                    }else{
                        Log.i("6666", "播放器中非会看的广告");
                        resetAdState();
                        changeChannel();
                    }
                }else{
                	changeChannel();
                }
            }
        
    }

    /**
     * Reads the request from PlaybackStore and does nothing for type 4. When the one-shot ignore
     * flag is set, it only clears it. Otherwise it clears the stopped and link-switched flags,
     * shows the black cover, uploads any pending error record, then plays type 1 from
     * defaultBreakPoint, type 2 through playEpg, or type 3 at the stored position when a channel
     * exists.
     */
    private void changeChannel() {
        PlayerSettings2.setAdPrepared(false);
        int type = PlaybackStore.getType();
        Tv channel = PlaybackStore.getTv();
        Epg epg = PlaybackStore.getEpg();
        int seek = PlaybackStore.getPosition();
        if (type != 4) {
            if (!PlayerSettings2.isSwitchIgnored()) {
                PlayerSettings2.setStopped(false);
                Log.i("6666","播放器的切台 changeChannel 方法    里");
                operationPrepareVideoBlackBackground.setVisibility(View.VISIBLE);
                hideLoadingViews();
                reportCollectedError();
                PlayerSettings2.setLinkSwitched(false);
                hideErrorView();
                // A channel that must be bought keeps the login or purchase overlay.
                if (!PlayerSettings2.isNeedPurchase()) hideNoLogin();
                if (type == 1) {
                    logDecodeMode(true);
                    playWithNetworkCheck(channel.getPlayLink(), defaultBreakPoint, type);
                } else if (type == 2) {
                    playEpg(epg,type);
                    if(epg != null){
                        // The toast reads the break point after playEpg may have replaced it. For
                        // example, "1200" is formatted and announced as the resume point, while
                        // "0" is only logged.
                        String  breakPoint = epg.getBreakPoint();
                        if (breakPoint!=null&&!breakPoint.equals("")) {
                            int bp=Integer.parseInt(epg.getBreakPoint());
                            if(bp>0){
                                String watchedTime= TimeUtil.formatTime((long) bp);
                                ToastUtil.showShortToast(getActivity(), "您上次观看至"+watchedTime+",即将为您续播");
                            }else{
                                Log.i("TGH","会看的断点小于0 :"+bp);
                            }
                        } else {
                            Log.i("TGH","回看的断点为空 :"+breakPoint);
                        }
                    }
                } else if (type == 3) {
                	logDecodeMode(true);
                	if(channel != null){
                	playWithNetworkCheck(channel.getPlayLink(),seek, type);
                	}
                }
            } else {
            	Log.i("6666","播放器的切台 changeChannel 方法");
                PlayerSettings2.setSwitchIgnored(false);
            }
        }
    }
    private void playEpg(Epg epg,int type) {
        // For a non-user, the break point comes from LocalDataStore when logEnabled is set (and is
        // kept if nothing is stored), and is forced to "0" otherwise. A non-empty break point is
        // parsed as the seek in seconds; an empty one starts at defaultBreakPoint.
        logDecodeMode(false);
        if (!LoginManager.getInstance(getActivity()).isUser()) {
            if(AppConfig.logEnabled){
                Log.i("6666"," 播放器中 回看的断点      0000000 ****");
                Epg local = LocalDataStore.getInstance(getActivity()).getEpg(epg.getId());
                if(local!=null){
                    epg.setBreakPoint(local.getBreakPoint());
                }
            }else{
                epg.setBreakPoint("0");
                Log.i("6666"," 播放器中 回看的断点      111111 ***");
            }
        }
        if(!TextUtils.isEmpty(epg.getBreakPoint())) {
            Log.i("6666"," 播放器中 回看的断点epg.getBreakPoint()    :"+epg.getBreakPoint());
            playWithNetworkCheck(epg.getPlayLink(), Integer.valueOf(epg.getBreakPoint()), type);
        }else{
            playWithNetworkCheck(epg.getPlayLink(), defaultBreakPoint, type);
        }
    }
    @Override
    public void onPlayerStateChanged(int stateCode) {
        switch (stateCode) {
            case 1:
                break;
            case 2:
                resumePlayback();
                hideLoadingViews();
                break;
            case 3:
                pausePlayback();
                Log.i("6666", "播放器点击了暂停按钮 ");
                break;
            case 4:
                break;
            case 5:
                showBlackScreen();
                hideLoadingViews();
                break;
            case 6:
                break;
            case 7:
                if (connectSarftText != null) {
                    connectSarftText.setVisibility(View.GONE);
                }
                showNoLogin();
                showBlackScreen();
                break;
            case 8:
                if (connectSarftText != null) {
                    connectSarftText.setVisibility(View.VISIBLE);
                }
                resetAdState();
                break;
        }
    }

    /**
     * Shows the login layer and hides the loading, pause and error layers under it.
     */
    private void showNoLogin() {
    	noLoginLayout.setVisibility(View.VISIBLE);
    	LoadingObservable.getInstance().stopLoading();
    	hideLoadingViews();
    	hideErrorView();
    }
    private void hideNoLogin() {
    	if (noLoginLayout.getVisibility() == View.VISIBLE) {
    		noLoginLayout.setVisibility(View.GONE);
    	}
    }
    /**
     * Pauses only a playing player; then, for types 2, 3 and 4, it shows the lookback pause layer
     * and may request a pause ad.
     */
    public void pausePlayback() {
    if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            showPauseAd(playbackType);
        }
    }
    private void showPauseAd(int playbackType) {
        if (playbackType == 2 || playbackType == 4||playbackType==3) {
        	lookbackPauseLayout.setVisibility(View.VISIBLE);
        	startPauseAd(playbackType);
        }
    }
    /**
     * Pause ads need the full-screen state and portalDebugEnabled. Type 2 requests mode 19 with
     * the channel id and type 4 requests mode 14 with the content id; type 3 shows the pause layer
     * but gets no ad.
     */
    private void startPauseAd(int type) {
    	if(!PlayerSettings2.isFullScreenState()){
    		Logs.i("小屏状态下没有暂停广告");
    		return ;
    	}
    	if(AppConfig.portalDebugEnabled){
    		Log.i("6666" ,"开始请求广告  "+PlayerSettings2.isAdPlaying());
            switch (type) {
                case 2:
                	ActuateAdObservable.getInstance().startAD(19, PlayerSettings2.getCurrentTvId(), PlayerSettings2.getChannelName(),"1");
                    break;
                case 4:
                	ActuateAdObservable.getInstance().startAD(14, PlayerSettings2.getCurrentContentId(), PlayerSettings2.getTitle(),"2");
                    break;
                default:
                    break;
            }
    }else{
        Logs.i("点播暂停时没有开启显示广告图片功能");
    }
    }
    /**
     * Stops playback and swaps the preparing background for the black cover; nothing happens
     * without a player.
     */
    public void showBlackScreen() {
        if (playerView != null) {
            hideOverlay();
            operationPrepareVideoBackground.setVisibility(View.GONE);
           operationPrepareVideoBlackBackground.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_player_full_screen_pause:
                 // Unless DateUtils3.isFirstToday is true, the layers are hidden and play is
                 // allowed in PlayerSettings; the saved link is then replayed, which runs the
                 // network check again.
                 if (!DateUtils3.isFirstToday(getActivity()) ) {
                	 hideLoadingViews();
                	 PlayerSettings.getInstance(getActivity()).setAllowPlay(true);
                	 Log.i("6666","应用设置中是一次");
             		 }else{
             			 Log.i("6666","应用设置中是多次");
             		 }
                replayCurrentLink();
                break;
            case R.id.btn_player_full_screen_lookback_pause:
            	resumePlayback();
                MessageCenter.getInstance().sendMessage(2);
                Log.i("6666" ,"点击了暂停按钮");
                break;
            case R.id.btn_player_full_screen_vod_subscribe:
                // Dispatches the VOD and episode kept by onItemAction again through VodObservable,
                // using the current playbackType.
                VodObservable.getInstance().dispatchPlay(playbackType, null, null, currentVod, vodSeriesIndex, -1);
                break;
            // The error layer retries the saved link at the saved seek position after hiding
            // itself.
            case R.id.player_full_error_linearLayout:
                hideErrorView();
                replayCurrentLink();
                break;
            case R.id.player_full_no_login_linearLayout:
            case R.id.btn_player_full_screen_no_login:
            	 Intent intent = new Intent(getActivity(), LoginActivity.class);
                 // The login screen asks the player to play again once the user is in.
                 PlayerSettings2.setLoggedOut(true);
                 // Request code 1 identifies the login result for the hosting activity.
                 getActivity().startActivityForResult(intent, 1);
                 hideNoLogin();
            	break;
            case R.id.btn_player_full_screen_ad_close_x:  /*广告的关闭按钮*/
                closeAd();
            	break;
            default:
                break;
        }

    }

    /**
     * Clears the ad for the current orientation mode, moves the close button back to 0,0 and hides
     * the ad views; the content player is left as it is.
     */
    private void closeAd() {
        clearAdState(PlayerSettings2.getOrientationMode());
        PlayerSettings2.setAdPrepared(false);
        setAdPosition(0, 0 );
        adCloseButton.setVisibility(View.GONE);
        adFrameLayout.setVisibility(View.GONE); /*隐藏广告详情*/
        adPositionLayout.setVisibility(View.GONE);
    }

    private void setAdPosition(int xPosition,int yPosition){
        adCloseButton.setX(xPosition);
        adCloseButton.setY(yPosition);
    }
    private String getRefreshLink() {
		Log.i("ceshi","得到刷新所需要的播放连接 ："+ refreshLink);
        return refreshLink;
		
    }
    private void saveRefreshLink(String url){
    	 Log.i("ceshi","存刷新所需要的播放连接 ："+ url);
    	refreshLink = url;
    }
    /**
     * Retries through the full network check with the last saved link, seek position and type.
     */
    private void replayCurrentLink() {
    	String url = getRefreshLink();
    	playWithNetworkCheck(url,getSeekPosition(), playbackType);
    }

    @Override
    public void onItemAction(int resultCode, Tv channel, Epg epg, VOD vod, int seriesIndex, int videoType) {
        Log.i("6666","  触发了付费的回调");
        if (videoType == 1) {
            currentVod = vod;
            vodSeriesIndex = seriesIndex;
            showVodSubscribe();
            LoadingObservable.getInstance().stopLoading();
            hideOverlay();
            hideLoadingViews();
            resetAdState();
        }
    }
    
    /**
     * Stops the player through stopPlay when one exists; it is called before ads, on errors and
     * when the subscribe layer appears.
     */
    private void hideOverlay() {
    	if (playerView != null) {
        playerView.stopPlay();
    	}
    }
    private void showVodSubscribe() {
        Logs.i("showFullScreenVodSubscribe   接收到付费消息 ");
        if (connectSarftText != null) {
            connectSarftText.setVisibility(View.GONE);
        }
        LoadingObservable.getInstance().stopLoading();
        vodSubscribeLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onVodStateChanged(boolean landscape, int type, VOD vod, int seriesIndex) {
        if (connectSarftText != null) {
            connectSarftText.setVisibility(View.GONE);
        }
        PlaybackStore.setType(type);
        PlaybackStore.setVod(vod);
        PlaybackStore.setSeriesIndex(seriesIndex);
        if (AppConfig.portalDebugEnabled) {
            // 广告控制入口 请求广告
            clearAdState(PlayerSettings2.getOrientationMode());
            adPositionLayout.setVisibility(View.VISIBLE);
            hideOverlay();
            String contentId = PlayerSettings2.getCurrentContentId();
            String vodName = PlayerSettings2.getTitle();
            ActuateAdObservable.getInstance().startAD(15, contentId, vodName, "2");
            Log.i("TGH","点播片前广告时的contentid ："+contentId+"  name :"+vodName);
        } else {
            switchVodPlayback();
        }

    }
        /**
         * TimeLength is multiplied by 60. For example, 45 gives 2700: a break point of 1200 shows
         * the resume toast, 2700 or more shows the finished toast because bp + 30 >= 2700, and 0
         * shows nothing. A zero length skips both toasts.
         */
        private void showBreakPointTip(int bp,int TimeLength){
            int duration = TimeLength*60;
            Logs.i("duration:"+duration+" breakPoint:"+bp);
            if(duration != 0) {
                if(bp<duration&&bp>0){
                    String ps=TimeUtil.formatTime(bp);
                    if(this.isAdded()&&getActivity()!=null){
                        ToastUtil.showShortToast(getActivity(),(getResources().getString(R.string.watch_time)+ps+","+getResources().getString(R.string.playing)));
                    }
                }else if(bp + 30 >= duration){
                    if(this.isAdded()&&getActivity()!=null){
                        ToastUtil.showShortToast(getActivity(), "该节目已播放完毕");
                    }
                }
            }
        }

    /**
     * VOD counterpart of changeChannel. It honours the one-shot ignore flag, hides the login
     * layer, shows the black cover and uploads any pending error. It then plays only type 4 with a
     * VOD: by local break point for non-users, or by series break point for users. Finally it
     * hides the subscribe layer.
     */
    private void switchVodPlayback() {
        PlayerSettings2.setAdPrepared(false);
        Log.i("6666","点播节目切换时 ：   "+ PlayerSettings2.isSwitchIgnored());
    	int type = PlaybackStore.getType();
		VOD vod = PlaybackStore.getVod();
    	int seriesIndex = PlaybackStore.getSeriesIndex();
    	if(!PlayerSettings2.isSwitchIgnored()){
    	PlayerSettings2.setStopped(false);
        hideNoLogin();
        operationPrepareVideoBlackBackground.setVisibility(View.VISIBLE);
        reportCollectedError();
        PlayerSettings2.setLinkSwitched(false);
        hideErrorView();
        if (type == 4 && vod != null) {
            logDecodeMode(true);
            if (!LoginManager.getInstance(getActivity()).isUser()) {
            	playVodEpisode(vod, type);
            } else {
            	playVodSeries(vod, type, seriesIndex);
            }
           hideVodSubscribe();
        }
    	}else{
    		PlayerSettings2.setSwitchIgnored(false);
    	}
    }

    /**
     * With logEnabled, the locally saved break point is used only if it exceeds defaultBreakPoint;
     * otherwise playback starts at defaultBreakPoint.
     */
    private void playVodEpisode(VOD vod, int type) {
        if(AppConfig.logEnabled){
            VOD local=LocalDataStore.getInstance(getActivity()).getVod(PlayerSettings2.getCurrentContentId());
            if(local!=null&&local.getBreakPoint()>defaultBreakPoint){
                vod.setBreakPoint(local.getBreakPoint());
            }else{
                vod.setBreakPoint(defaultBreakPoint);
            }
            Log.i("TGH","1 播放器中点播的断点    ："+vod.getBreakPoint());
            playWithNetworkCheck(vod.getPlayPath(), vod.getBreakPoint(), type);
        }else{
            Log.i("TGH","2 播放器中点播的断点    ："+defaultBreakPoint);
            playWithNetworkCheck(vod.getPlayPath(), defaultBreakPoint, type);
        }
    }
    /**
     * A VOD of type 0 uses its own break point and duration; other VODs use entry pos of the
     * series list, so pos must be a valid index.
     */
    private void playVodSeries(VOD vod, int type, int pos) {
        if (vod.getType() == 0) {
        	Log.i("TGH", "3 播放器中点播电视剧的断点   ："+vod.getBreakPoint());
            playWithNetworkCheck(vod.getPlayPath(), vod.getBreakPoint(), type);
            showBreakPointTip(vod.getBreakPoint(),vod.getDuration());
        } else {
            VodSeriesList series = vod.getSeriesList().get(pos);
            int breakPoint = series.getSeriesList_breakPoint();
            int durn=series.getSeriesList_duration();
            Log.i("TGH","4  播放器中点播电视剧的断点   ："+breakPoint);
            playWithNetworkCheck(vod.getPlayPath(), breakPoint, type);
            showBreakPointTip(breakPoint,durn);
            Logs.i("播放器中点播的电视剧的第" + pos + "集的  断点   ： " + series.getSeriesList_breakPoint());
        }
    }    void hideVodSubscribe() {
        Logs.i("showFullScreenVodSubscribe  关闭付费消息的提示框 ");
        vodSubscribeLayout.setVisibility(View.GONE);
    }
    @Override
    public void onPlayLinkChanged(boolean landscape, int quality, String playPath) {
        Logs.i("多码率对应的链接    ：" + playPath);
        playbackType=quality;
        if (!PlayerSettings2.isSwitchIgnored()) {
            if (PlayerSettings2.getSwitchPosition() > defaultBreakPoint) {
                setSeekPosition(PlayerSettings2.getSwitchPosition());
            }
            if (playPath != null) {
            	PlayerSettings2.setLinkSwitched(landscape);
                sendPlayLinkMessage(playPath);
            }
        } else {
            PlayerSettings2.setSwitchIgnored(false);
        }
    }
    @Override
    public void onPause() {
    	savePlaybackFlag();
        if (playerView != null) {
        	saveBreakPointOnPause();
            pausePlayerView();
        }
        updateOrientationFlag();
        super.onPause();
        PageTracker.onPagePause(getClass());
    }
	private void savePlaybackFlag() {
		 if (isPlaying()) {
	            PlayerSettings2.setPlayingOnPause(true);
	        } else {
	            PlayerSettings2.setPlayingOnPause(false);
	        }
	}
	/**
	 * Stores the position in seconds. If it exceeds the duration by more than 50 s, for example
	 * duration 100 with position 200, the saved break point is used instead and is then reset to
	 * defaultBreakPoint.
	 */
	private void saveBreakPointOnPause() {
		setSeekPosition(playerView.getCurrentPosition() / 1000); //得到当前的播放的位置
        if (playerView.getDuration() / 1000 < getSeekPosition() - 50) {
            setSeekPosition(getCurrentBreakPoint());
            setBreakPoint(defaultBreakPoint);
        }
	}
    private void pausePlayerView() {
        if (PlayerSettings2.isRotateEnabled() && PlayerSettings2.isScreenLocked()) {
        }
        playerView.onPause();
    }
    private void updateOrientationFlag() {
        if (isLandscape()) {
			wasLandscape = true;
        } else {
			wasLandscape = false;
        }
	}
    public boolean isPlaying() {
        return playerView != null && playerView.isPlaying();
    }
    @Override
	public void onStop() {
    	Log.i("6666","Allplayer 的 onStop");
		if (playerView != null) {
			playerView.onStop();
		}
        pauseAdOnStop();
        PlayerSettings2.setStopped(true);
        MessageCenter.getInstance().sendMessage(3);
		super.onStop();
	}
	private void pauseAdOnStop() {
    	 if(AppConfig.portalDebugEnabled){
    		 if (adManager != null) {
                 adManager.pauseAd();
             }
    		 pendingAdResume=true;
    		 ActuateAdObservable.getInstance().onPauseAD();
    	 }
	}
    @Override
    public void onDestroy() {
    	Log.i("6666","Allplayer 的 onDestroy");
        unregisterObservers();
        releasePlayer();
        clearAdState(PlayerSettings2.getOrientationMode());
        super.onDestroy();
    }

    /**
     * Acts only under portalDebugEnabled: it pauses the ad countdown, erases the ad of the given
     * mode, notifies listeners that no ad is shown and resets the saved volume to -1.
     */
    final void clearAdState(int videoType) {
        if(AppConfig.portalDebugEnabled){
            if (adManager != null) {
                adManager.pauseAd();
            }
            eraseAd(videoType);
        }
    }

    private void eraseAd(int videoType) {
        PlayerSettings2.setAdPrepared(false);
        ActuateAdObservable.getInstance().erasureAD(videoType);
        AdStateObservable.getInstance().notifyAdState(false);
        PlayerSettings2.saveVolume(-1);
    }

    private void unregisterObservers() {
        PlayDispatcher.getInstance().unregister(this);
        MessageCenter.getInstance().unregister(this);
        ChannelObservable.getInstance().unregister(this);
        VodObservable.getInstance().unregister(this);
        OverlayController.getInstance().unregister(this);
        PlaybackObservable.getInstance().unregister(this);
        AdFeedbackObservable.getInstance().unregisterObserver(this);
        AdPlayObservable.getInstance().unregister(this);
    }
    
    /**
     * Stops, releases and nulls the shared static player, and resets the seek and orientation
     * memory.
     */
    private void releasePlayer() {
        if (playerView != null) {
            hideOverlay();
            playerView.release();
            playerView = null;
            setSeekPosition(defaultBreakPoint);
            wasLandscape = false;
            Logs.i("释放资源    ：" + playerView);
        }
    }
    /**
     * Starts the single pending record, or overwrites it, with the type, the operation and a start
     * time formatted as yyyy-MM-dd HH:mm:ss. A second error before the next switch replaces the
     * first error's start time.
     */
    private void logErrorReport(int avType,int opsType){
    	Log.i("caiji","开始采集播放器的error的信息         视频类型  ："+avType+"    异常类型  ："+opsType);
    	errorTime=TimeUtil.now();
    	String opsTime= DateFormat.format("yyyy-MM-dd HH:mm:ss", errorTime).toString();
    	if(errorReport==null){
    		errorReport=new OpsBean();
    	}
    	errorReport.setAVTYPE(""+avType);
    	errorReport.setOPSTYPE(""+opsType);
    	errorReport.setOPSST(opsTime);
    }
    /**
     * The duration is in whole seconds from the error to the switch, so 42500 ms gives "42"; the
     * record is uploaded once and then dropped.
     */
    private void reportCollectedError() {
        if(errorReport != null){
            long duration =(TimeUtil.now()- errorTime)/1000;
        	Log.i("caiji","结束采集播放器的error的信息    持续的时间  ："+duration);
        	errorReport.setDURATION(""+duration);
        	Log.i("caiji","结束采集播放器的error的信息 ："+ errorReport);
        	ErrorReporter.getInstance(getActivity()).uploadAction(errorReport);
        	errorReport=null;
        }
    }
	@Override
	public void onScreenOn() {
		Log.i("ceshi"," 开屏");
		if(PlayerSettings2.isStopped()){	
		if (playerView != null) {
    		if (wasLandscape) {
    			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    		} else {
    			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    		}
    	}}
	}
	@Override
	public void onScreenLocked() {
		 Log.i("ceshi","锁屏");
	}
	@Override
	public void onScreenUnlocked() {
		 Log.i("ceshi","解锁");
		 resumePlayback();

		LoadingObservable.getInstance().stopLoading();
		operationPrepareVideoBackground.setVisibility(View.GONE);
		vodSubscribeLayout.setVisibility(View.GONE);
	   lookbackPauseLayout.setVisibility(View.GONE);
		playerFullScreenPauseLayout.setVisibility(View.GONE);
	}
	public int getCurrentBreakPoint() {
		Logs.i("走播放器的onpause或者onerror方法时的断点  ："+currentBreakPoint);
		return currentBreakPoint;
	}
	public void setBreakPoint(int breakPoint) {
		currentBreakPoint = breakPoint;
	}
	
	private int getSeekPosition() {
		 return seekPosition;
	}
	
	@Override
	public void onNetworkStateChanged(int netState) {
		Log.i("6666" ," 接收到的网络广播类型   ： "+netState);
		switch (netState) {
		case 1:
			break;
		case 2:
			if(isPlaying()){
				MessageCenter.getInstance().sendMessage(3);
			}
			showMobileDataDialog();
			playerFullScreenPauseLayout.setVisibility(View.VISIBLE);
			break;
		case 3:
			MessageCenter.getInstance().sendMessage(3);
			setErrorText(getResources().getString(R.string.net_error_text));
			showErrorView();
			break;
		}
	}
	/**
	 * Unlike showMobileNetworkDialog, this dialog's callback, ChannelStateListener, receives only
	 * the fragment and no link.
	 */
	private void showMobileDataDialog() {
		 if (getActivity() == null || !isAdded()) {
	            return;
			 }
	        DialogFactory.getInstance().showTwoTitleDialog(getActivity(), "您正在使用移动网络！", "继续观看将产生流量，是否继续？ ", "取消", "继续", false, new ChannelStateListener(this));
	}

	/**
	 * The manager is fetched only once, but a fresh countdown callback is set on every call.
	 */
	private void initAdManager() {
		if (adManager == null) {
			adManager = AdManager.getInstance(getActivity());
		}
		//用来记录视频播放的秒数
			adManager.setCallback(new AdCountdownListener(this));
	}

	@Override
	public void playEnd(int type) {
		Log.i("6666","*******广告结束********"+type);
		handleAdEnd(type);
	}

     /**
      * Every ad end resets the ad state first. Pause ads (14, 19) put the close button back at
      * 0,0, and pre-roll ends start the content waiting in PlaybackStore: 15 starts the VOD and 20
      * the channel.
      */
     final void handleAdEnd(int type){
         resetAdState();
         switch (type){
             case 14:
             case 19:
                 setAdPosition(0,0);
                 break;
             case 15:
			switchVodPlayback();
				break;
             case 20:
           	  changeChannel();
                 break;
             default:
                 break;
     }
 }

    /**
     * Restores the volume if the ad was muted, hides all ad views, clears the ad flags and state,
     * shows the player frame again and zeroes adPlayedSeconds.
     */
    private void resetAdState() {
	   restoreVolume();
        adPositionLayout.setBackgroundResource(R.color.transparent);
        adPositionLayout.setVisibility(View.GONE);
        adCloseButton.setVisibility(View.GONE);
        adFrameLayout.setVisibility(View.GONE);
        adTimerText.setVisibility(View.GONE);
        AdStateObservable.getInstance().notifyAdState(false);
        clearAdState(PlayerSettings2.getOrientationMode());
        PlayerSettings2.setAdPrepared(false);
        PlayerSettings2.setAdPlaying(false);
        playerContainer.setVisibility(View.VISIBLE);
        adPlayedSeconds=0;
    }
    private void restoreVolume(){
        // Only when PlayerSettings2 marks the ad as muted: the saved volume is written back to the
        // music stream and the flag is cleared.
        if(PlayerSettings2.isAdMuted()&&audioManager!=null){
        PlayerSettings2.setAdMuted(false);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, PlayerSettings2.getSavedVolume(), 0);
            Log.i("6666","用户在广告过程中点击静音键,需要恢复的音量值为："+PlayerSettings2.getSavedVolume());
        }else{
            Log.i("6666","用户在广告过程中没有点击静音键");
        }
    }
	/**
	 * Pauses any running ad countdown, which also marks a resume as pending, flags an ad as
	 * playing and passes the link to AdPlayObservable for modes 14, 15, 19 and 20. Other modes get
	 * no link but keep the playing flag.
	 */
	void startAdPlayback(String adLink) {
		if (adLink != null &&!TextUtils.isEmpty(adLink)) {
			pauseAdOnStop();
			PlayerSettings2.setAdPlaying(true);
			int type = PlayerSettings2.getOrientationMode();
            switch (type){
                case 14:
                case 19:
            		AdPlayObservable.getInstance().setAdLink(true, adLink);
					break;
                case 15:
                case 20:
            		AdPlayObservable.getInstance().setAdLink(true, adLink);
			 	break;
                default:
                    break;
            }
		} else {
			Logs.i("ad urlLink is null");
		}
	}

	@Override
	public void onAdDetailChanged(boolean fullscreen, String adLink) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			final int parentHeight =  playerContainer.getHeight();
			final int parentWidth = playerContainer.getWidth();
			Log.i("6666", "屏幕旋转监听");
			positionAd(parentWidth,parentHeight);
		}else if(PlayerSettings2.getOrientationMode() == 19 || PlayerSettings2.getOrientationMode() == 14){
            /*关闭广告*/
            closeAd();
        }
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * 广告图片居中显示
	 */
	final void positionAd(final int parentWidth,final int parentHeight) {
		final int x = (parentWidth - adOffsetX) / 2 + adOffsetX - 132;
		final int y = (parentHeight - adOffsetY) / 2 + 0;
		Log.i("6666", " ad     x   :"+x+"    y  :"+y);
		setAdPosition(x, y < 0 ? 0 : y);
	}

	private void replaceFragment(Fragment fragment,int pageId){
		// commitAllowingStateLoss lets this run even after the activity has saved its state; the
		// removal before replace targets the same new instance.
		FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
		FragmentTransaction transaction=fragmentManager.beginTransaction();
		transaction.remove(fragment);  /*先把广告的fragment销毁之后，然后重新创建*/
		transaction.replace(pageId, fragment);
		transaction.commitAllowingStateLoss();
	}
	@Override
	public void onDetailBackPressed(boolean playAd) {/*返回之后的回调*/
		Log.i("6666", "接受到返回广告详情后的回调方法    ："+playAd);
     	resumeAdPlayback();
	}

    @Override
    public void onAdVisibilityChanged(int type, boolean isShown) {
      if (isShown){
          if (isPlaying()){
              if (playerView != null){
                  adPausedByAd=true;
                  playerView.pause();
              }
          }else {
              adPausedByAd=false;
          }
      }else {
          if (adPausedByAd){
              resumePlayback();
              adPausedByAd=false;
          }
      }
    }


}
