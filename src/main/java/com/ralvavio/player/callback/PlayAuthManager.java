/*
 * Coordinates authorization before playback of live channels, lookback and EPG programmes,
 * timeshift, and VOD titles or series. Each authorize method records the request in this shared
 * singleton. It then either calls NetSystemManager or NetVODManager with a result listener or, in
 * offline mode, sets the link to the literal "http" and continues at once. Each listener is given
 * this manager so it can carry on through the package-private prepare and start methods. Those
 * methods clear the shared rate list and either stage the item in the pending fields and post a
 * numbered handler message, or load bit rates and notify ChannelObservable or PlayDispatcher.
 */
package com.ralvavio.player.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.UrlBuilder;
import com.ralvavio.formwork.controller.EpgCacheManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.control.observer.ChannelObservable;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.TitleManager;
import com.ralvavio.player.bean.RateItem;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.utils.ChannelStore;
import com.ralvavio.view.ToastUtil;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

public class PlayAuthManager
{
  private static volatile PlayAuthManager instance;
  /**
   * Play flag from the most recent authorize call; the live, lookback and timeshift *Login methods
   * read it back.
   */
  private boolean authorized;
  private Epg currentEpg;
  private Tv currentTv;
  private VOD currentVod;
  private int rateIndex;
  private int vodIndex;
  final Context context;
  /**
   * Play flag and items staged by the prepare methods for the handler message posted next; each
   * prepare call overwrites them.
   */
  boolean playbackMode = false;

  Epg pendingEpg = null;
  Tv pendingTv = null;
  int pendingTvIndex = 0;
  /**
   * Link of the live auth request still in flight; LiveAuthListener uses it to cancel an earlier
   * request and resets it to null on every result.
   */
  String prepareLink = null;
  Epg lookbackEpg = null;

  String lastContentId = null;
  String lastSeriesId = null;
  String lastTvId = null;
  String lastEpgId = null;
  String lastPlayUrl = null;
  String lastRootCategory = null;
  String lastTitle = null;

  /**
   * The handler is given this manager, so messages 1 to 5 posted by the prepare methods reach it
   * along with the fields staged here.
   */
  @SuppressLint("HandlerLeak")
  Handler handler = new PlayHandler(this);

  int vodSeriesIndex = 0;
  VOD pendingVod = null;

