/*
 * Runs one playback screen for live TV, lookback, VOD or replay, chosen by the integer "type"
 * extra. onCreate binds the views, takes a screen wake lock, fills fixed containers with the
 * fragments for that type, and registers itself with four observer hubs. Control fragments and
 * hubs then call back through the listener interfaces to swap control fragments, show or hide
 * panels, and switch between a portrait small-screen layout with the bottom kit and a landscape
 * full-screen layout. Much of the playback state is held in static PlayerSettings2 flags. These
 * callbacks read and write those flags, and onDestroy resets them along with the static fragment
 * and layout fields.
 */
package com.ralvavio.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.ReplayInfo;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.player.control.observer.AdPlayObservable;
import com.ralvavio.player.control.observer.LoadingObservable;
import com.ralvavio.player.ad.manager.AdManager;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.VideoCallback;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.observer.PlayerStateListener;
import com.ralvavio.player.control.observer.OverlayController;
import com.ralvavio.player.control.observer.KeyHandler;
import com.ralvavio.player.control.observer.PlaybackObservable;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.ControlStateListener;
import com.ralvavio.player.channellist.ChannelControlFragment;
import com.ralvavio.player.channellist.EpgFragment;
import com.ralvavio.player.channellist.ChannelListFragment;
import com.ralvavio.player.channellist.FullScreenPlayerFragment;
import com.ralvavio.player.channellist.LiveBottomKitFragment;
import com.ralvavio.player.channellist.LoadingFragment;
import com.ralvavio.player.channellist.TimeshiftFragment;
import com.ralvavio.player.channellist.VodDetailFragment;
import com.ralvavio.player.channellist.VodControlFragment;
import com.ralvavio.player.channellist.InteractionFragment;
import com.ralvavio.player.channellist.VodSelchannelFragment;
import com.ralvavio.player.channellist.ReplayControlFragment;
import com.ralvavio.player.channellist.LookBackControllerFragment;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.AppManager;
import com.zero.tools.debug.Logs;

