/*
 * Drives the on-screen controls of a catch-up player: it shows and hides the top, progress and ad
 * panels, mirrors the player's position on a seek bar, and turns clicks into playback,
 * stream-quality, favourite, share and set-top-box commands. Most state lives outside the
 * fragment, in PlayerSettings2 statics, PlayerActivity.epgFragment and
 * FullScreenPlayerFragment.playerView, so methods read those rather than fields of their own.
 * Views are injected in onCreateView before any listener or timer starts, and onDestroy undoes
 * each observer registration made there. Progress refresh runs as handler message 7, auto-hide as
 * message 12, and break points are saved by a ten-second timer, on pause and on completion. When a
 * programme ends it moves to the next EPG entry or asks for the next day's list, and viewing time
 * is kept as an action record.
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
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.FavoriteManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.popup.SharePopup;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.formwork.share.ShareTextBuilder;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.bean.EpgDay;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayManager;
import com.ralvavio.player.callback.PlayerSettings;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.UdpController;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.player.control.observer.AdManager;
import com.ralvavio.player.control.observer.AdStateListener;
import com.ralvavio.player.control.observer.AdStateObservable;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.observer.EpgRequestDispatcher;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.observer.KeyHandler;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.control.observer.PlayEventListener;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.ActionManager;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.ErrorCommandListener;
import com.ralvavio.player.control.observer.TouchActionListener;
import com.ralvavio.player.control.observer.PlaybackObservable;
import com.ralvavio.player.control.observer.TitleManager;
import com.ralvavio.player.control.observer.TitleUpdateListener;
import com.ralvavio.player.control.observer.KeyEventListener;
import com.ralvavio.player.control.observer.SeekDeltaListener;
import com.ralvavio.player.control.observer.AudioManagerStateObservable;
import com.ralvavio.utils.ChannelWriter;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.LocalDataStore;
import com.ralvavio.utils.Notifier;
import com.ralvavio.view.ToastUtil;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.debug.Logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Listens to eight singleton observers at once (loading, play dispatch, audio state, messages,
 * titles, playback, ads and keys). onCreateView registers with all eight and onDestroy unregisters
 * from the same eight, so a new observer added to one method must be added to the other too, or a
 * destroyed fragment keeps receiving callbacks.
 */