  public PlayAuthManager(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * The context from the first call is kept in the static instance; later calls ignore their
   * argument and return that same instance.
   */
  public static synchronized PlayAuthManager getInstance(Context paramContext)
  {
    if (instance == null)
      instance = new PlayAuthManager(paramContext);
    return instance;
  }

  private Tv getCurrentTv()
  {
    return this.currentTv;
  }

  private void setCurrentTv(Tv paramTv)
  {
    this.currentTv = paramTv;
  }

  private boolean isAuthorized()
  {
    return this.authorized;
  }

  private void setAuthorized(boolean paramBoolean)
  {
    this.authorized = paramBoolean;
  }

  public int getRateIndex()
  {
    return this.rateIndex;
  }

  private void setRateIndex(int rateIndex) {
    this.rateIndex = rateIndex;
  }

  private Epg getCurrentEpg()
  {
    return this.currentEpg;
  }

  private void setCurrentEpg(Epg paramEpg)
  {
    this.currentEpg = paramEpg;
  }

  private VOD getCurrentVod()
  {
    return this.currentVod;
  }

  void setCurrentVod(VOD paramVod)
  {
    this.currentVod = paramVod;
  }

  private int getVodIndex()
  {
    return this.vodIndex;
  }

  private void setVodIndex(int paramInt)
  {
    this.vodIndex = paramInt;
  }

  /**
   * Repeats live authorization with the channel and flag stored by the last request; a null stored
   * channel makes this do nothing.
   */
  public void authorizeLiveLogin()
  {
    Logs.i("登录后的");
    authorizeLivePlay(isAuthorized(), getCurrentTv());
  }

  public void authorizeLookbackLogin()
  {
    authorizeLookback(isAuthorized(), getCurrentEpg());
    Log.i("6666", "回看节目登录后的鉴权");
  }

  public void authorizeTimeshiftLogin()
  {
    authorizeTimeshift(isAuthorized(), getCurrentTv(), getRateIndex());
  }

  /**
   * Replays authorizeVod with the stored VOD and episode index.
   */
  public void authorizeVodLogin()
  {
    authorizeVod(getCurrentVod(), getVodIndex());
  }

  public void authorizeLivePlay(boolean playFlag, Tv tv)
  {
    Logs.i("直播开始鉴权时间：" + TimeUtil.getTimestamp());
    Logs.i(" 直播鉴权前的  has token = " + (NetSystemManager.TOKEN != null && !NetSystemManager.TOKEN.isEmpty()));
    if (tv != null) {
      // The lookback flag is taken from the channel store's copy of this channel; a channel
      // missing from the store gets 1.
      Tv localTv = ChannelStore.getInstance(this.context).getTv(tv.getId());
      if (localTv != null)
        tv.setLookbackFlag(localTv.getLookbackFlag());
      else {
        tv.setLookbackFlag(1);
      }

      PlayerSettings2.setNeedPurchase(false);
      setCurrentTv(tv);
      setAuthorized(playFlag);
      // Offline, the server is skipped: the link becomes "http" and the channel is staged
      // directly.
      if (!UrlBuilder.isOfflineMode())
        NetSystemManager.getInstance(this.context).authLive(tv, 5000, 5000, new LiveAuthListener(this, tv, playFlag));
      else {
        tv.setPlayLink("http");
        prepareLivePlay(tv, playFlag);
      }
    }
  }

  /**
   * Stages a live channel and posts message 2; clearing the shared rate list first keeps the
   * previous item's rates out of the next selection.
   */
  void prepareLivePlay(Tv tv, boolean playbackMode)
  {
    clearPlayQueue();
    this.pendingTv = tv;
    this.playbackMode = playbackMode;
    this.handler.sendEmptyMessage(2);
  }

  /**
   * Turns an auth error code into user feedback: -9 shows the connection toast, -4 sends message
   * 8, and -3 depends on payment and account state. Every other code, including -100, shows the
   * generic cannot-play toast.
   */
  void handleAuthError(int errorCode) {
    if (errorCode == -9)
      ToastUtil.showShortToast(this.context, "连接失败，请换一个节目试试");
    else if (errorCode == -3)
    {
      // For -3 nothing happens without a context. With payment enabled, an isUser account gets the
      // toast, and any other account is flagged as needing purchase and message 7 is sent.
      if (this.context != null)
        if (AppConfig.payEnabled)
        {
          if (needsLogin()) {
            if (this.context != null)
              ToastUtil.showShortToast(this.context, "该视频暂不能播放");
          }
          else {
            PlayerSettings2.setNeedPurchase(true);

            MessageCenter.getInstance().sendMessage(7);
          }
        }
        else
          ToastUtil.showShortToast(this.context, "该视频暂不能播放");
    }
    else if (errorCode == -4)
      MessageCenter.getInstance().sendMessage(8);
    else
      ToastUtil.showShortToast(this.context, "该视频暂不能播放");
  }

  public void authorizeLookback(boolean playFlag, Epg paramEpg)
  {
    Logs.i("回看鉴权开始时间：" + TimeUtil.getTimestamp());
    if (paramEpg != null) {
      // Online, an isUser account first fetches the programme's event play list through
      // EventPlayListCallback; otherwise lookback auth starts at once. Offline, the link is set to
      // "http" and the programme is staged directly.
      if (!UrlBuilder.isOfflineMode())
      {
        if (needsLogin()) {
          String epgId = paramEpg.getId();
          NetSystemManager.getInstance(this.context).getEventPlayList(5000, 5000, epgId, 1, "", "", new EventPlayListCallback(this, playFlag, paramEpg));
        }
        else {
          Logs.i("获取回看播放记录时，用户没有登录");
          startLookbackPlay(playFlag, paramEpg);
        }
      }
      else {
        paramEpg.setPlayLink("http");
        prepareLookbackPlay(playFlag, paramEpg);
      }
    }
    else
      Logs.i("authEpg is null");
  }

  /**
   * Records the programme and flag as current, keeps the programme in lookbackEpg and requests
   * lookback auth, whose result goes to ReplayAuthCallback.
   */
  void startLookbackPlay(boolean playFlag, Epg paramEpg)
  {
    PlayerSettings2.setNeedPurchase(false);
    setCurrentEpg(paramEpg);
    setAuthorized(playFlag);
    this.lookbackEpg = paramEpg;
    Log.i("TGH", "回看节目的断点的获取：" + this.lookbackEpg);
    NetSystemManager.getInstance(this.context).authLookback(this.lookbackEpg, 5000, 5000, new ReplayAuthCallback(this, playFlag));
  }

  /**
   * Copies the programme into PlayerSettings2 before staging it and posting message 1.
   */
  void prepareLookbackPlay(boolean playbackMode, Epg epg) {
    clearPlayQueue();
    PlayerSettings2.setPlayFlag(playbackMode);
    PlayerSettings2.setCurrentEpg(epg);
    PlayerSettings2.setCurrentEpgId(epg.getId());
    PlayerSettings2.setCurrentEpgName(epg.getEventName());
    this.playbackMode = playbackMode;
    this.pendingEpg = epg;
    this.handler.sendEmptyMessage(1);
  }

  /**
   * Authorizes a programme by event name plus start and end time rather than by id; offline it
   * notifies playback with 2 and "http".
   */
  public void authorizeEpgPlayback(Epg epg, boolean playFlag) {
    PlayerSettings2.setNeedPurchase(false);
    setCurrentEpg(epg);
    setAuthorized(playFlag);
    if (!UrlBuilder.isOfflineMode()) {
      NetSystemManager.getInstance(this.context).authLookbackByName(epg.getEventName(), epg.getStartTime(), epg.getEndTime(), 5000, 5000, new EpgPlusAuthCallback(this, playFlag));
    }
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(playFlag, 2, "http");
    }
  }