public class PlayerActivity extends FragmentActivity implements View.OnClickListener, PlayerListener,
        VideoCallback, PlayerStateListener, ControlStateListener, ChannelControlFragment.ChannelControlListener,
        TimeshiftFragment.TimeshiftListener, VodControlFragment.VodControlCallback,
        ReplayControlFragment.ReplayControlListener, LookBackControllerFragment.ControlCallback{

    /**
     * Container for the channel list (or the VOD episode list). onPanelVisibilityChanged shows it
     * for actions 1, 3 and 5 and hides it for -1, -3 and -5.
     */
    @ViewInject(R.id.relativeLayout_player_selchannel_listview)
    private FrameLayout selChannelLayout;

    /**
     * Bottom area that is visible in the portrait small-screen layout and gone in landscape full
     * screen. It is static, so it outlives this instance until onDestroy nulls it, which happens
     * only when it belongs to this activity.
     */
    @ViewInject(R.id.relativeLayout_bottom_kit)
    public static FrameLayout bottomKitLayout;
    /**
     * Set only when a VOD (type 4) starts. It receives activity results for request code 1.
     */
    public VodDetailFragment bottomKitFragment;

    /**
     * Interaction panel container, shown for actions 6 to 8 and hidden for -6 to -8.
     */
    @ViewInject(R.id.relativeLayout_player_interaction_listview)
    private FrameLayout interactionLayout;

    /**
     * Container for the EPG list, shown for actions 2 and 4 and hidden for -2 and -4.
     */
    @ViewInject(R.id.relativeLayout_player_items_listview)
    public static FrameLayout itemsListLayout;

    /**
     * Hosts whichever control fragment is current. onControlStateChanged null-checks it because
     * the static field is cleared in onDestroy.
     */
    @ViewInject(R.id.relativeLayout_player_control)
    public static FrameLayout controlLayout;

    @ViewInject(R.id.relativeLayout_player_loading)
    private FrameLayout loadingLayout;

    /**
     * Static video container. In this class it is only written by view injection and by onDestroy.
     */
    @ViewInject(R.id.relativeLayout_player_video)
    public static FrameLayout videoLayout;

    /**
     * Non-null only after a VOD start. onKeyDown uses that as the sign that the VOD controls must
     * be returned to small-screen mode.
     */
    private VodControlFragment vodControlFragment;
    /**
     * These fields are aliases. initPlayerFromIntent creates a single FullScreenPlayerFragment and
     * points videoFragment plus the alias for the current type at it, so for a VOD both
     * vodFragment and videoFragment refer to the same instance.
     */
    public static FullScreenPlayerFragment epgFragment, vodFragment,videoFragment,replayFragment;

    /**
     * Replaced with a new instance each time a live play state arrives. onKeyDown uses it to
     * restore the small-screen controls.
     */
    private ChannelControlFragment channelControlFragment;
    /**
     * Assigned only in onPlayStateChanged for type 3, because time-shift builds nothing at
     * startup.
     */
    private TimeshiftFragment timeshiftFragment;
    /**
     * Lookback controller. It is created at a type 2 start and recreated on each lookback
     * play-state change.
     */
    private LookBackControllerFragment epgControlFragment;

    /**
     * Held while the activity is in the foreground: taken in onCreate and onResume, released in
     * onPause and onDestroy.
     */
    private PowerManager.WakeLock wakeLock;

    @ViewInject(R.id.player_all_frameLayout)
    FrameLayout playerAllLayout;

    /**
     * Shows ad detail pages and is overlaid on the player inside adLayout.
     */
    @ViewInject(R.id.webView_ad)
    private WebView adWebView;

    /**
     * Overlay that closeAd and onAdDetailChanged(false) set to GONE.
     */
    @ViewInject(R.id.webView_ad_relativeLayout)
    RelativeLayout adLayout;

    /**
     * The only view onClick reacts to. It closes the ad detail overlay.
     */
    @ViewInject(R.id.vod_playerBackImageButton_ad_de)
    private ImageButton adBackButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Injection must follow setContentView because it binds the @ViewInject fields to views of
        // that layout. initWebView and initPlayerFromIntent dereference those fields right after.
        ViewUtils.inject(this);
        // The wake lock keeps the screen bright during playback. It is released in onPause and
        // taken again in onResume.
        acquireWakeLock();
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        initWebView();
        initPlayerFromIntent();
        // Registration comes after the fragments and layout are set up, so hub callbacks arrive
        // once the containers hold their fragments.
        registerEventListeners();
        Logs.i("PlayerActivity的onCreate时间："+TimeUtil.now());
    }

    private void initWebView() {
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy of an ad page even if it has expired and goes
        // to the network only when nothing is cached.
        adWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        adBackButton.setOnClickListener(this);
        adWebView.setWebViewClient(new AdWebViewClient(this));

    }

    private void acquireWakeLock() {
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness. The lock is
        // reference-counted by default, which is why the other callers check isHeld before
        // acquiring or releasing.
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    private void registerEventListeners() {
        // Each of these four registrations is undone in onDestroy, either by unregister or by
        // clearing the hub's listeners.
        EventBus.getInstance().register(this);
        PlayDispatcher.getInstance().register(this);
        AdManager.getInstance().register(this);
        AdPlayObservable.getInstance().register(this);
    }

    /**
     * 播放器刚初始化完成时，跳过第一次切换竖屏的回调。
     */
    private boolean initializing = false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is forwarded, and only when a VOD start created the detail fragment.
        // Every code still reaches super.
        if(requestCode == 1 ){
            if(bottomKitFragment != null){
                bottomKitFragment.onActivityResult(requestCode,resultCode,data);
            }
        }
        Log.i("6666"," 跳转的结果  requestCode ：   "+requestCode+"      resultCode :"+resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart(this.getClass());
        PageTracker.onResume(this);
        // The isHeld check stops a second acquire on the reference-counted lock. A second acquire
        // would leave one count held after the single release in onPause.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }

        Logs.i("PlayerActivity的onResume时间 ："+TimeUtil.now());



    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reach the playback hub only in landscape. isLandscape also sets or clears the
        // full-screen window flags on every touch.
        if(isLandscape()){
            PlaybackObservable.getInstance().dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Has a side effect: it syncs the window flags to the current orientation. An orientation that
     * is neither landscape nor portrait returns false and changes no flags.
     */
    private boolean isLandscape() {
        int ori = getResources().getConfiguration().orientation; //获取屏幕方向
        if(ori == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreen(true);
            return true;
        }else if(ori == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(false);
            return false;
        }
        return false;
    }



    private void setFullScreen(boolean state) {
        WindowManager.LayoutParams attr;
        if (state){
            // FLAG_FULLSCREEN hides the status bar, and FLAG_LAYOUT_NO_LIMITS lets the window
            // extend past the screen decorations. The false branch clears both flags.
            attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }else {

            attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }

    private void initPlayerFromIntent() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no branch and only logs. Each branch casts the
        // "object" extra to the bean of its type, so a type/object mismatch fails with a
        // ClassCastException.
        int type = intent.getIntExtra("type", 0);
        Bundle b = intent.getExtras();

        vodControlFragment = null;
        videoFragment = new FullScreenPlayerFragment();

        // Publishes the new video fragment through the static PlayerSettings2 field, so other
        // components reach the current player instance there.
        PlayerSettings2.currentPlayerFragment = videoFragment;

        // Makes onPlayStateChanged ignore its first non-play-mode callback. The layout chosen here
        // then stays until a later state change. VOD clears the flag again below, so its first
        // callback is applied.
        initializing  = true;

        if(type == 1){ // TV:直播。
            PlayerSettings2.setPlayerOpened(true);

            channelControlFragment = new ChannelControlFragment();
            channelControlFragment.setControlListener(this);
            Tv tv = (Tv)b.get("object");
            // Authorization starts before the fragments are committed. The commits run
            // asynchronously, so the fragments attach after this method returns.
            PlayAuthManager.getInstance(this).authorizeLivePlay(false,tv);

            // Live mode fills all seven containers. The small-screen setting for live decides
            // between portrait with the bottom kit and landscape full screen.
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(videoFragment, R.id.relativeLayout_player_video);
            replaceFragment(channelControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new EpgFragment(), R.id.relativeLayout_player_items_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            replaceFragment(new LiveBottomKitFragment(), R.id.relativeLayout_bottom_kit);
            applyPlayerLayout(PlayerSettings2.isLiveSmallScreen());

        } else if (type == 2) { // EPG:回看。
            PlayerSettings2.setPlayerOpened(true);
            PlayerSettings2.setContext(this);

            epgControlFragment = new  LookBackControllerFragment();
            epgControlFragment.setControlListener(this);
            // Lookback reuses the live panels (channel list, EPG, interaction, live bottom kit)
            // with its own controller.
            epgFragment = videoFragment;
            Epg epg = (Epg)b.get("object");
            PlayAuthManager.getInstance(this).authorizeLookback(false,epg);
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(epgFragment, R.id.relativeLayout_player_video);
            replaceFragment(epgControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new EpgFragment(), R.id.relativeLayout_player_items_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            replaceFragment(new LiveBottomKitFragment(), R.id.relativeLayout_bottom_kit);

            applyPlayerLayout(PlayerSettings2.isLookBackSmallScreen());

        } else if (type == 4) { // VOD:点播。
            initializing = false;

            PlayerSettings2.setPlayerOpened(true);
            vodControlFragment = new VodControlFragment();
            vodControlFragment.setControlListener(this);
            vodFragment = videoFragment;

            VOD vod = (VOD) b.get("object");
            // The VOD object is passed to the detail fragment in a new Bundle with type 4. The
            // detail fragment, not the video fragment, gets these arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            bundle.putSerializable("object",vod);

            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(vodFragment, R.id.relativeLayout_player_video);
            replaceFragment(vodControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new VodSelchannelFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            bottomKitFragment = new VodDetailFragment();
            bottomKitFragment.setArguments(bundle);
            replaceFragment(bottomKitFragment, R.id.relativeLayout_bottom_kit);

            applyPlayerLayout(PlayerSettings2.isVodSmallScreen());
            PlayerSettings2.setVodOpened(true);

        } else if (type == 5) { // REPLAY
            // Replay sets only the loading, video and control containers, passes its object to the
            // video fragment, and always starts in landscape. It does not call setPlayerOpened.
            // onKeyDown and exitAndClearState read the replay flag this sets.
            PlayerSettings2.setReplayMode(true);
            ReplayControlFragment replayControlFragment = new ReplayControlFragment();
            replayControlFragment.setControlListener(this);
            replayFragment = videoFragment;
            ReplayInfo replay = (ReplayInfo) b.get("object");
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            bundle.putSerializable("object",replay);
            replayFragment.setArguments(bundle);

            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(videoFragment, R.id.relativeLayout_player_video);
            replaceFragment(replayControlFragment, R.id.relativeLayout_player_control);
            applyPlayerLayout(false);

        } else if (type == 3) { // 时移：此处无需初始化。
        }  else{
            Log.i("ceshi","player type is null");
        }
    }

    private void replaceFragment(Fragment fragment, int layoutId) {
        // Removing the same instance before replace lets a fragment that is already added be
        // placed into layoutId in one transaction. commitAllowingStateLoss avoids the exception a
        // plain commit throws after state is saved, but such a late commit can be lost if the
        // activity is restored.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.replace(layoutId, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * true 时竖屏并显示底部布局，false 时横屏全屏。
     * @param isLive
     */
    private void applyPlayerLayout(boolean isLive) {
        // Callers pass the small-screen setting of their mode. For example, isVodSmallScreen()
        // true gives portrait with the bottom kit, while replay always passes false. This method
        // leaves the FullScreenState flag alone; the toggle handlers and onConfigurationChanged
        // set it.
        if (isLive) {
            bottomKitLayout.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullScreen(false);

        } else {
            bottomKitLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreen(true);
        }
    }

    @Override
    public void exitPlayer() {
        // The close message goes out before finish, while MessageCenter listeners are still
        // registered; onDestroy clears them all.
        notifyPlayerClosed();
        finish();
    }

    @Override
    public void exitLookBackPlayer() {
        notifyPlayerClosed();
        finish();
    }

    @Override
    public void exitVodPlayer() {
        notifyPlayerClosed();
        finish();
    }

    @Override
    public void exitOnComplete() {
        notifyPlayerClosed();
        finish();
    }

    /**
     * Every exit callback except exitAndClearState sends message code 5.
     */
    private void notifyPlayerClosed() {
        MessageCenter.getInstance().sendMessage(5);
    }

    @Override
    public void exitAndClearState() {
        // Clears replay mode and finishes without sending the close message.
        PlayerSettings2.setReplayMode(false);
        finish();
    }

    @Override
    public String getPlayerSource() {
        return null;
    }

    @Override
    public void onPlayStateChanged(boolean isPlayMode, int type, Tv tv, Epg epg, VOD vod,
                                  int src) {
        // isPlayMode true moves to landscape full screen, and false moves to portrait with the
        // bottom kit. For example, at a live start initializing is true, so the first (false, 1)
        // call only clears it. A second (false, 1) rebuilds the channel controls and switches to
        // portrait.
        if (isPlayMode) {
            if(type == 1){ // TV:直播。
                // Must run before the new controller is committed, so that panels replaced for a
                // return to live are queued first.
                restoreChannelControl();
                channelControlFragment = new ChannelControlFragment();
                channelControlFragment.setControlListener(this);
                replaceFragment(channelControlFragment, R.id.relativeLayout_player_control);
                applyPlayerLayout(false);

            } else  if (type == 4) { // VOD:点播。
                // VOD keeps its existing control fragment and only changes the layout.
                vodFragment = videoFragment;
                applyPlayerLayout(false);

            } else if (type == 2) {
                epgControlFragment = new LookBackControllerFragment();
                epgControlFragment.setControlListener(this);
                replaceFragment(epgControlFragment, R.id.relativeLayout_player_control);
                applyPlayerLayout(false);

            } else if (type == 3) {
                // This is the only place the time-shift controller is created. It happens on its
                // first play-state callback.
                timeshiftFragment = new TimeshiftFragment();
                timeshiftFragment.setControlListener(this);
                replaceFragment(timeshiftFragment, R.id.relativeLayout_player_control);
                applyPlayerLayout(false);

            }  else{
                Log.i("ZJ","player type is null");
            }

        } else {
            if(!initializing){
                if(type == 1){
                    restoreChannelControl();
                    channelControlFragment = new ChannelControlFragment();
                    channelControlFragment.setControlListener(this);
                    replaceFragment(channelControlFragment, R.id.relativeLayout_player_control);
                    applyPlayerLayout(true);

                } else if (type == 2) { // EPG:回看。
                    epgControlFragment = new LookBackControllerFragment();
                    epgControlFragment.setControlListener(this);
                    epgFragment = videoFragment;
                    replaceFragment(epgControlFragment, R.id.relativeLayout_player_control);
                    applyPlayerLayout(true);
                } else if (type == 4) { // VOD:点播。
                    vodFragment = videoFragment;
                    applyPlayerLayout(true);
                } else if (type == 3) {
                    timeshiftFragment = new TimeshiftFragment();
                    timeshiftFragment.setControlListener(this);
                    replaceFragment(timeshiftFragment, R.id.relativeLayout_player_control);
                    applyPlayerLayout(true);

                } else {
                    Log.i("ZJ","player type is null");
                }

            }else {
                // Consumes the one skip set during initialization. Later non-play-mode callbacks
                // are applied normally.
                initializing = false;
            }
        }
    }

    private void restoreChannelControl() {
        /**
         * 当直播处于还直播的状态的时候，跳转到播放器的时候，会重新加载当前需要的一些东西的。
         */
        if(PlayerSettings2.isReturningToLive()){
            replaceFragment(new LiveBottomKitFragment(), R.id.relativeLayout_bottom_kit);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new EpgFragment(), R.id.relativeLayout_player_items_listview);
            PlayerSettings2.setVodOpened(false);
            Log.i("6666","&&&&&  还直播播放器的控制器");
        }else {
            Log.i("6666","还直播播放器的控制器");
        }

    }

// 各个控制面板的显示与消失。
    @Override
    public void onPanelVisibilityChanged(int action) {
        // A positive action shows a container and its negative hides it. Every show or hide
        // overwrites the single PanelHidden flag, so after 2 then -6 the flag reads hidden while
        // the EPG list is still visible. Any other value, such as 0 or 9, changes nothing.
        switch (action) {
            case 1:
            case 3:
            case 5:
                PlayerSettings2.setPanelHidden(false);
                selChannelLayout.setVisibility(View.VISIBLE);
                break;
            case -1: //隐藏频道列表
            case -3://隐藏频道列表
            case -5://隐藏频道列表
                PlayerSettings2.setPanelHidden(true);
                selChannelLayout.setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                PlayerSettings2.setPanelHidden(false);
                itemsListLayout.setVisibility(View.VISIBLE);
                break;
            case -2:
            case -4:
                PlayerSettings2.setPanelHidden(true);
                itemsListLayout.setVisibility(View.GONE);
                break;
            case 6:
            case 7:
            case 8:
                PlayerSettings2.setPanelHidden(false);
                interactionLayout.setVisibility(View.VISIBLE);
                break;
            case -6:
            case -7:
            case -8:
                PlayerSettings2.setPanelHidden(true);
                interactionLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onControlStateChanged(int action) {
        // While the screen is locked, every action, including a hide, leaves the control layout
        // visible.
        if(!PlayerSettings2.isScreenLocked()){
            switch (action) {
                case 1:
                case 2:
                case 3:
                    if(controlLayout !=null) {
                        controlLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case -1:
                case -2:
                case -3:
                    if(controlLayout !=null) {
                        controlLayout.setVisibility(View.GONE);
                    }
                    break;
                default:
                    Log.i("ceshi","没有此状态的存在");
                    break;
            }

        }else {
            if(controlLayout !=null) {
                controlLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**直播界面*/

    @Override
    public void onFullScreenToggled(boolean isFullscreen) {
        // With the live small-screen setting off, any call, even one with false, forces landscape
        // full screen. Only the small-screen setting allows a return to portrait here.
        if(PlayerSettings2.isLiveSmallScreen()){
            if (isFullscreen) {
                bottomKitLayout.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                PlayerSettings2.setFullScreenState(true);
                setFullScreen(true);
            } else {
                bottomKitLayout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                PlayerSettings2.setFullScreenState(false);
                setFullScreen(false);
            }
        }else {  /*当播放器出于竖屏状态下，得到全屏的命令。屏幕会切换到横屏，直播的底层消失。*/
            bottomKitLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            PlayerSettings2.setFullScreenState(true);
            setFullScreen(true);
        }
    }

    /**回看界面*/

    @Override
    public void setControlsVisible(boolean controlsVisible) {
        // Same scheme as the live handler, for lookback. True selects landscape full screen, and
        // the portrait branch needs the lookback small-screen setting.
        if(PlayerSettings2.isLookBackSmallScreen()){
            if (controlsVisible) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                PlayerSettings2.setFullScreenState(true);
                setFullScreen(true);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerSettings2.setFullScreenState(false);
                setFullScreen(false);
            }
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bottomKitLayout.setVisibility(View.GONE);
            PlayerSettings2.setFullScreenState(true);
            setFullScreen(true);
        }
    }
    @Override
    public void setFullscreenState(boolean isFullscreen) {
          // VOD version of the same scheme. Here the window flags are set before the orientation
          // request.
          if(PlayerSettings2.isVodSmallScreen()){
            if (isFullscreen) {
                bottomKitLayout.setVisibility(View.GONE);
                PlayerSettings2.setFullScreenState(true);
                setFullScreen(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerSettings2.setFullScreenState(false);
                setFullScreen(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }else {
            bottomKitLayout.setVisibility(View.GONE);
            PlayerSettings2.setFullScreenState(true);
            setFullScreen(true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onLandscapeLockToggled(boolean isLandscapeLocked) {
        // Time-shift version, driven by the time-shift small-screen setting.
        if(PlayerSettings2.isTimeshiftSmallScreen()){
            if (isLandscapeLocked) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                PlayerSettings2.setFullScreenState(true);
                setFullScreen(true);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerSettings2.setFullScreenState(false);
                setFullScreen(false);
            }
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bottomKitLayout.setVisibility(View.GONE);
            PlayerSettings2.setFullScreenState(true);
            setFullScreen(true);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys go to the key hub and are not consumed here, so super.onKeyDown still
        // receives them.
        if (KeyEvent.KEYCODE_VOLUME_UP == keyCode || KeyEvent.KEYCODE_VOLUME_DOWN == keyCode) {
            KeyHandler.getInstance().dispatchKey(keyCode, event);
        }
        // Back-key priority is: close an open ad detail, leave replay mode, swallow the key while
        // locked, drop from full screen to small screen, and otherwise let super handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("6666"," onKeyDown    广告标志   ："+    PlayerSettings2.isAdDetailShowing());
            if(PlayerSettings2.isAdDetailShowing()){
                closeAd();
                return true;
            }else if(PlayerSettings2.isReplayMode()){
                PlayerSettings2.setReplayMode(false);
                // Does not return, so after finish the key also reaches super.onKeyDown.
                finish();
            } else if(PlayerSettings2.isScreenLocked()) {
                return true;
            } else if(PlayerSettings2.isFullScreenState()) { // 全屏状态下返回小屏。
                Log.i("5555", "onkeyDown  直播节目大屏    6   直播  ："+channelControlFragment+"    会看   ："+epgControlFragment+"  时移 :"+timeshiftFragment);
                // Portrait and the bottom kit come back for every mode. Each mode's controls are
                // then reset only when that mode's small-screen setting is on and its fragment
                // exists. The VOD controls need only a non-null fragment.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                bottomKitLayout.setVisibility(View.VISIBLE);
                setFullScreen(false);
                if(vodControlFragment !=null) {
                    vodControlFragment.setFullScreen(false);
                    vodControlFragment.showSmallScreenControls();
                }

                if(PlayerSettings2.isLiveSmallScreen() && channelControlFragment !=null) {
                    channelControlFragment.setFullScreen(false);
                    channelControlFragment.showMinimizedViews();
                }

                if(PlayerSettings2.isLookBackSmallScreen() && epgControlFragment !=null) {
                    epgControlFragment.setAdShown(false);
                    epgControlFragment.hideControlsForAd();
                }

                if(PlayerSettings2.isTimeshiftSmallScreen() && timeshiftFragment !=null) {
                    timeshiftFragment.setFullscreen(false);
                    timeshiftFragment.showSmallControls();
                }

                // Cleared here so that the next back press takes the final branch and reaches
                // super.
                PlayerSettings2.setFullScreenState(false);
                return true;

            }else{
                Log.i("5555", "onkeyDown  直播节目大屏   7");
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Restores the static PlayerSettings2 defaults and drops the static fragment aliases, so the
     * next player start does not see this session's channel, EPG, position or flags. The string
     * IDs go back to "-1" or "".
     */
    protected void resetPlayerState() {
        PlayerSettings2.setChannelName("");
        PlayerSettings2.setCurrentEpgName("暂无节目信息");
        PlayerSettings2.setNextEpgName("暂无节目信息");
        PlayerSettings2.setCurrentTv((Tv)null);
        PlayerSettings2.setFullScreenState(false);
        PlayerSettings2.setStopped(false);
        PlayerSettings2.setCurrentTvId("-1");
        PlayerSettings2.setCurrentEpgId("-1");
        PlayerSettings2.setScreenLocked(false);
        vodControlFragment = null;
        epgFragment = null;
        videoFragment = null;
        vodFragment = null;
        replayFragment = null;
        channelControlFragment = null;
        epgControlFragment = null;

        PlayerSettings2.setPlayerOpened(false);
        PlayerSettings2.setVodOpened(false);
        PlayerSettings2.setTimeshifting(false);
        PlayerSettings2.setBuffering(false);
        PlayerSettings2.setPlayPosition(0);
        PlayerSettings2.setPlayUrl("");
        PlayerSettings2.setCurrentContentId("");
        PlayerSettings2.setChannelIndex(0);
        PlayerSettings2.setCurrentEpg((Epg)null);
        PlayerSettings2.setPaused(false);
        PlayerSettings2.setSeeking(false);
        PlayerSettings2.setCurrentEpgId("");
        PlayerSettings2.setErrorShown(false);
        PlayerSettings2.setDuration(0);
        PlayerSettings2.setCurrentEpgId("");
    }

    private void restoreVolume() {
        // Writes the saved music-stream volume back only when one was saved and the volume is not
        // marked to be kept. Flag 0 changes the volume without showing the system volume UI.
        if(!PlayerSettings2.isVolumeKept() && PlayerSettings2.hasSavedVolume()) {
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, PlayerSettings2.getSavedVolume(), 0);

            Log.i("6666",  "需要恢复音量值");
        }else{
            Log.i("6666",  "不需要恢复音量值");
        }
    }

    @Override
    protected void onPause() {
        Log.i("TGH","onPause()");
        super.onPause();
        PageTracker.onPageEnd(this.getClass());
        PageTracker.onPause(this);
        // Released only if held, matching the guarded acquire in onResume.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onStop() {
        Log.i("TGH","onStop()");

        // Only logs. No state changes here.
        if(PlayerSettings2.isLivePlaying() && PlayerSettings2.isReturningToLive()){
            Logs.i("playerActivity的 onstop 方法");
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the lock here as well, in case it is still held at destroy.
        if(wakeLock != null && wakeLock.isHeld()){
            wakeLock.release();
        }
        Log.i("6666","playerActivity 的  onDestroy");
        // Only AdPlayObservable and AdManager remove this activity alone. The other hubs drop
        // every listener, including any registered by other components.
        AdPlayObservable.getInstance().unregister(this);
        AdManager.getInstance().unregister(this);
        PlayDispatcher.getInstance().clearListeners();
        EventBus.getInstance().clearListeners();
        LoadingObservable.getInstance().clearListeners();
        MessageCenter.getInstance().clearListeners();
        AppManager.getInstance().removeActivity(this);
        // Volume is restored and state reset after the listeners are gone, so no hub callback can
        // run in between.
        restoreVolume();
        resetPlayerState();
        // Requests a garbage collection run; the VM may ignore the request.
        System.gc();
        super.onDestroy();
        // The context check nulls the static layouts only if they still hold this activity's
        // views. If a newer PlayerActivity has already reinjected them, its views are kept.
        if (bottomKitLayout != null && bottomKitLayout.getContext() == this) {
            bottomKitLayout = null;
            itemsListLayout = null;
            controlLayout = null;
            videoLayout = null;
        }

    }

    /** VOD是否全屏接口回调，控制横竖屏布局，竖屏下将详情布局显示。
     */

    @Override
    public void onVodStateChanged(boolean isPlayMode, int type, VOD vod, int position) {
        // Orientation follows the current configuration, not isPlayMode, and isLandscape also
        // syncs the window flags. Only type 4 changes the layout; other types only log.
        if(isLandscape()){ // 当前为横屏。
            if(type == 4) { // VOD:点播。
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                setFullScreen(true);
            } else {
                Log.i("ZJ","点播 player type is null");
            }

        } else {
            if(type == 4) { // VOD:点播。
                bottomKitLayout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setFullScreen(false);
            } else {
                Log.i("ZJ","点播  player type is null");
            }
        }

    }

    /**
     以下都是 加载广告的方法。
     */
    @Override
    public void onAdDetailChanged(boolean isShow,String adDetailUrl) {
        // Showing only loads the URL. Hiding sets the ad overlay to GONE and shows the bottom kit
        // and player, even in landscape, unlike closeAd.
        if(isShow){
            Log.i("6666","显示广告详情");
            loadAdUrl(adDetailUrl);

        }else {
            Log.i("6666","清除广告详情");
            adLayout.setVisibility(View.GONE);
            bottomKitLayout.setVisibility(View.VISIBLE);
            playerAllLayout.setVisibility(View.VISIBLE);
        }

    }

    private void loadAdUrl(String adDetailUrl) {
        Log.i("6666","得到的广告详情的链接   ："+adDetailUrl);
        // The URL goes to loadUrl as received, with no null or empty check.
        adWebView.loadUrl(adDetailUrl);
    }


    // 广告的相关的设置：
    @Override
    public void onClick(View v) {
        // The ad back button is the only click target handled. Other ids fall through and do
        // nothing.
        switch (v.getId()){
            case R.id.vod_playerBackImageButton_ad_de://返回
                closeAd();
                break;

        }

    }

    private void closeAd() {
        // The flag is cleared first, so the next back press is no longer routed here by onKeyDown.
        PlayerSettings2.setAdDetailShowing(false);
        adLayout.setVisibility(View.GONE);
        // In portrait the bottom kit returns. In landscape it stays hidden, and the overlay
        // controller is notified with (1, false).
        if( ! isLandscape()) {
            bottomKitLayout.setVisibility(View.VISIBLE);
            playerAllLayout.setVisibility(View.VISIBLE);
        } else {
            bottomKitLayout.setVisibility(View.GONE);
            playerAllLayout.setVisibility(View.VISIBLE);
            OverlayController.getInstance().notifyState(1, false);
        }
        // Tells ad observers the detail was closed. Both the back button and the back key reach
        // this point.
        AdPlayObservable.getInstance().notifyAdClosed(true);
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void onDetailBackPressed(boolean isShowAd) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // FullScreenState follows each orientation change, whether the user rotated or
        // setRequestedOrientation caused it, so onKeyDown reads the real screen state.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PlayerSettings2.setFullScreenState(true);
            Log.i("6666"," playerActivity 点播播放器中切换了横屏状态");
        }else {
            PlayerSettings2.setFullScreenState(false);
            Log.i("6666","playerActivity    点播播放器中切换了竖屏状态");
        }
        super.onConfigurationChanged(newConfig);
    }
}