public class LookBackControllerFragment extends Fragment implements View.OnClickListener,
        PlayEventListener, TitleUpdateListener, PlayerListener, ErrorCommandListener, AdStateListener, SeekDeltaListener, KeyEventListener, TouchActionListener {

    @ViewInject(R.id.lookback_items)
    private TextView itemsText;

    @ViewInject(R.id.lookback_selchannel)
    private TextView selChannelText;

    @ViewInject(R.id.lookback_big_FullscreenImageButton)
    private ImageButton bigFullscreenButton;

    @ViewInject(R.id.lookback_big_FullscreenImageButton_relativeLayout)
    private RelativeLayout bigFullscreenLayout;

    @ViewInject(R.id.lookback_playerBackImageButton)
    private ImageButton playerBackButton;

    @ViewInject(R.id.lookback_big_lock)
    private ImageView bigLockImage;

    @ViewInject(R.id.lookback_more_collect_imageview)
    ImageView collectImage;

    @ViewInject(R.id.gesture_guide_frameLayout)
    private FrameLayout gestureGuideLayout;

    @ViewInject(R.id.interaction_right_tuiping)
    private ImageView tuipingImage;

    @ViewInject(R.id.interaction_right_yaokong)
    private ImageView yaokongImage;

    @ViewInject(R.id.interaction_right_laping)
    private ImageView lapingImage;

    @ViewInject(R.id.lookback_player_ff_or_back_relativelayout)
    LinearLayout ffOrBackLayout;

    @ViewInject(R.id.lookback_player_ff_or_back_add_textview)
    private TextView ffOrBackAddText;

    @ViewInject(R.id.lookback_player_ff_or_back_time_textview)
    private TextView ffOrBackTimeText;
    /**
     * The ad-mode views below are shown by showAdPanel and the ad bar methods; they live in a
     * separate container, so hiding the normal controls does not hide them.
     */
    @ViewInject(R.id.container_lookback_ad_relativeLayout)
    private RelativeLayout adContainerLayout;

    @ViewInject(R.id.lookback_playerBackImageButton_ad)
    private ImageButton playerBackAdButton;

    @ViewInject(R.id.lookback_big_FullscreenImageButton_ad)
    private ImageButton bigFullscreenAdButton;

    @ViewInject(R.id.lookback_small_control_bar_Layout_ad)
    private RelativeLayout smallControlBarAdLayout;

    @ViewInject(R.id.lookback_big_control_bar_Layout_ad)
    private RelativeLayout bigControlBarAdLayout;

    @ViewInject(R.id.lookback_FullscreenImageButton_ad)
    private ImageButton fullscreenAdButton;

    @ViewInject(R.id.lookback_small_volume_ad)
    private ImageButton smallVolumeAdButton;

    @ViewInject(R.id.lookback_big_volume_ad)
    private ImageButton bigVolumeAdButton;

    @ViewInject(R.id.lookback_small_ad_details)
    private TextView smallAdDetailsText;

    @ViewInject(R.id.lookback_big_ad_details)
    private TextView bigAdDetailsText;

    @ViewInject(R.id.lookback_progresssLinearLayout_ad)
    private LinearLayout adProgressLayout;

    @ViewInject(R.id.lookback_more_share_imageview)
    private ImageView shareImage;

    @ViewInject(R.id.lookback_player_ff_or_back_all_time_textview)
    private TextView allTimeText;

    @ViewInject(R.id.bg_full_lookback_flag_textView)
    private TextView fullFlagText;

    /**
     * Set once by initAdManager and kept so that onDestroy can remove adListener from the same
     * manager instance it was added to.
     */
    private FavoriteManager adStateManager;
    private FavoriteManager.FavoriteListener adListener;

    /**
     * Filled by shareProgram just before the share popup opens; the popup receives them as
     * arguments.
     */
    private String shareTitle;
    private String shareImageUrl;
    /**
     * Supplied by the host through setControlListener. While it is null, the back button does
     * nothing and the full-screen buttons only flip adShown.
     */
    private ControlCallback controlCallback;
    private AudioManager audioManager;
    public SimpleDateFormat timeFormat;

    @ViewInject(R.id.lookback_timenow)
    TextView nowTimeText;

    @ViewInject(R.id.lookback_bigCurrentChronometer)
    private Chronometer currentChronometer;

    @ViewInject(R.id.lookback_bigTotalChronometer)
    private Chronometer totalChronometer;

    @ViewInject(R.id.lookback_bigSeekBar)
    SeekBar seekBar;

    @ViewInject(R.id.lookback_bigPlayerImageButton)
    private ImageButton playPauseButton;

    @ViewInject(R.id.lookback_interaction)
    private TextView interactionText;

    @ViewInject(R.id.lookback_topRelativeLayout)
    private RelativeLayout topLayout;

    @ViewInject(R.id.lookback_progresssLinearLayout)
    private LinearLayout progressLayout;

    @ViewInject(R.id.container_lookback)
    private RelativeLayout containerLayout;

    @ViewInject(R.id.lookback_video_type_relativelayout)
    private RelativeLayout videoTypeLayout;

    @ViewInject(R.id.lookback_definitionImageButton)
    private TextView definitionText;

    @ViewInject(R.id.lookback_titleTextView)
    private TextView titleText;

    @ViewInject(R.id.lookback_hdv_modes_textview)
    private TextView hdvModeText;

    @ViewInject(R.id.lookback_sd_modes_textview)
    private TextView sdModeText;

    @ViewInject(R.id.lookback_hdmi_textview)
    private TextView hdmiText;

    @ViewInject(R.id.lookback_fluent_modes_textview)
    private TextView fluentModeText;

    /**
     * Flipped by each toggleControls call: when it becomes true the panels are hidden, when it
     * becomes false they are restored and auto-hide is scheduled.
     */
    boolean controlsShown = false;
    /**
     * Set when controls are shown for a started play or while an ad plays, flipped by
     * toggleAdFullscreen and cleared by onBackClick; onBackClick uses it to decide between leaving
     * full screen and exiting the player.
     */
    private boolean adShown = false;
    /**
     * Set by shareProgram and consumed once by resumeAfterShare on the next onResume.
     */
    private boolean shareRequested = false;
    private boolean interactionShown = false;
    /**
     * The starting value is replaced in onCreateView by loadDefinitionIndex, and the select
     * methods overwrite it only for the list sizes they handle; other sizes keep the previous
     * value.
     */
    private int definitionIndex = 3;

    /**
     * Seek-bar position captured by the first adjustSeekProgress call while firstSeek is true.
     */
    int firstSeekProgress = 0;
    int seekBarMax = 0;

    /**
     * Keeps the listener in a field so setupSeekBar attaches the same instance each time.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);

    /**
     * streamList is reread from BitRateManager.rateItems by updateDefinitionButton and
     * toggleDefinitionMenu; the select methods use whatever list was read last.
     */
    private RateItem selectedStream = null;
    private List<RateItem> streamList = null;

    /**
     * Seek-bar position in seconds from the last syncPlayerProgress call; the value used for break
     * points. It is reset to 0 by stopProgressTimer and by a source-2 play start.
     */
    int playProgress = 0;
    /**
     * Runs SaveBreakPointTask; togglePlayback cancels it on pause and starts a new one on resume,
     * so break points are not saved while paused.
     */
    Timer progressTimer = null;
    /**
     * Runs ClockUpdateTask once a second from onCreateView until onDestroy.
     */
    private Timer clockTimer = null;

    @SuppressLint("HandlerLeak")
    Handler handler = new WindowHandler(this);

    /**
     * Anchor used by computeSeekProgress when the player position is larger than the seek-bar
     * maximum: -1 means not started, 0 means the next call anchors, any other value is the
     * anchored position in seconds.
     */
    private long lastPlayPosition = -1;
    String pendingTitle = null;
    String pendingImage = null;
    /**
     * True until adjustSeekProgress records firstSeekProgress; nothing in this class sets it back
     * to true.
     */
    boolean firstSeek = true;

    /**
     * Viewing record built by recordWatchAction, given its duration and uploaded by
     * saveWatchAction, then set to null so the same record is not uploaded twice.
     */
    private LookBackActionEntity actionEntity = null;
    /**
     * Time at which togglePlayback paused playback, or 0 while playing; the resume branch turns it
     * into pausedDuration.
     */
    private long playStartTime = 0;
    /**
     * Total paused time in milliseconds since the current record began; recordWatchAction resets
     * it and saveWatchAction subtracts it from the watch time.
     */
    private long pausedDuration = 0;
    /**
     * Time the current viewing record began, taken from TimeUtil.now in recordWatchAction.
     */
    private long watchStartTime = 0;

    /**
     * Builds the control view, wires listeners, starts the clock and registers with the observers;
     * audioManager is obtained last, so muteAd, unmuteAd and onKeyEvent rely on this method having
     * finished.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lookback_player_control, container, false);
        // Injection must come first: each call below touches injected views.
        ViewUtils.inject(this, view);
        initViewListeners(view);
        // Adds the favourite-sync listener now so onDestroy has a matching listener to remove.
        initAdManager();
        setupSeekBar(view);
        startClockTimer();
        // Registers with the eight observers; onDestroy removes the same registrations.
        LoadingObservable.getInstance().register(this);
        PlayDispatcher.getInstance().register(this);
        AudioManagerStateObservable.getInstance().register(this);
        MessageCenter.getInstance().register(this);
        TitleManager.getInstance().register(this);
        PlaybackObservable.getInstance().register(this);
        AdStateObservable.getInstance().register(this);
        KeyHandler.getInstance().register(this);
        // Auto-hide is armed at once, and the seek bar stays disabled until onPlaybackResumed
        // enables it.
        scheduleHideControls();
        disableSeekBar();
        UMServiceFactory.getUMSocialService("com.umeng.share");
        // Reads the stored definition into definitionIndex before onResume highlights the matching
        // tab.
        loadDefinitionIndex();
        initAudioManager();
        return view;
    }

    /**
     * Besides the click bindings, attaches three touch listeners: one on the whole container and
     * one each on the progress and top bars.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViewListeners(View view) {
        bindClickListeners();
        applyInitialState();
        this.containerLayout.setOnTouchListener(new ContainerTouchListener(this));
        this.progressLayout.setOnTouchListener(new WindowTouchListener(this));
        this.topLayout.setOnTouchListener(new PlayerTouchListener(this));
    }

    /**
     * Routes every control to onClick, which picks the action by view id; ids without a case there
     * fall to the default branch and do nothing.
     */
    private void bindClickListeners() {
        this.itemsText.setOnClickListener(this);
        this.selChannelText.setOnClickListener(this);
        this.playerBackButton.setOnClickListener(this);
        this.playPauseButton.setOnClickListener(this);
        this.interactionText.setOnClickListener(this);
        this.definitionText.setOnClickListener(this);
        this.collectImage.setOnClickListener(this);
        this.shareImage.setOnClickListener(this);
        this.hdvModeText.setOnClickListener(this);
        this.sdModeText.setOnClickListener(this);
        this.bigFullscreenButton.setOnClickListener(this);
        this.bigLockImage.setOnClickListener(this);
        this.tuipingImage.setOnClickListener(this);
        this.yaokongImage.setOnClickListener(this);
        this.lapingImage.setOnClickListener(this);
        this.fluentModeText.setOnClickListener(this);
        this.hdmiText.setOnClickListener(this);
        this.playerBackAdButton.setOnClickListener(this);
        this.bigFullscreenAdButton.setOnClickListener(this);
        this.fullscreenAdButton.setOnClickListener(this);
        this.smallVolumeAdButton.setOnClickListener(this);
        this.bigVolumeAdButton.setOnClickListener(this);
        this.smallAdDetailsText.setOnClickListener(this);
        this.bigAdDetailsText.setOnClickListener(this);
    }

    /**
     * Outside live mode all controls start visible; in live mode they start visible only while an
     * ad plays, and then adShown is set so the back button leaves full screen first.
     */
    private void applyInitialState() {
        if (!PlayerSettings2.isLiveMode()) {
            showAllControls();
        } else if (PlayerSettings2.isAdPlaying()) {
            showAllControls();
            this.adShown = true;
        }
    }

    /**
     * Called on a tap over the player. The gesture guide is dismissed first. A locked screen or
     * inactive player only toggles the lock icon, and a playing ad shows the ad panel instead of
     * the normal controls.
     */
    final void toggleControls() {
        this.gestureGuideLayout.setVisibility(View.GONE);
        if (!PlayerSettings2.isPlayerActive() || PlayerSettings2.isScreenLocked()) {
            toggleLockIcon();
            return;
        }
        if (PlayerSettings2.isAdPlaying()) {
            showAdPanel();
            Logs.i("\u5f00\u542f\u4e86\u5e7f\u544a\u529f\u80fd\uff0c\u63a7\u5236\u5668\u4e0d\u80fd\u663e\u793a");
            return;
        }
        this.controlsShown = !this.controlsShown;
        if (this.controlsShown) {
            // Posts the remote-key reset codes before hiding so the panels driven through EventBus
            // close together with the controls.
            resetRemoteKeys();
            hideControls();
        } else {
            restoreControls();
            scheduleHideControls();
        }
    }

    /**
     * ACTION_UP restarts auto-hide and ACTION_DOWN cancels it, so the controls stay up while a
     * finger is down.
     */
    void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scheduleHideControls();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelHideControls();
        }
    }

    /**
     * Posts -1, -2 and -6 to EventBus; disableSeekBar and hideControlsForAd post -1 and -2 as
     * well, so these codes are shared closing signals for other listeners.
     */
    private void resetRemoteKeys() {
        EventBus.getInstance().post(-1);
        EventBus.getInstance().post(-2);
        EventBus.getInstance().post(-6);
    }

    /**
     * A visible icon is hidden without re-arming auto-hide. A hidden icon is shown only in
     * landscape, and in either orientation auto-hide is scheduled.
     */
    private void toggleLockIcon() {
        if (this.bigLockImage.getVisibility() == View.VISIBLE) {
            this.bigLockImage.setVisibility(View.GONE);
            return;
        }
        if (!isLandscape()) {
            this.bigLockImage.setVisibility(View.GONE);
        } else {
            this.bigLockImage.setVisibility(View.VISIBLE);
        }
        scheduleHideControls();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupSeekBar(View view) {
        this.seekBar.setOnTouchListener(new NoopTouchListener(this));
        this.seekBar.setOnSeekBarChangeListener(this.seekBarListener);
    }

    /**
     * Seeks the player fragment to i seconds, taking the fragment from
     * PlayerSettings2.currentPlayerFragment if the shared static is still null. For i = 90 the
     * player gets 90000 ms. Queued refresh messages are then dropped and a fresh one posted so the
     * bar restarts from the new position instead of an old queued update.
     */
    final void seekToSeconds(int i) {
        if (PlayerActivity.epgFragment == null) {
            PlayerActivity.epgFragment = (FullScreenPlayerFragment) PlayerSettings2.currentPlayerFragment;
        }
        PlayerActivity.epgFragment.seekTo(i * 1000);
        removePendingMessages(7);
        requestProgressUpdate();
    }

    /**
     * The same formatted text goes to the chronometer and to the fast-forward overlay so both show
     * the same time; progress is in seconds, the unit of the seek bar.
     */
    void updateTimeText(int progress, int duration) {
        String timeText = TimeUtil.formatTime((long) progress);
        this.currentChronometer.setText(timeText);
        this.ffOrBackTimeText.setText(timeText);
    }

    /**
     * With duration 3600 and a later entry index: progress 3610 shows the next-programme tip, 3605
     * does nothing, and 3600 or less saves the break point and starts the next entry. The tip
     * needs an EPG index above 0 and an exact difference of 10, so a skipped tick misses it.
     */
    void handleEpgProgress(List<Epg> epgs, int progress, int duration) {
        if (epgs != null && PlayerSettings2.getEpgIndex() > 0 && progress - duration == 10) {
            showNextProgramTip(epgs);
        } else if (progress <= duration) {
            saveCurrentBreakPoint();
            // The next entry is one past the current EPG index; when the list is too short only a
            // log line is written.
            int nextIndex = PlayerSettings2.getEpgIndex() + 1;
            if (epgs != null && epgs.size() > nextIndex) {
                playNextEpg(epgs.get(nextIndex));
                Log.i("6666", "\u56de\u770b\u63a7\u5236\u5668\u4e2dsetSeekBarProgressToast\u65b9\u6cd5\uff0c\u8fdb\u884c\u64ad\u653e\u4e0b\u4e00\u4e2a\u8282\u76ee ");
            } else {
                Logs.i("epgs_list is null or epgs_list size is 0");
            }
            // Stops the progress loop so it does not act again on the programme that just ended.
            removePendingMessages(7);
        }
    }

    /**
     * Picks the toast by the next entry's flag: 1 and 2 each have their own text and every other
     * flag a third; a null or too short list only logs.
     */
    private void showNextProgramTip(List<Epg> epgs) {
        if (epgs != null && epgs.size() > PlayerSettings2.getEpgIndex() + 1) {
            Epg epg = epgs.get(PlayerSettings2.getEpgIndex() + 1);
            if (epg.getFlag() == 1) {
                ToastUtil.showShortToast(getActivity(), "\u5373\u5c06\u64ad\u653e\u4e0b\u4e00\u4e2a\u56de\u770b\u8282\u76ee");
            } else if (epg.getFlag() == 2) {
                ToastUtil.showShortToast(getActivity(), "\u5373\u5c06\u5207\u6362\u5230\u76f4\u64ad");
            } else {
                ToastUtil.showShortToast(getActivity(), "\u4e0b\u4e00\u8282\u76ee\u662f\u9884\u7ea6\uff0c\u6b64\u65b9\u6cd5\u4e0d\u80fd\u8d70");
            }
        } else {
            Logs.i("epgs_list is null or epgs_list size is 0");
        }
    }

    /**
     * Stores the seek-bar maximum, the whole programme length, as the break point in the local
     * store, and only once more than 5 seconds have played.
     */
    private void saveCurrentBreakPoint() {
        Epg epg = PlayerSettings2.getCurrentEpg();
        if (epg != null && this.playProgress > 5 && this.seekBar != null) {
            epg.setBreakPoint("" + this.seekBar.getMax());
            LocalDataStore.getInstance(getActivity()).saveEpg(epg);
        }
    }

    /**
     * Flag 1 authorises the catch-up entry and moves the EPG index forward; flag 2 authorises live
     * play of the current channel without moving the index; any other flag only shows a message.
     */
    private void playNextEpg(Epg epg) {
        if (epg.getFlag() == 1) {
            PlayAuthManager.getInstance(getActivity()).authorizeLookback(true, epg);
            PlayerSettings2.setEpgIndex(PlayerSettings2.getEpgIndex() + 1);
            removePendingMessages(7);
        } else if (epg.getFlag() == 2) {
            PlayAuthManager.getInstance(getActivity()).authorizeLivePlay(true, PlayerSettings2.getCurrentTv());
            removePendingMessages(7);
        } else {
            Notifier.showMessage(getActivity(), "\u6b64\u8282\u76ee\u662f\u9884\u7ea6\u8282\u76ee");
        }
    }

    /**
     * Compares progress with duration; onSeekDelta passes the seek delta and 0, so a positive
     * delta shows the fast-forward background and zero or a negative delta the rewind background.
     */
    void updateFfBackIcon(int progress, int duration) {
        if (progress > duration) {
            this.ffOrBackAddText.setBackgroundResource(R.drawable.bg_full_player_ff);
        } else {
            this.ffOrBackAddText.setBackgroundResource(R.drawable.bg_full_player_back);
        }
    }

    /**
     * Also posts -2 and -1 so EventBus listeners close their panels while seeking is off.
     */
    final void disableSeekBar() {
        if (this.seekBar != null) {
            this.seekBar.setEnabled(false);
        }
        EventBus.getInstance().post(-2);
        EventBus.getInstance().post(-1);
    }

    private void enableSeekBar() {
        if (this.seekBar != null) {
            this.seekBar.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        resumeLookBackPlayer();
        updateTitle();
        resumeAfterShare();
        refreshCollectState();
        updateDefinitionTabs();
        super.onResume();
    }

    /**
     * needReplay is a one-shot flag: it triggers one login-checked catch-up authorisation and is
     * then cleared.
     */
    private void resumeLookBackPlayer() {
        if (!PlayerSettings2.isNeedReplay()) {
            Log.i("6666", "\u8d70\u4e86\u56de\u770b\u7684 onresume \u7684\u65b9\u6cd5");
            return;
        }
        PlayAuthManager.getInstance(getActivity()).authorizeLookbackLogin();
        PlayerSettings2.setNeedReplay(false);
    }

    /**
     * Shows the channel name alone when there is no programme info, when the programme name is
     * null or empty, or when it equals the fixed placeholder checked here; otherwise channel and
     * programme as "channel: programme".
     */
    private void updateTitle() {
        boolean hasInfo = PlayerSettings2.hasProgramInfo();
        String programName = PlayerSettings2.getCurrentEpgName();
        if (!hasInfo) {
            this.titleText.setText(PlayerSettings2.getChannelName());
        } else if (programName == null || TextUtils.isEmpty(programName) || programName.equals("\u6682\u65e0\u8282\u76ee\u4fe1\u606f")) {
            this.titleText.setText(PlayerSettings2.getChannelName());
        } else {
            this.titleText.setText(PlayerSettings2.getChannelName() + ": " + programName);
        }
    }

    /**
     * Once shareProgram has set shareRequested, the next resume dispatches 2 once, the same code
     * togglePlayback sends to resume, and sends message 1.
     */
    private void resumeAfterShare() {
        if (this.shareRequested) {
            this.shareRequested = false;
            MessageCenter.getInstance().sendMessage(2);
            this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * A channel that is not a favourite also posts message 4 after its icon is set. When both a
     * channel and an EPG entry are current, a new viewing record is started, which resets the
     * watch start time and paused time.
     */
    private void refreshCollectState() {
        Tv tv = PlayerSettings2.getCurrentTv();
        if (tv != null) {
            if (ChannelWriter.getInstance(getActivity()).isFavorite(tv.getId())) {
                this.collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
            } else {
                this.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
                this.handler.sendEmptyMessage(4);
            }
        }
        if (PlayerSettings2.getCurrentEpg() != null && tv != null) {
            recordWatchAction(PlayerSettings2.getCurrentEpg(), tv);
        }
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    /**
     * AppConfig.interactionEnabled alone decides whether the interaction entry is visible.
     */
    private void updateInteractionVisibility() {
        if (AppConfig.interactionEnabled) {
            this.interactionText.setVisibility(View.VISIBLE);
        } else {
            this.interactionText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the fragment is detached or the views are not yet injected. It then
     * leaves only the small full-screen button visible, posts the panel-closing codes and puts the
     * ad bar in its small form.
     */
    public void hideControlsForAd() {
        if (getActivity() == null || !isAdded() || this.selChannelText == null) {
            return;
        }
        this.selChannelText.setVisibility(View.GONE);
        this.itemsText.setVisibility(View.GONE);
        this.interactionText.setVisibility(View.GONE);
        this.nowTimeText.setVisibility(View.GONE);
        this.collectImage.setVisibility(View.GONE);
        this.shareImage.setVisibility(View.GONE);
        this.bigLockImage.setVisibility(View.GONE);
        this.bigFullscreenLayout.setVisibility(View.VISIBLE);
        this.bigFullscreenButton.setVisibility(View.VISIBLE);
        this.definitionText.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.GONE);
        EventBus.getInstance().post(-1);
        EventBus.getInstance().post(-2);
        this.tuipingImage.setVisibility(View.GONE);
        this.yaokongImage.setVisibility(View.GONE);
        this.lapingImage.setVisibility(View.GONE);
        this.ffOrBackLayout.setVisibility(View.GONE);
        EventBus.getInstance().post(-2);
        updateAdControlBar(false);
    }

    /**
     * The progress and top bars are shown only when the screen is not locked; the other controls
     * are shown either way. Auto-hide is armed again, and the interaction and definition buttons
     * follow their own conditions.
     */
    public void showAllControls() {
        this.collectImage.setVisibility(View.VISIBLE);
        this.shareImage.setVisibility(View.VISIBLE);
        this.selChannelText.setVisibility(View.VISIBLE);
        this.itemsText.setVisibility(View.VISIBLE);
        updateInteractionVisibility();
        this.nowTimeText.setVisibility(View.VISIBLE);
        this.bigLockImage.setVisibility(View.VISIBLE);
        this.bigFullscreenLayout.setVisibility(View.GONE);
        this.bigFullscreenButton.setVisibility(View.GONE);
        if (!PlayerSettings2.isScreenLocked()) {
            this.progressLayout.setVisibility(View.VISIBLE);
            this.topLayout.setVisibility(View.VISIBLE);
        } else {
            Log.i("6666", "\u4e3a\u4ec0\u4e48\u663e\u793a\u4e0d\u51fa\u6765\u63a7\u5236\u5668\u7684\u4e0b\u534a\u90e8\u5206");
        }
        scheduleHideControls();
        updateInteractionButtons();
        updateDefinitionButton();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout when no stream list is
     * loaded.
     */
    private void updateDefinitionButton() {
        this.streamList = BitRateManager.rateItems;
        if (this.streamList != null && this.streamList.size() > 0) {
            this.definitionText.setVisibility(View.VISIBLE);
        } else {
            this.definitionText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Message 12 goes through HandlerManager, and cancelHideControls removes it the same way;
     * handleTouch and onAdStateChanged use the pair to keep the controls up.
     */
    public void scheduleHideControls() {
        HandlerManager.getInstance(getActivity()).scheduleMessage(this.handler, 12);
    }

    public void cancelHideControls() {
        HandlerManager.getInstance(getActivity()).cancelMessage(this.handler, 12);
    }

    /**
     * In landscape the full progress bar returns only when it was hidden, which keeps the
     * interaction buttons from being reset on every call. In portrait the small full-screen button
     * replaces the progress bar. The top bar is shown in both cases.
     */
    public void restoreControls() {
        if (isLandscape()) {
            if (this.progressLayout.getVisibility() != View.VISIBLE) {
                this.progressLayout.setVisibility(View.VISIBLE);
                this.bigFullscreenLayout.setVisibility(View.GONE);
                this.bigFullscreenButton.setVisibility(View.GONE);
                this.bigLockImage.setVisibility(View.VISIBLE);
                updateInteractionButtons();
            }
        } else {
            this.bigLockImage.setVisibility(View.GONE);
            this.progressLayout.setVisibility(View.GONE);
            this.bigFullscreenLayout.setVisibility(View.VISIBLE);
            this.bigFullscreenButton.setVisibility(View.VISIBLE);
            this.videoTypeLayout.setVisibility(View.GONE);
        }
        this.topLayout.setVisibility(View.VISIBLE);
        EventBus.getInstance().post(-2);
    }

    /**
     * Marks the panel hidden in PlayerSettings2 as well, so other code can read the state; the ad
     * container is left as it is.
     */
    public void hideControls() {
        this.topLayout.setVisibility(View.GONE);
        this.progressLayout.setVisibility(View.GONE);
        this.videoTypeLayout.setVisibility(View.GONE);
        this.bigLockImage.setVisibility(View.GONE);
        this.bigFullscreenLayout.setVisibility(View.GONE);
        this.bigFullscreenButton.setVisibility(View.GONE);
        this.tuipingImage.setVisibility(View.GONE);
        this.yaokongImage.setVisibility(View.GONE);
        this.lapingImage.setVisibility(View.GONE);
        PlayerSettings2.setPanelHidden(true);
    }

    /**
     * The three set-top-box buttons are shown only when an interaction link is stored.
     */
    private void updateInteractionButtons() {
        if (!TextUtils.isEmpty(PlayerSettings2.getInteractionLink())) {
            this.tuipingImage.setVisibility(View.VISIBLE);
            this.yaokongImage.setVisibility(View.VISIBLE);
            this.lapingImage.setVisibility(View.VISIBLE);
        } else {
            this.tuipingImage.setVisibility(View.GONE);
            this.yaokongImage.setVisibility(View.GONE);
            this.lapingImage.setVisibility(View.GONE);
        }
    }

    /**
     * Posts message 7 at once; syncPlayerProgress posts 7 again after one second, and
     * removePendingMessages(7) is how other methods stop the refresh.
     */
    public void requestProgressUpdate() {
        if (this.handler != null) {
            this.handler.sendEmptyMessage(7);
        }
    }

    /**
     * Repeats removeMessages until hasMessages reports none left for this code.
     */
    public void removePendingMessages(int i) {
        if (this.handler != null) {
            while (this.handler.hasMessages(i)) {
                this.handler.removeMessages(i);
            }
        }
    }

    /**
     * Works only while the player view and seek bar exist, so after onDestroy nulls the seek bar
     * nothing is reposted. The player position is in ms and divided to seconds; the break point is
     * saved before the next tick is queued for one second later.
     */
    final void syncPlayerProgress() {
        if (FullScreenPlayerFragment.playerView != null && this.seekBar != null) {
            long position = FullScreenPlayerFragment.playerView.getCurrentPosition() / 1000;
            int progress = computeSeekProgress(this.seekBar.getMax(), position);
            this.seekBar.setProgress(progress);
            this.playProgress = progress;
            saveProgress();
            Message message = new Message();
            message.what = 7;
            this.handler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * When the position fits within max it is used directly: max 1800, position 1200 gives 1200. A
     * larger position is measured from an anchor instead: after onMediaPrepared the first call
     * returns 0, the second anchors at its position (for example 5000) and returns 1, and a later
     * position 5030 returns 30.
     */
    private int computeSeekProgress(int max, long position) {
        int result;
        if (max < position) {
            if (this.lastPlayPosition == -1) {
                this.lastPlayPosition = 0;
                result = 0;
            } else if (this.lastPlayPosition == 0) {
                this.lastPlayPosition = position;
                result = 1;
            } else {
                result = (int) (position - this.lastPlayPosition);
            }
        } else {
            result = (int) position;
        }
        return result;
    }

    /**
     * Break points start only at 10 seconds, so a short start does not replace an earlier saved
     * position.
     */
    private void saveProgress() {
        if (PlayerActivity.epgFragment != null && this.playProgress >= 10) {
            PlayerActivity.epgFragment.setBreakPoint(this.playProgress);
        }
    }

    /**
     * Dispatches every bound control by view id. The volume buttons toggle on the PlayerSettings
     * muted flag and keep the ad-muted flag, the stream volume and both icons in step.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lookback_playerBackImageButton:
            case R.id.lookback_playerBackImageButton_ad:
                onBackClick();
                return;
            case R.id.lookback_big_FullscreenImageButton:
            case R.id.lookback_FullscreenImageButton_ad:
            case R.id.lookback_big_FullscreenImageButton_ad:
                toggleAdFullscreen();
                return;
            case R.id.lookback_items:
                // The two panel buttons send mirrored arguments: items sends type 1 with seat 2,
                // channel selection type 2 with seat 1; each then triggers its own ad command.
                switchChannelPanel(1, 2);
                sendAdCommand(2);
                return;
            case R.id.lookback_selchannel:
                switchChannelPanel(2, 1);
                sendAdCommand(3);
                return;
            case R.id.lookback_definitionImageButton:
                toggleDefinitionMenu();
                return;
            case R.id.lookback_more_share_imageview:
                shareProgram();
                return;
            case R.id.lookback_more_collect_imageview:
                toggleCollect();
                return;
            case R.id.lookback_small_volume_ad:
            case R.id.lookback_big_volume_ad:
                PlayerSettings playerSettings = PlayerSettings.getInstance(getActivity());
                if (playerSettings.isMuted()) {
                    playerSettings.setMuted(false);
                    PlayerSettings2.setAdMuted(false);
                    unmuteAd();
                    this.smallVolumeAdButton.setImageResource(R.drawable.ad_play_volume);
                    this.bigVolumeAdButton.setImageResource(R.drawable.ad_play_volume);
                    return;
                }
                muteAd();
                PlayerSettings2.setAdMuted(true);
                playerSettings.setMuted(true);
                this.smallVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
                this.bigVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
                return;
            case R.id.lookback_small_ad_details:
            case R.id.lookback_big_ad_details:
                ActuateAdObservable.getInstance().onGetUrlLink(20);
                return;
            case R.id.lookback_bigPlayerImageButton:
                togglePlayback();
                return;
            case R.id.lookback_interaction:
                toggleInteraction();
                return;
            case R.id.lookback_hdmi_textview:
                selectSuperDefinition();
                return;
            case R.id.lookback_hdv_modes_textview:
                selectHighDefinition();
                return;
            case R.id.lookback_sd_modes_textview:
                selectStandardDefinition();
                return;
            case R.id.lookback_fluent_modes_textview:
                selectFluentDefinition();
                return;
            case R.id.lookback_big_lock:
                toggleScreenLock();
                return;
            case R.id.interaction_right_tuiping:
                pushToTvBox();
                return;
            case R.id.interaction_right_laping:
                requestTvBoxRemote();
                return;
            default:
                return;
        }
    }

    /**
     * Posts seat to EventBus to open the matching panel, hides the controls and reports type to
     * ActionManager.
     */
    private void switchChannelPanel(int type, int seat) {
        EventBus.getInstance().post(seat);
        hideControls();
        ActionManager.getInstance().report(type);
    }

    /**
     * Ads are shown only when AppConfig.portalDebugEnabled is set; otherwise only a log line is
     * written.
     */
    private void sendAdCommand(int observer) {
        if (AppConfig.portalDebugEnabled) {
            AdManager.getInstance().show(observer);
        } else {
            Logs.i("\u5e7f\u544a\u529f\u80fd\u6ca1\u6709\u5f00\u542f");
        }
    }

    /**
     * Handles the back button. Does nothing without a callback. In live mode with adShown set it
     * shows the small controls, asks the host to leave full screen and clears adShown. Otherwise it
     * shows the big ad bar and exits the player.
     */
    private void onBackClick() {
        if (this.controlCallback != null) {
            if (PlayerSettings2.isLiveMode()) {
                if (this.adShown) {
                    if (!PlayerSettings2.isAdPlaying()) {
                        hideControlsForAd();
                    } else {
                        updateAdControlBar(false);
                    }
                    this.controlCallback.setControlsVisible(false);
                    this.adShown = false;
                    return;
                }
                // Before exit the ad bar is switched to its large form; updateAdControlBar only
                // acts while an ad plays.
                updateAdControlBar(true);
                this.controlCallback.exitLookBackPlayer();
                return;
            }
            updateAdControlBar(true);
            this.controlCallback.exitLookBackPlayer();
        }
    }

    /**
     * Does nothing unless an ad is playing. true shows the large ad bar and hides the ad
     * full-screen button; false shows the small bar with that button.
     */
    private void updateAdControlBar(boolean showControls) {
        if (PlayerSettings2.isAdPlaying()) {
            if (showControls) {
                this.smallControlBarAdLayout.setVisibility(View.GONE);
                this.bigControlBarAdLayout.setVisibility(View.VISIBLE);
                this.bigFullscreenAdButton.setVisibility(View.GONE);
                return;
            }
            this.smallControlBarAdLayout.setVisibility(View.VISIBLE);
            this.bigControlBarAdLayout.setVisibility(View.GONE);
            this.bigFullscreenAdButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pausing sends message 3, shows the start icon, stops the break-point timer and records the
     * pause time. Resuming sends 2 and restarts the timer; a pause from 100000 to 130000 ms adds
     * 30000 to pausedDuration, which saveWatchAction later subtracts.
     */
    private void togglePlayback() {
        if (PlayerActivity.epgFragment == null) {
            PlayerActivity.epgFragment = (FullScreenPlayerFragment) PlayerSettings2.currentPlayerFragment;
        }
        if (PlayerActivity.epgFragment != null && PlayerActivity.epgFragment.isPlaying()) {
            MessageCenter.getInstance().sendMessage(3);
            this.playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
            if (this.progressTimer != null) {
                this.progressTimer.cancel();
            }
            this.playStartTime = TimeUtil.now();
            return;
        }
        MessageCenter.getInstance().sendMessage(2);
        this.playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
        startProgressTimer();
        if (this.playStartTime != 0) {
            this.pausedDuration = (TimeUtil.now() - this.playStartTime) + this.pausedDuration;
            this.playStartTime = 0;
        }
    }

    /**
     * The flag is set back to false straight after posting 8, so a call that starts from false
     * posts 8 and hides the controls.
     */
    private void toggleInteraction() {
        this.interactionShown = !this.interactionShown;
        if (this.interactionShown) {
            EventBus.getInstance().post(8);
            this.interactionShown = false;
            hideControls();
            return;
        }
        EventBus.getInstance().post(-8);
    }

    /**
     * Hides an open menu; otherwise shows one row per available stream: 4 streams show all four
     * rows, 3 hide the highest row, 2 show standard and fluent, 1 shows fluent only. A size of 0
     * or above 4 leaves the menu closed.
     */
    private void toggleDefinitionMenu() {
        this.streamList = BitRateManager.rateItems;
        if (this.videoTypeLayout.getVisibility() != View.GONE) {
            this.videoTypeLayout.setVisibility(View.GONE);
        } else if (this.streamList != null && this.streamList.size() > 0) {
            int size = this.streamList.size();
            Log.i("YG", "\u56de\u770b\u591a\u7801\u7387\u7684\u4e2a\u6570   \uff1a" + size);
            if (size == 3) {
                this.videoTypeLayout.setVisibility(View.VISIBLE);
                this.hdmiText.setVisibility(View.GONE);
                this.hdvModeText.setVisibility(View.VISIBLE);
                this.sdModeText.setVisibility(View.VISIBLE);
                this.fluentModeText.setVisibility(View.VISIBLE);
            } else if (size == 2) {
                this.videoTypeLayout.setVisibility(View.VISIBLE);
                this.hdmiText.setVisibility(View.GONE);
                this.hdvModeText.setVisibility(View.GONE);
                this.sdModeText.setVisibility(View.VISIBLE);
                this.fluentModeText.setVisibility(View.VISIBLE);
            } else if (size == 1) {
                this.videoTypeLayout.setVisibility(View.VISIBLE);
                this.hdmiText.setVisibility(View.GONE);
                this.hdvModeText.setVisibility(View.GONE);
                this.sdModeText.setVisibility(View.GONE);
                this.fluentModeText.setVisibility(View.VISIBLE);
            } else if (size == 0) {
                this.videoTypeLayout.setVisibility(View.GONE);
            } else if (size == 4) {
                this.videoTypeLayout.setVisibility(View.VISIBLE);
                this.hdmiText.setVisibility(View.VISIBLE);
                this.hdvModeText.setVisibility(View.VISIBLE);
                this.sdModeText.setVisibility(View.VISIBLE);
                this.fluentModeText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void stubAction() {
    }

    /**
     * List positions run from highest quality down: high is position 1 of 4 streams or 0 of 3. A
     * change is applied by storing the entry's definition code and the seek position, then asking
     * ChannelObservable to play the new URL unless the URL is all digits.
     */
    private void selectHighDefinition() {
        this.videoTypeLayout.setVisibility(View.GONE);
        this.definitionText.setText("\u9ad8\u6e05");
        highlightDefinition(this.hdvModeText, this.sdModeText, this.hdmiText, this.fluentModeText);
        if (this.streamList != null) {
            if (this.streamList.size() == 4) {
                this.selectedStream = this.streamList.get(1);
                this.definitionIndex = 1;
            } else if (this.streamList.size() == 3) {
                this.selectedStream = this.streamList.get(0);
                this.definitionIndex = 0;
            }
            if (isDefinitionChanged(this.definitionIndex)) {
                PlayerSettings2.setDefinition(this.streamList.get(this.definitionIndex).getDefinition());
                if (this.seekBar != null) {
                    PlayerSettings2.setSeekPosition(this.seekBar.getProgress());
                    if (this.selectedStream != null && !TextUtils.isDigitsOnly(this.selectedStream.getUrl())) {
                        ChannelObservable.getInstance().notifyPlay(true, 2, this.selectedStream.getUrl());
                    }
                }
            }
        }
    }

    /**
     * Standard is position 2 of 4, 1 of 3 or 0 of 2; the change is applied only when it differs
     * from the stored definition and the seek bar still exists.
     */
    private void selectStandardDefinition() {
        this.videoTypeLayout.setVisibility(View.GONE);
        this.definitionText.setText("\u6807\u6e05");
        highlightDefinition(this.sdModeText, this.hdvModeText, this.hdmiText, this.fluentModeText);
        if (this.streamList != null) {
            if (this.streamList.size() == 4) {
                this.selectedStream = this.streamList.get(2);
                this.definitionIndex = 2;
            } else if (this.streamList.size() == 3) {
                this.selectedStream = this.streamList.get(1);
                this.definitionIndex = 1;
            } else if (this.streamList.size() == 2) {
                this.selectedStream = this.streamList.get(0);
                this.definitionIndex = 0;
            }
            if (isDefinitionChanged(this.definitionIndex) && this.seekBar != null) {
                PlayerSettings2.setDefinition(this.streamList.get(this.definitionIndex).getDefinition());
                PlayerSettings2.setSeekPosition(this.seekBar.getProgress());
                if (this.selectedStream != null && !TextUtils.isDigitsOnly(this.selectedStream.getUrl())) {
                    ChannelObservable.getInstance().notifyPlay(true, 2, this.selectedStream.getUrl());
                }
            }
        }
    }

    /**
     * Only a four-stream list changes the index, to the first entry.
     */
    private void selectSuperDefinition() {
        this.videoTypeLayout.setVisibility(View.GONE);
        this.definitionText.setText("\u8d85\u6e05");
        highlightDefinition(this.hdmiText, this.sdModeText, this.hdvModeText, this.fluentModeText);
        if (this.streamList != null) {
            if (this.streamList.size() == 4) {
                this.selectedStream = this.streamList.get(0);
                this.definitionIndex = 0;
            }
            if (isDefinitionChanged(this.definitionIndex) && this.seekBar != null) {
                PlayerSettings2.setDefinition(this.streamList.get(this.definitionIndex).getDefinition());
                PlayerSettings2.setSeekPosition(this.seekBar.getProgress());
                if (this.selectedStream != null && !TextUtils.isDigitsOnly(this.selectedStream.getUrl())) {
                    ChannelObservable.getInstance().notifyPlay(true, 2, this.selectedStream.getUrl());
                }
            }
        }
    }

    /**
     * Fluent is always the last position: 3 of 4, 2 of 3, 1 of 2 or 0 of 1.
     */
    private void selectFluentDefinition() {
        this.videoTypeLayout.setVisibility(View.GONE);
        this.definitionText.setText("\u6d41\u7545");
        highlightDefinition(this.fluentModeText, this.hdmiText, this.sdModeText, this.hdvModeText);
        if (this.streamList != null) {
            if (this.streamList.size() == 4) {
                this.selectedStream = this.streamList.get(3);
                this.definitionIndex = 3;
            } else if (this.streamList.size() == 3) {
                this.selectedStream = this.streamList.get(2);
                this.definitionIndex = 2;
            } else if (this.streamList.size() == 2) {
                this.selectedStream = this.streamList.get(1);
                this.definitionIndex = 1;
            } else if (this.streamList.size() == 1) {
                this.selectedStream = this.streamList.get(0);
                this.definitionIndex = 0;
            }
            if (isDefinitionChanged(this.definitionIndex) && this.seekBar != null) {
                PlayerSettings2.setDefinition(this.streamList.get(this.definitionIndex).getDefinition());
                PlayerSettings2.setSeekPosition(this.seekBar.getProgress());
                if (this.selectedStream != null && !TextUtils.isDigitsOnly(this.selectedStream.getUrl())) {
                    ChannelObservable.getInstance().notifyPlay(true, 2, this.selectedStream.getUrl());
                }
            }
        }
    }

    private void loadDefinitionIndex() {
        this.definitionIndex = PlayerSettings2.getDefinition();
    }

    /**
     * Reports a change when the stored value differs from the definition of the entry at
     * definition_index. It returns false when no list is loaded. definition_index must be a valid
     * index into streamList.
     */
    private boolean isDefinitionChanged(int definition_index) {
        int bit_rate_index = PlayerSettings2.getDefinition();
        if (this.streamList != null) {
            return bit_rate_index != this.streamList.get(definition_index).getDefinition();
        }
        return false;
    }

    /**
     * adShown flips on every call, even with no callback or outside live mode. In live mode, true
     * shows the controls (or the full ad bar while an ad plays) and tells the host to show; false
     * does the reverse.
     */
    private void toggleAdFullscreen() {
        this.adShown = !this.adShown;
        if (this.controlCallback != null && PlayerSettings2.isLiveMode()) {
            if (this.adShown) {
                if (!PlayerSettings2.isAdPlaying()) {
                    showAllControls();
                } else {
                    updateAdFullscreen(true);
                }
                this.controlCallback.setControlsVisible(true);
                return;
            }
            if (!PlayerSettings2.isAdPlaying()) {
                hideControlsForAd();
            } else {
                updateAdFullscreen(false);
            }
            this.controlCallback.setControlsVisible(false);
        }
    }

    /**
     * Locking hides the controls but keeps the lock icon visible under auto-hide; unlocking
     * restores the controls and posts message 1. Each way shows its own toast.
     */
    private void toggleScreenLock() {
        PlayerSettings2.setScreenLocked(!PlayerSettings2.isScreenLocked());
        if (PlayerSettings2.isScreenLocked()) {
            hideControls();
            this.bigLockImage.setBackgroundResource(R.drawable.big_open_lock);
            this.bigLockImage.setVisibility(View.VISIBLE);
            scheduleHideControls();
            ToastUtil.showShortToast(getActivity(), "\u9501\u5b9a\u5c4f\u5e55\u65cb\u8f6c");
            return;
        }
        restoreControls();
        this.bigLockImage.setBackgroundResource(R.drawable.big_close_lock);
        this.bigLockImage.setVisibility(View.VISIBLE);
        this.handler.sendEmptyMessage(1);
        ToastUtil.showShortToast(getActivity(), "\u5f00\u542f\u5c4f\u5e55\u65cb\u8f6c");
    }

    /**
     * A logged-in user's change goes to the server and the listeners update the icon. A guest can
     * change favourites locally only when AppConfig.logEnabled is set; otherwise a login prompt is
     * shown.
     */
    private void toggleCollect() {
        boolean isUser = LoginManager.getInstance(getActivity()).isUser();
        final Tv tv = PlayerSettings2.getCurrentTv();
        if (tv != null) {
            Log.i("YG", "\u5f53\u524d\u7684tv   \uff1a" + tv);
            boolean isFavorite = ChannelWriter.getInstance(getActivity()).isFavorite(tv.getId());
            if (isUser) {
                if (isFavorite) {
                    requestTvRemove(tv);
                } else {
                    requestTvAdd(tv);
                }
            } else if (AppConfig.logEnabled) {
                if (isFavorite) {
                    this.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
                    ChannelWriter.getInstance(getActivity()).removeFavorite(tv.getId());
                    ToastUtil.showShortToast(getActivity(), "\u6210\u529f\u79fb\u9664\u559c\u7231\u9891\u9053");
                } else {
                    this.collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
                    saveFavorite(tv);
                    ToastUtil.showShortToast(getActivity(), "\u6210\u529f\u6dfb\u52a0\u559c\u7231\u9891\u9053");
                }
            } else {
                ToastUtil.showShortToast(getActivity(), getResources().getString(R.string.nologin_toast));
            }
        }
    }

    /**
     * Without a current channel a fixed title and image are used. shareRequested makes the next
     * onResume resume playback and post message 1 after the popup.
     */
    private void shareProgram() {
        Tv tv = PlayerSettings2.getCurrentTv();
        if (tv != null) {
            this.shareTitle = buildShareTitle(tv.getName(), PlayerSettings2.getCurrentEpgName());
            this.shareImageUrl = tv.getImageLink();
        } else {
            this.shareTitle = "中央电视台";
            this.shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        }
        showShareDialog(this.shareTitle, this.shareImageUrl);
        this.shareRequested = true;
        hideControls();
    }

    /**
     * Needs an interaction link and a seek bar. Without a connected remote device it sends
     * "BackLook" with the channel, the EPG entry and the current seconds, and only when both
     * exist; with one it sends "tui" with the seconds only.
     */
    private void pushToTvBox() {
        if (PlayerSettings2.getInteractionLink() == null || PlayerSettings2.getInteractionLink().equals("") || this.seekBar == null) {
            Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PlayerSettings2.isRemoteConnected() || PlayerSettings2.getRemoteDevice() == null) {
            Tv tv = PlayerSettings2.getCurrentTv();
            Epg epg = PlayerSettings2.getCurrentEpg();
            if (!(epg == null || tv == null)) {
                UdpController.getInstance(getActivity()).send("BackLook", tv, epg, null, this.seekBar.getProgress());
            }
        } else {
            UdpController.getInstance(getActivity()).send("tui", null, null, null, this.seekBar.getProgress());
        }
    }

    /**
     * Connects the UDP controller before sending "RequestJilt" with position 0.
     */
    private void requestTvBoxRemote() {
        if (PlayerSettings2.getInteractionLink() == null || PlayerSettings2.getInteractionLink().equals("")) {
            Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
            return;
        }
        UdpController.getInstance(getActivity()).connect();
        UdpController.getInstance(getActivity()).send("RequestJilt", null, null, null, 0);
    }

    /**
     * Stored codes map 3 to super, 2 to high, 1 to standard and 0 to fluent; these are RateItem
     * definition codes, not the list positions used by the select methods. Other codes leave the
     * tabs as they are.
     */
    private void updateDefinitionTabs() {
        if (PlayerSettings2.getDefinition() == 3) {
            highlightDefinition(this.hdmiText, this.sdModeText, this.hdvModeText, this.fluentModeText);
            this.definitionText.setText("\u8d85\u6e05");
        } else if (PlayerSettings2.getDefinition() == 2) {
            highlightDefinition(this.hdvModeText, this.sdModeText, this.hdmiText, this.fluentModeText);
            this.definitionText.setText("\u9ad8\u6e05");
        } else if (PlayerSettings2.getDefinition() == 1) {
            highlightDefinition(this.sdModeText, this.hdvModeText, this.hdmiText, this.fluentModeText);
            this.definitionText.setText("\u6807\u6e05");
        } else if (PlayerSettings2.getDefinition() == 0) {
            highlightDefinition(this.fluentModeText, this.hdvModeText, this.hdmiText, this.sdModeText);
            this.definitionText.setText("\u6d41\u7545");
        }
    }

    /**
     * The first view is marked selected with white text; the other three get the grey text and
     * unselected background.
     */
    private void highlightDefinition(TextView selectDefinitionText, TextView definitionText2, TextView definitionText3, TextView definitionText4) {
        selectDefinitionText.setTextColor(getActivity().getResources().getColor(R.color.white));
        definitionText2.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
        definitionText3.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
        definitionText4.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
        selectDefinitionText.setBackgroundResource(R.drawable.bg_selected_duomalv);
        definitionText2.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
        definitionText3.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
        definitionText4.setBackgroundResource(R.drawable.bg_not_selected_duomalv);
    }

    /**
     * Takes the next sequence number after the last stored channel, or 1 for an empty list: a last
     * seq of 7 gives 8. It uses the last entry, not the largest seq.
     */
    void saveFavorite(Tv tv) {
        List<Tv> tvList = LocalDataStore.getInstance(getActivity()).getTvList();
        if (tvList == null || tvList.size() <= 0) {
            tv.setSeq(1);
        } else {
            tv.setSeq(tvList.get(tvList.size() - 1).getSeq() + 1);
        }
        ChannelWriter.getInstance(getActivity()).addFavorite(tv);
    }

    /**
     * The 2 tells ShareTextBuilder which kind of text to build from the channel and programme
     * names.
     */
    private String buildShareTitle(String channelName, String programName) {
        return new ShareTextBuilder().buildShareText(getActivity(), 2, channelName, programName);
    }

    @SuppressLint("NewApi")
	private void showShareDialog(String title, String imageUrl) {
        if (TextUtils.isEmpty(title)) {
            title = "中央电视台";
        }
        if (TextUtils.isEmpty(imageUrl)) {
            Log.i("share", "\u56de\u770b\u56fe\u7247\u94fe\u63a5\u4e3a\u7a7a");
            imageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        }
        SharePopup popup = new SharePopup(getActivity(), title, imageUrl, false);
        View view = getActivity().getWindow().getDecorView();
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void initAudioManager() {
        this.audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Saves the current music volume before setting it to 0 so unmuteAd can restore it; flags 0
     * means no system volume UI.
     */
    private void muteAd() {
        PlayerSettings2.setAdMuted(true);
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        PlayerSettings2.saveVolume(currentVolume);
        Log.i("6666", "\u7528\u6237\u5728\u5e7f\u544a\u7684\u8fc7\u7a0b\u4e2d\u70b9\u51fb\u4e86\u9759\u97f3\u952e\uff0c\u539f\u6765\u97f3\u91cf\u4e3a  \uff1a" + currentVolume);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    /**
     * Restores the saved volume; onKeyEvent also overwrites that value on volume keys, so the
     * restore uses the last key-adjusted level.
     */
    private void unmuteAd() {
        PlayerSettings2.setAdMuted(false);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, PlayerSettings2.getSavedVolume(), 0);
    }

    /**
     * Starts at once and repeats every second. The Timer is kept so that it can be cancelled.
     */
    public void startClockTimer() {
        // Cancelling the old timer first keeps two clock tasks from running at once.
        if (this.clockTimer != null) {
            this.clockTimer.cancel();
        }
        this.clockTimer = new Timer();
        this.clockTimer.schedule(new ClockUpdateTask(this), 0, 1000);
    }

    /**
     * First save after one second, then every ten seconds; any older timer is cancelled first.
     */
    public void startProgressTimer() {
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
        }
        this.progressTimer = new Timer();
        this.progressTimer.schedule(new SaveBreakPointTask(this), 1000, 10000);
    }

    /**
     * playProgress is reset only when a timer exists; the field is not nulled here, onPause does
     * that.
     */
    public void stopProgressTimer() {
        if (this.progressTimer != null) {
            this.playProgress = 0;
            this.progressTimer.cancel();
        }
    }

    /**
     * Nothing is saved for 5 seconds or less. A logged-in user's break point goes to the server; a
     * guest's is stored locally only when AppConfig.logEnabled is set, with the play time taken
     * from the entry's date or else from the current time.
     */
    final void saveBreakPoint(int progress) {
        Epg epg = PlayerSettings2.getCurrentEpg();
        if (epg != null && progress > 5) {
            if (LoginManager.getInstance(getActivity()).isUser()) {
                epg.setBreakPoint(progress + "");
                PlayManager.getInstance(getActivity()).saveEpgBreakPoint(epg);
            } else if (AppConfig.logEnabled) {
                if (TextUtils.isEmpty(epg.getDate())) {
                    epg.setPlayTime(DateUtils2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    epg.setPlayTime(epg.getDate());
                }
                epg.setBreakPoint(progress + "");
                LocalDataStore.getInstance(getActivity()).saveEpg(epg);
            } else {
                Logs.i("\u7528\u6237\u672a\u767b\u5f55\uff0c\u65ad\u70b9\u4e0d\u5f80\u6570\u636e\u5e93\u91cc\u5b58");
            }
        }
    }

    /**
     * Shows the gesture guide once per install when programme info exists and no ad plays; once
     * shown, later calls hide it.
     */
    private void showAdTipIfNeeded() {
        if (PlayerSettings2.hasProgramInfo() && !PlayerSettings2.isAdPlaying()) {
            if (!PlayerSettings.getInstance(getActivity()).isGestureGuideShown()) {
                PlayerSettings.getInstance(getActivity()).setGestureGuideShown(true);
                this.gestureGuideLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.gestureGuideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == 2) {
            PlayerSettings2.setFullScreenState(true);
            if (20 == PlayerSettings2.getOrientationMode()) {
                updateAdControlBar(true);
            } else {
                showAdTipIfNeeded();
            }
        } else {
            this.gestureGuideLayout.setVisibility(View.GONE);
            if (19 == PlayerSettings2.getOrientationMode()) {
                hideAdPanel();
            }
        }
        updateTitle();
        super.onConfigurationChanged(newConfig);
    }

    public void setControlListener(ControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    /**
     * Implemented by the host: setControlsVisible is called from the full-screen and back buttons,
     * exitLookBackPlayer from the back button when the player should close.
     */
    public interface ControlCallback {
        void setControlsVisible(boolean visible);

        void exitLookBackPlayer();
    }

    @Override
    public void onPlaybackStopped(int i) {
        disableSeekBar();
        this.playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
    }

    @Override
    public void onPlaybackResumed() {
        enableSeekBar();
        if (!PlayerSettings2.isPlaying()) {
            this.playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
        }
        if (PlayerSettings2.isAdPlaying()) {
            this.playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
        }
    }

    @Override
    public void onMediaPrepared(FvMediaPlayer fvMediaPlayer, int i) {
        if (this.seekBar != null) {
            requestProgressUpdate();
            this.seekBar.setMax(i);
            this.lastPlayPosition = -1;
            this.totalChronometer.setText(TimeUtil.formatTime((long) i));
            this.allTimeText.setText(TimeUtil.formatTime((long) i));
            stopProgressTimer();
            startProgressTimer();
        }
    }

    @Override
    public void onPlaybackCompleted() {
        Log.i("6666", "\u56de\u770b\u63a7\u5236\u5668\u7684 onCompletion\u65b9\u6cd5");
        removePendingMessages(7);
        stopProgressTimer();
        if (this.seekBar != null) {
            saveBreakPoint(this.seekBar.getMax());
        }
        List<Epg> epgs = PlayerSettings2.getEpgList();
        if (epgs.size() > 0) {
            if (PlayerSettings2.getEpgIndex() >= epgs.size() - 1) {
                playNextDay();
            } else {
                Epg epg = epgs.get(PlayerSettings2.getEpgIndex() + 1);
                if (epg.getFlag() == 1) {
                    PlayAuthManager.getInstance(getActivity()).authorizeLookback(isLandscape(), epg);
                    PlayerSettings2.setEpgIndex(PlayerSettings2.getEpgIndex() + 1);
                } else if (epg.getFlag() == 2) {
                    PlayAuthManager.getInstance(getActivity()).authorizeLivePlay(isLandscape(), PlayerSettings2.getCurrentTv());
                } else {
                    Notifier.showMessage(getActivity(), "\u6b64\u8282\u76ee\u662f\u9884\u7ea6\u8282\u76ee");
                }
            }
        } else {
            playNextDay();
        }
    }

    /**
     * Acts only while attached and when PlayManager reports less than 10 remaining. It needs at
     * least five days: the fifth day's record date is looked up, the EPG index reset to 0 and a
     * type-3 request sent for the next date.
     */
    private void playNextDay() {
        if (getActivity() != null && isAdded()) {
            if (PlayManager.getInstance(getActivity()).getRemainingTime() < 10) {
                List<EpgDay> epgDays = PlayerSettings2.getEpgDays();
                if (epgDays != null && epgDays.size() > 4) {
                    EpgDay epgDay = epgDays.get(4);
                    PlayerSettings2.setEpgIndex(0);
                    EpgRequestDispatcher.getInstance().request(3, findNextDate(epgDay.getRecordDate()));
                    return;
                }
                return;
            }
            Logs.i("\u65f6\u95f4\u6ca1\u6709\u523024\u65f6\uff0c\u4e0d\u80fd\u8fdb\u884c\u4e0b\u4e00\u5929epg\u5217\u8868\u8bf7\u6c42");
        }
    }

    /**
     * Compares nowDate with the first four days only: a match on day 1, 2 or 3 returns the
     * following day's date, while a match on day 4, no match or fewer than five days returns null.
     * With days d0..d4 and nowDate d1 the result is d2.
     */
    private String findNextDate(String nowDate) {
        Log.i("6666", "\u64ad\u653e\u8bb0\u5f55\u7684\u65e5\u671f   \uff1a" + nowDate);
        String nextDate = null;
        List<EpgDay> epgDays = PlayerSettings2.getEpgDays();
        if (epgDays != null && epgDays.size() > 4) {
            String date1 = epgDays.get(0).getDate();
            String date2 = epgDays.get(1).getDate();
            String date3 = epgDays.get(2).getDate();
            String date4 = epgDays.get(3).getDate();
            if (date1.equals(nowDate)) {
                nextDate = date2;
            } else if (date2.equals(nowDate)) {
                nextDate = date3;
            } else if (date3.equals(nowDate)) {
                nextDate = date4;
            } else if (TextUtils.isEmpty(nowDate)) {
                nextDate = null;
            }
        }
        return nextDate;
    }

    @Override
    public void onPlaybackStarted(FvMediaPlayer fvMediaPlayer, int i, int i2) {
        this.playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
    }

    public String getCurrentUrl() {
        return null;
    }

    @Override
    public void onPlayStateChanged(boolean playing, int
            source, Tv tv, Epg epg, VOD vod, int errorCode) {
        PlayerSettings.getInstance(getActivity()).setMuted(false);
        updateDefinitionTabs();
        saveWatchAction();
        if (playing) {
            showAllControls();
            this.adShown = true;
            if (source == 2) {
                this.playProgress = 0;
                Tv currentTv = PlayerSettings2.getCurrentTv();
                if (currentTv != null) {
                    if (ChannelWriter.getInstance(getActivity()).isFavorite(currentTv.getId())) {
                        this.collectImage.setImageResource(R.drawable.full_screen_video_top_collect);
                        return;
                    }
                    this.collectImage.setImageResource(R.drawable.full_screen_video_top_no_collect);
                    this.handler.sendEmptyMessage(4);
                }
            }
        }
    }

    /**
     * The result comes back through FavoriteAddListener, which updates the UI.
     */
    public void requestTvAdd(Tv tv) {
        NetCollectionManager.getInstance(getActivity()).addTvCollection(tv, 5000, 5000, new FavoriteAddListener(this));
    }

    public void requestTvRemove(Tv tv) {
        NetCollectionManager.getInstance(getActivity()).deleteTvCollection(tv, 5000, 5000, new FavoriteCancelListener(this));
    }

    @Override
    public void onPause() {
        saveBreakPoint(this.playProgress);
        if (PlayerActivity.epgFragment != null) {
            PlayerActivity.epgFragment.setBreakPoint(this.playProgress);
        }
        stopProgressTimer();
        this.progressTimer = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        saveWatchAction();
        removePendingMessages(7);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        PlayDispatcher.getInstance().unregister(this);
        LoadingObservable.getInstance().unregister(this);
        AudioManagerStateObservable.getInstance().unregister(this);
        MessageCenter.getInstance().unregister(this);
        TitleManager.getInstance().unregister(this);
        PlaybackObservable.getInstance().unregister(this);
        AdStateObservable.getInstance().unregister(this);
        KeyHandler.getInstance().unregister(this);
        if (!(this.adStateManager == null || this.adListener == null)) {
            this.adStateManager.removeListener(this.adListener);
        }
        this.seekBar = null;
        if (this.clockTimer != null) {
            this.clockTimer.cancel();
            this.clockTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSeekDelta(int seekDelta) {
        if (PlayerSettings2.isScreenLocked()) {
            this.ffOrBackLayout.setVisibility(View.GONE);
        } else {
            this.ffOrBackLayout.setVisibility(View.VISIBLE);
        }
        adjustSeekProgress(seekDelta);
        updateFfBackIcon(seekDelta, 0);
        return false;
    }

    /**
     * Adds the delta and clamps at the maximum: progress 100 plus 30 with max 120 gives 120 and no
     * message. Below the maximum, message 14 is posted one second later and pushed back by each
     * further delta.
     */
    private void adjustSeekProgress(int seekDelta) {
        if (!PlayerSettings2.isScreenLocked()) {
            if (this.seekBar != null) {
                this.seekBar.setProgress(this.seekBar.getProgress() + seekDelta);
                int mediaDuration = this.seekBar.getMax();
                if (this.seekBar.getProgress() >= mediaDuration) {
                    this.seekBar.setProgress(mediaDuration);
                } else {
                    sendDelayedMessage(14);
                }
                if (this.firstSeek) {
                    this.firstSeekProgress = this.seekBar.getProgress();
                    this.firstSeek = false;
                    return;
                }
                return;
            }
            return;
        }
        Log.i("TGH", "\u56de\u770b\u7684\u64ad\u653e\u5668\u5904\u4e8e\u9501\u5c4f\u72b6\u6001");
    }

    /**
     * While a message of this type is pending, pending refresh messages are dropped as well, so
     * the progress loop does not move the bar during a seek gesture.
     */
    private void sendDelayedMessage(int type) {
        while (this.handler.hasMessages(type)) {
            removePendingMessages(7);
            this.handler.removeMessages(type);
        }
        Message message = new Message();
        message.what = type;
        this.handler.sendMessageDelayed(message, 1000);
    }

    /**
     * A new listener is created on each call, but onDestroy removes only the last one.
     */
    private void initAdManager() {
        if (this.adStateManager == null) {
            this.adStateManager = FavoriteManager.getInstance(getActivity());
        }
        this.adListener = new FavoriteSyncListener(this);
        this.adStateManager.addListener(this.adListener);
    }

    /**
     * Asks the favourite manager to load its data again.
     */
    final void releaseAdManager() {
        if (this.adStateManager != null) {
            this.adStateManager.load();
        }
    }

    /**
     * Only orientation 2 (landscape) returns true; portrait and undefined both return false.
     */
    private boolean isLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == 2) {
            return true;
        }
        if (orientation == 1) {
            return false;
        }
        return false;
    }

    @Override
    public void onVodStateChanged(boolean playing, int progress, VOD vod, int duration) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == 2) {
            requestProgressUpdate();
            this.playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
        } else if (playerState == 3) {
            removePendingMessages(7);
            this.playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
        }
    }

    @Override
    public void onTitleUpdate(int duration, String title) {
        if (!TextUtils.isEmpty(title)) {
            this.titleText.setText(title);
        }
        requestProgressUpdate();
        if (FullScreenPlayerFragment.playerView != null) {
            int totalDuration = FullScreenPlayerFragment.playerView.getDuration();
            this.totalChronometer.setText(TimeUtil.formatTime((long) (totalDuration / 1000)));
            this.allTimeText.setText(TimeUtil.formatTime((long) (totalDuration / 1000)));
        }
    }

    @Override
    public boolean onTouchAction(MotionEvent event) {
        switch (event.getAction() & 255) {
            case 1:
                this.ffOrBackLayout.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * The programme length is end minus start: 20:00 to 21:30 gives 5400000 ms, stored as "5400",
     * and "0" when they are equal. The start time is written from date plus time, from a full
     * timestamp, or from a time alone, depending on which fields are present.
     */
    private void recordWatchAction(Epg epg, Tv tv) {
        Log.i("caiji", "\u5f00\u59cb\u91c7\u96c6\u56de\u770b\u8282\u76eeepg\u4fe1\u606f   \uff1a" + epg);
        Log.i("caiji", "\u5f00\u59cb\u91c7\u96c6\u56de\u770b\u8282\u76eetv\u4fe1\u606f   \uff1a" + tv);
        long unit = DateUtils2.parseTime(epg.getEndTime(), "yyyy-MM-dd HH:mm") - DateUtils2.parseTime(epg.getStartTime(), "yyyy-MM-dd HH:mm");
        String duration = "0";
        if (unit != 0) {
            duration = (unit / 1000) + "";
        }
        // Starting a record resets the watch clock and paused time, so time from an earlier record
        // is not counted.
        this.watchStartTime = TimeUtil.now();
        this.pausedDuration = 0;
        String watchStartDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", this.watchStartTime).toString();
        this.actionEntity = new LookBackActionEntity();
        this.actionEntity.setENUM(epg.getFlag() + "");
        this.actionEntity.setEVENTNAME(epg.getEventName());
        this.actionEntity.setEID(epg.getId() + "");
        this.actionEntity.setSID(epg.getServiceID() + "");
        this.actionEntity.setCHNAME(tv.getName());
        this.actionEntity.setED(duration);
        if (!(TextUtils.isEmpty(epg.getDate()) || epg.getStartTime().contains(" ") || TextUtils.isEmpty(epg.getStartTime()))) {
            this.actionEntity.setEST(TimeUtil.convertFormat(epg.getDate() + " " + epg.getStartTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else if (TextUtils.isEmpty(epg.getDate()) && epg.getStartTime().contains(" ") && !TextUtils.isEmpty(epg.getStartTime())) {
            this.actionEntity.setEST(TimeUtil.convertFormat(epg.getStartTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else if (TextUtils.isEmpty(epg.getDate()) && !epg.getStartTime().contains(" ") && !TextUtils.isEmpty(epg.getStartTime())) {
            this.actionEntity.setEST(TimeUtil.convertFormat(epg.getStartTime(), "HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else {
            this.actionEntity.setEST("");
        }
        this.actionEntity.setSWT(watchStartDate);
        ErrorReporter.getInstance(getActivity()).saveAction(this.actionEntity);
    }

    /**
     * Watch time is elapsed minus paused time in seconds: 150000 ms elapsed with 30000 paused
     * gives 120, which is uploaded. Records of 60 seconds or less are kept unsent.
     */
    private void saveWatchAction() {
        int watchTime = (int) (((TimeUtil.now() - this.watchStartTime) - this.pausedDuration) / 1000);
        Log.i("caiji", "\u7ed3\u675f\u56de\u770b\u7684\u91c7\u96c6\u4fe1\u606f \u89c2\u770b\u65f6\u95f4   \uff1a" + watchTime);
        if (watchTime > 60 && this.actionEntity != null) {
            this.actionEntity.setDURATION(watchTime);
            Log.i("caiji", "\u7ed3\u675f\u56de\u770b\u7684\u91c7\u96c6\u4fe1\u606f    \uff1a" + this.actionEntity);
            ErrorReporter.getInstance(getActivity()).uploadAction(this.actionEntity);
            this.actionEntity = null;
        }
    }

    /**
     * Same as updateAdControlBar but the full-screen form also hides the ordinary full-screen
     * button and its layout.
     */
    private void updateAdFullscreen(boolean isFullScreen) {
        if (PlayerSettings2.isAdPlaying()) {
            if (isFullScreen) {
                this.smallControlBarAdLayout.setVisibility(View.GONE);
                this.bigControlBarAdLayout.setVisibility(View.VISIBLE);
                this.bigFullscreenAdButton.setVisibility(View.GONE);
                this.bigFullscreenLayout.setVisibility(View.GONE);
                this.bigFullscreenButton.setVisibility(View.GONE);
                return;
            }
            this.bigControlBarAdLayout.setVisibility(View.GONE);
            this.smallControlBarAdLayout.setVisibility(View.VISIBLE);
            this.bigFullscreenAdButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The volume icons are synced with the current music volume before the normal controls are
     * hidden.
     */
    private void showAdPanel() {
        this.adContainerLayout.setVisibility(View.VISIBLE);
        this.fullFlagText.setVisibility(View.GONE);
        if (this.audioManager != null) {
            updateAdVolumeIcons(this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
        hideControls();
    }

    /**
     * Marks the player muted but the ad unmuted and shows mute icons, then restores the controls
     * for the orientation; the lock state is applied last, so a locked screen stays hidden.
     */
    private void hideAdPanel() {
        this.adContainerLayout.setVisibility(View.GONE);
        this.fullFlagText.setVisibility(View.VISIBLE);
        PlayerSettings.getInstance(getActivity()).setMuted(true);
        PlayerSettings2.setAdMuted(false);
        this.smallVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
        this.bigVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
        showGestureGuideOnce();
        if (isLandscape()) {
            showAllControls();
        } else {
            hideControlsForAd();
        }
        applyLockState();
    }

    // Shows the gesture guide the first time it is needed, without hiding it otherwise
    private void showGestureGuideOnce() {
        if (PlayerSettings2.hasProgramInfo() && !PlayerSettings2.isAdPlaying()
                && !PlayerSettings.getInstance(getActivity()).isGestureGuideShown()) {
            PlayerSettings.getInstance(getActivity()).setGestureGuideShown(true);
            this.gestureGuideLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A locked screen keeps the controls hidden and shows the open-lock icon; otherwise the
     * controls are restored.
     */
    private void applyLockState() {
        if (PlayerSettings2.isScreenLocked()) {
            this.bigLockImage.setBackgroundResource(R.drawable.big_open_lock);
            hideControls();
            return;
        }
        restoreControls();
    }

    @Override
    public void onAdStateChanged(boolean showing) {
        Log.i("6666", "\u56de\u770b\u63a7\u5236\u5668\u4e2d\u6536\u5230\u5e7f\u544a\u7684\u6d88\u606f   \uff1a" + showing);
        if (showing) {
            cancelHideControls();
            showAdPanel();
            if (19 == PlayerSettings2.getOrientationMode()) {
                this.adProgressLayout.setVisibility(View.GONE);
                this.playerBackAdButton.setVisibility(View.GONE);
            } else {
                this.adProgressLayout.setVisibility(View.VISIBLE);
                this.playerBackAdButton.setVisibility(View.VISIBLE);
                if (PlayerSettings2.hasProgramInfo()) {
                    updateAdControlBar(true);
                } else {
                    updateAdControlBar(false);
                }
            }
        } else {
            scheduleHideControls();
            hideAdPanel();
        }
    }

    @Override
    public void onKeyEvent(int keyCode, KeyEvent event) {
        int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        switch (keyCode) {
            case 24:
            case 25:
                PlayerSettings2.saveVolume(currentVolume);
                updateAdVolumeIcons(currentVolume);
                return;
            default:
                return;
        }
    }

    /**
     * A volume below 1 marks the player muted with mute icons; any higher volume clears it.
     */
    private void updateAdVolumeIcons(int volume) {
        PlayerSettings playerSettings = PlayerSettings.getInstance(getActivity());
        if (volume < 1) {
            playerSettings.setMuted(true);
            this.smallVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
            this.bigVolumeAdButton.setImageResource(R.drawable.ad_play_mute);
            return;
        }
        playerSettings.setMuted(false);
        this.smallVolumeAdButton.setImageResource(R.drawable.ad_play_volume);
        this.bigVolumeAdButton.setImageResource(R.drawable.ad_play_volume);
    }
}