  /**
   * Live auth by channel name through TvPlusAuthCallback; offline it notifies playback with 1 and
   * "http".
   */
  public void authorizeLiveSwitch(Tv tv, boolean playFlag) {
    PlayerSettings2.setNeedPurchase(false);
    setCurrentTv(tv);
    setAuthorized(playFlag);
    if (!UrlBuilder.isOfflineMode())
    {
      Logs.i("增强版直播鉴权播放    :" + tv);
      NetSystemManager.getInstance(this.context).authLiveByName(tv.getName(), 5000, 5000, new TvPlusAuthCallback(this, playFlag));
    }
    else {
      clearPlayQueue();
      ChannelObservable.getInstance().notifyPlay(playFlag, 1, "http");
    }
  }

  /**
   * Resolves the content id, updates position, title and amount in PlayerSettings2, and sends the
   * request only when that id differs from the current content id. The play flag comes from
   * PlayerSettings2, not from the caller.
   */
  public void authorizeVod(VOD vod, int paramInt) {
    Logs.i("点播鉴权开始时间：" + TimeUtil.getTimestamp());
    String str = null;
    boolean bool = isUserLoggedIn();
    setCurrentVod(vod);
    setVodIndex(paramInt);
    setAuthorized(bool);

    PlayerSettings2.setCurrentVod(vod);
    // Type 0 plays the VOD's own content id; any other type picks an entry from its series list.
    if (vod.getType() == 0) {
      str = vod.getContentID();
      PlayerSettings2.setAmount(null);
      PlayerSettings2.setPosition(paramInt);
      PlayerSettings2.setTitle(vod.getName());
    }
    else {
      List localList = vod.getSeriesList();
      if (localList != null)
        if ((paramInt <= -1) || (localList.size() <= paramInt))
        {
          if (localList.size() > 0) {
            str = ((VodSeriesList)localList.get(0)).getSeriesList_contentID();
            PlayerSettings2.setPosition(0);
          }
          PlayerSettings2.setTitle(vod.getName());
        }
        else
        {
          str = ((VodSeriesList)localList.get(paramInt)).getSeriesList_contentID();
          PlayerSettings2.setPosition(paramInt);
          String rootCategory = vod.getRootCategory();
          VodSeriesList vodSeriesList = (VodSeriesList)localList.get(paramInt);
          PlayerSettings2.setSeriesSeq(vodSeriesList.getSeriesList_seq());
          // The episode title uses the sub-name only for the two root categories compared here,
          // and the episode name otherwise or when the category is empty.
          if ((rootCategory != null) && (!TextUtils.isEmpty(rootCategory)))
          {
            if ((!rootCategory.equals("综艺")) && (!rootCategory.equals("纪实")))
              PlayerSettings2.setTitle(vodSeriesList.getSeriesList_name());
            else
              PlayerSettings2.setTitle(vodSeriesList.getSeriesList_subName());
          }
          else {
            PlayerSettings2.setTitle(vodSeriesList.getSeriesList_name());
          }
        }
      PlayerSettings2.setAmount(vod.getAmount());
    }
    String x = PlayerSettings2.getCurrentContentId();
    // Choosing the content that is already current shows a toast and sends nothing; a null or
    // empty current id always counts as different.
    if ((x == null) || (TextUtils.isEmpty(x)) || (!x.equals(str))) {
      PlayerSettings2.setCurrentContentId(str);
      PlayerSettings2.setPlayFlag(bool);
      if (!UrlBuilder.isOfflineMode())
        NetVODManager.getInstance(this.context).authVod(str, vod.getType(), 5000, 5000, new VodAuthCallback(this, vod, paramInt));
      else {
        // Offline, the settings are written again and the VOD gets the link "http" before being
        // staged; the title becomes the VOD name even for a series entry.
        PlayerSettings2.setPosition(paramInt);
        PlayerSettings2.setCurrentContentId(str);
        vod.setPlayPath("http");
        PlayerSettings2.setTitle(vod.getName());
        PlayerSettings2.setPlayFlag(bool);
        prepareVodPlay(vod, paramInt);
      }
    } else {
      ToastUtil.showShortToast(this.context, "您选择的节目正在播放");
    }
  }

  /**
   * Staging for VOD play (message 4) and for a VOD series (message 5) differ only in the message
   * posted.
   */
  void prepareVodPlay(VOD pendingVod, int index)
  {
    clearPlayQueue();
    this.vodSeriesIndex = index;
    this.pendingVod = pendingVod;
    this.handler.sendEmptyMessage(4);
  }

  void prepareVodSeries(VOD pendingVod, int index) {
    clearPlayQueue();
    this.vodSeriesIndex = index;
    this.pendingVod = pendingVod;
    this.handler.sendEmptyMessage(5);
  }

  /**
   * Authorizes the VOD's own content id and ignores any series entry; offline it notifies with 4
   * and the literal "playLink".
   */
  public void authorizeVodSeries(boolean paramBoolean, VOD paramVod, int paramInt) {
    String contentId = paramVod.getContentID();
    if (!UrlBuilder.isOfflineMode())
      NetVODManager.getInstance(this.context).authVod(contentId, paramVod.getType(), 5000, 5000, new VodPlayCallback(this, paramBoolean));
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(paramBoolean, 4, "playLink");
    }
  }

  /**
   * Reduced form of handleAuthError: only -9 gets the connection toast, and every other code gets
   * the generic one.
   */
  final void handleAuthErrorSimple(int paramInt)
  {
    if (paramInt == -9)
      ToastUtil.showShortToast(this.context, "连接失败，请换一个节目试试");
    else
      ToastUtil.showShortToast(this.context, "该视频暂不能播放");
  }

  /**
   * Shows the name as title 0. With payment enabled it plays only for an isUser account; otherwise
   * it flags purchase and sends message 7.
   */
  void authorizeVodPlay(VOD paramVod, boolean paramBoolean)
  {
    showVodNameToast(paramVod);
    if (AppConfig.payEnabled) {
      if (needsLogin()) {
        startVodPlay(paramVod, paramBoolean);
      }
      else {
        PlayerSettings2.setNeedPurchase(true);
        MessageCenter.getInstance().sendMessage(7);
      }
    }
    else
      startVodPlay(paramVod, paramBoolean);
  }

  /**
   * A null play link does nothing. An m3u8 link loads bit rates first (type 2, index 3) and plays
   * the URL that MultiRateCallback selects; any other link is notified directly with 4.
   */
  void startVodPlay(VOD vod, boolean paramBoolean)
  {
    if (vod.getPlayLink() != null) {
      vod.setPlayPath(vod.getPlayLink());
      if (isM3u8Link(vod.getPlayLink()))
        startPlayback(vod.getPlayLink(), 3, 2, paramBoolean);
      else {
        clearPlayQueue();

        ChannelObservable.getInstance().notifyPlay(paramBoolean, 4, vod.getPlayLink());
      }
    }
  }

  void showVodNameToast(VOD paramVod)
  {
    String name = paramVod.getName();
    if (!TextUtils.isEmpty(name))
      TitleManager.getInstance().setTitle(0, name);
  }

  /**
   * Timeshift also stores the rate index so authorizeTimeshiftLogin can repeat the request;
   * offline the channel is staged with message 3.
   */
  public void authorizeTimeshift(boolean playFlag, Tv tv, int rateIndex) {
    Logs.i("时移鉴权开始时间：" + TimeUtil.getTimestamp());
    setCurrentTv(tv);
    setAuthorized(playFlag);
    setRateIndex(rateIndex);
    PlayerSettings2.setNeedPurchase(false);
    if (!UrlBuilder.isOfflineMode())
      NetSystemManager.getInstance(this.context).authTimeshift(tv, 5000, 5000, new TimeshiftAuthCallback(this, tv, playFlag, rateIndex));
    else {
      tv.setPlayLink("http");
      prepareTimeshiftPlay(tv, playFlag, rateIndex);
    }
  }

  final void prepareTimeshiftPlay(Tv tv, boolean playbackMode, int index)
  {
    clearPlayQueue();
    this.pendingTv = tv;
    this.playbackMode = playbackMode;
    this.pendingTvIndex = index;
    this.handler.sendEmptyMessage(3);
  }

  public void authorizeLiveRate(Tv tv, boolean playFlag, int index) {
    setCurrentTv(tv);
    setAuthorized(playFlag);
    setRateIndex(index);
    // The index is also stored as the definition setting, which MultiRateCallback reads as a
    // rate-list index.
    PlayerSettings2.setDefinition(index);
    PlayerSettings2.setNeedPurchase(false);

    if (!UrlBuilder.isOfflineMode())
      NetSystemManager.getInstance(this.context).authLiveByName(tv.getName(), 5000, 5000, (GetTvListener) new LiveRateAuthCallback(this, tv, playFlag, index));
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(playFlag, 3, "http");
    }
  }

  /**
   * Publishes channel and programme details to PlayerSettings2 and dispatches live play with 1.
   * Programmes come from the EPG cache keyed by the channel id as text: entry 0 is current, entry
   * 1 is next, and the nodata string fills any gap. When the cache has no list for the channel,
   * the programme fields stay unchanged.
   */
  void startLiveChannel(boolean playFlag, Tv tv) {
    if (tv != null) {
      PlayerSettings2.setCurrentTv(tv);
      PlayerSettings2.setChannelName(tv.getName());
      PlayerSettings2.setCurrentTvId(tv.getId() + "");
      Map<String, List<Epg>> epgMap = EpgCacheManager.getInstance(this.context).getEpgMap();
      if (epgMap != null) {
        String tvID = tv.getId() + "";
        List<Epg> epgList = (List)epgMap.get(tvID);
        if (epgList != null) {
          int listSize = epgList.size();
          if (listSize > 0) {
            Epg epg = (Epg)epgList.get(0);
            PlayerSettings2.setCurrentEpg(epg);
            PlayerSettings2.setCurrentEpgName(epg.getEventName());
            PlayerSettings2.setCurrentEpgId(epg.getId());
            if (listSize > 1) {
              Epg next = (Epg)epgList.get(1);
              PlayerSettings2.setNextEpgName(next.getEventName());
            } else {
              PlayerSettings2.setNextEpgName(this.context.getResources().getString(R.string.nodata));
            }
          }
          else {
            PlayerSettings2.setCurrentEpgName(this.context.getResources().getString(R.string.nodata));
            PlayerSettings2.setNextEpgName(this.context.getResources().getString(R.string.nodata));
          }
        }

      }

      PlayerSettings2.setPlayFlag(playFlag);
      Log.i("6666", "通知直播播放器切台   " + playFlag);
      PlayDispatcher.getInstance().dispatch(playFlag, 1, tv, null, null, 0);
    }
  }

  void launchLookbackPlayer(Epg epg) {
    Intent intent = new Intent(this.context, PlayerActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("object", epg);
    intent.putExtras(bundle);
    intent.putExtra("type", 2);
    this.context.startActivity(intent);
  }

  public void launchVodPlayer(VOD vod)
  {
    Log.i("0000", "点播第一次进入时vod的contentID   ：" + vod.getContentID());
    Intent intent = new Intent(this.context, PlayerActivity.class);
    intent.putExtra("type", 4);
    Bundle bundle = new Bundle();
    vod.setPlayPath("");
    bundle.putSerializable("object", vod);
    intent.putExtras(bundle);
    this.context.startActivity(intent);
  }

  /**
   * Dispatches with 3 and the rate index before the channel settings are updated, and takes only
   * the current programme from the cache, not the next one.
   */
  final void startLivePlayWithIndex(Tv paramTv, boolean paramBoolean, int index)
  {
    PlayerSettings2.setPlayFlag(paramBoolean);
    PlayDispatcher.getInstance().dispatch(paramBoolean, 3, paramTv, null, null, index);
    PlayerSettings2.setCurrentTv(paramTv);
    PlayerSettings2.setChannelName(paramTv.getName());
    PlayerSettings2.setCurrentTvId(paramTv.getId() + "");
    Map epgMap = EpgCacheManager.getInstance(this.context).getEpgMap();
    if (epgMap != null)
    {
      String str = paramTv.getId() + "";
      List localList = (List)epgMap.get(str);
      if ((localList != null) && (localList.size() > 0)) {
        Epg localEpg = (Epg)localList.get(0);
        PlayerSettings2.setCurrentEpgName(localEpg.getEventName());
        PlayerSettings2.setCurrentEpgId(localEpg.getId());
      }
    }
  }

  /**
   * The parameter order differs from MultiRateCallback's constructor: index becomes its rateIndex,
   * and type goes to BitRateManager.loadRates.
   */
  final void startPlayback(String playLink, int index, int type, boolean playFlag) {
    BitRateManager.loadRates(type, playLink, this.context, new MultiRateCallback(this, playFlag, index, playLink));
  }

  /**
   * Live rate loading always uses type 1; paramEpg and rateIndex are passed to MultiRateCallback2
   * unchanged.
   */
  final void startMultiRateLive(String playLink, Tv tv, Epg paramEpg, boolean playFlag, int index, int rateIndex) {
    Logs.i("多码率开始下载时间：" + TimeUtil.getTimestamp());
    BitRateManager.loadRates(1, playLink, this.context, new MultiRateCallback2(this, index, tv, playFlag, paramEpg, rateIndex));
  }

  /**
   * Empties BitRateManager's shared rate list in place; a null or empty list is left alone.
   */
  final void clearPlayQueue() {
    List<RateItem> list = BitRateManager.rateItems;
    if ((list != null) && (list.size() > 0))
      list.clear();
  }

  /**
   * VOD rate loading uses type 2 and passes the VOD and index to VodMultiRateCallback.
   */
  void startMultiRateVod(String playLink, VOD vod, int paramInt)
  {
    Logs.i("多码率开始下载时间：" + TimeUtil.getTimestamp());
    BitRateManager.loadRates(2, playLink, this.context, new VodMultiRateCallback(this, vod, paramInt));
  }

  /**
   * Reads the stored play flag, not any account state.
   */
  private boolean isUserLoggedIn() {
    return PlayerSettings2.getPlayFlag();
  }

  /**
   * True when LoginManager reports isUser; the pay checks let only such accounts play and mark
   * everyone else as needing purchase.
   */
  final boolean needsLogin() {
    return LoginManager.getInstance(this.context).isUser();
  }

  /**
   * Returns the list entry whose id equals the default's id, such as a fresh copy of the same
   * programme from a new list. With no match, an empty or null list, or a null default, the
   * default itself is returned.
   */
  Epg findMatchingEpg(List<Epg> epgList, Epg defaultEpg) {
    if ((epgList != null) && (epgList.size() > 0) && (defaultEpg != null)) {
      String epgId = defaultEpg.getId();
      for (int i = 0; i < epgList.size(); i++) {
        Epg epg = (Epg)epgList.get(i);
        if (epg.getId().equals(epgId)) {
          defaultEpg = epg;
          break;
        }
      }
    }

    return defaultEpg;
  }

  // True when the link, ignoring any query string, ends with "m3u8"
  boolean isM3u8Link(String url)
  {
    boolean isM3u8;
    if (!TextUtils.isEmpty(url))
    {
      // Example: "a/b.m3u8?t=1" is cut to "a/b.m3u8" and matches, while "a/b.mp4" and "A.M3U8" do
      // not, since the suffix test is case-sensitive; the two '?' checks are equivalent.
      if ((url.indexOf('?') >= 0) && (url.contains("?")))
      {
        int i = url.indexOf('?');
        String dnspodUrl = url.substring(0, i);
        isM3u8 = dnspodUrl.endsWith("m3u8");
      } else {
        isM3u8 = url.endsWith("m3u8");
      }

    } else {
      isM3u8 = false;
    }
    return isM3u8;
  }
}
