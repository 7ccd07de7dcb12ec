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
import com.ralvavio.formwork.controller.EpgCache;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.service.impl.ChannelRequest;
import com.ralvavio.formwork.service.impl.EpgServiceImpl;
import com.ralvavio.formwork.service.impl.ReplayRecordService;
import com.ralvavio.formwork.service.impl.VodDataManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.bitrate.BitRateManager;
import com.ralvavio.player.control.dispatch.ChannelObservable;
import com.ralvavio.player.control.dispatch.MessageCenter;
import com.ralvavio.player.control.dispatch.PlayDispatcher;
import com.ralvavio.player.control.dispatch.TitleManager;
import com.ralvavio.player.model.RateItem;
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
  private boolean authorized;
  private Epg currentEpg;
  private Tv currentTv;
  private VOD currentVod;
  private int rateIndex;
  private int vodIndex;
  final Context context;
  boolean playbackMode = false;

  Epg pendingEpg = null;
  Tv pendingTv = null;
  int pendingTvIndex = 0;
  String prepareLink = null;
  Epg lookbackEpg = null;

  String lastContentId = null;
  String lastSeriesId = null;
  String lastTvId = null;
  String lastEpgId = null;
  String lastPlayUrl = null;
  String lastRootCategory = null;
  String lastTitle = null;

  @SuppressLint("HandlerLeak")
  Handler handler = new PlayHandler(this);

  int vodSeriesIndex = 0;
  VOD pendingVod = null;

  public PlayAuthManager(Context paramContext)
  {
    this.context = paramContext;
  }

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

  private int getRateIndex()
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

  private void setCurrentVod(VOD paramVod)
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

  public void authorizeVodLogin()
  {
    authorizeVod(getCurrentVod(), getVodIndex());
  }

  public void authorizeLivePlay(boolean playFlag, Tv tv)
  {
    Logs.i("直播开始鉴权时间：" + TimeUtil.getTimestamp());
    Logs.i(" 直播鉴权前的  token ：   " + NetSystemManager.TOKEN);
    if (tv != null) {
      Tv localTv = ChannelStore.getInstance(this.context).getTv(tv.getId());
      if (localTv != null)
        tv.setLookbackFlag(localTv.getLookbackFlag());
      else {
        tv.setLookbackFlag(1);
      }

      PlayerState.setNeedPurchase(false);
      setCurrentTv(tv);
      setAuthorized(playFlag);
      if (!UrlBuilder.isOfflineMode())
        ChannelRequest.getInstance(this.context).authLive(tv, 5000, 5000, new LiveAuthListener(this, tv, playFlag));
      else {
        tv.setPlayLink("http");
        prepareLivePlay(tv, playFlag);
      }
    }
  }

  void prepareLivePlay(Tv tv, boolean playbackMode)
  {
    clearPlayQueue();
    this.pendingTv = tv;
    this.playbackMode = playbackMode;
    this.handler.sendEmptyMessage(2);
  }

  void handleAuthError(int errorCode) {
    if (errorCode == -9)
      ToastUtil.showShortToast(this.context, "连接失败，请换一个节目试试");
    else if (errorCode == -3)
    {
      if (this.context != null)
        if (AppConfig.payEnabled)
        {
          if (needsLogin()) {
            if (this.context != null)
              ToastUtil.showShortToast(this.context, "该视频暂不能播放");
          }
          else {
            PlayerState.setNeedPurchase(true);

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
      if (!UrlBuilder.isOfflineMode())
      {
        if (needsLogin()) {
          String epgId = paramEpg.getId();
          ReplayRecordService.getInstance(this.context).queryPlayRecord(5000, 5000, epgId, 1, "", "", new EventPlayListCallback(this, playFlag, paramEpg));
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

  void startLookbackPlay(boolean playFlag, Epg paramEpg)
  {
    PlayerState.setNeedPurchase(false);
    setCurrentEpg(paramEpg);
    setAuthorized(playFlag);
    this.lookbackEpg = paramEpg;
    Log.i("TGH", "回看节目的断点的获取：" + this.lookbackEpg);
    EpgServiceImpl.getInstance(this.context).authLookback(this.lookbackEpg, 5000, 5000, new ReplayAuthCallback(this, playFlag));
  }

  void prepareLookbackPlay(boolean playbackMode, Epg epg) {
    clearPlayQueue();
    PlayerState.setPlayFlag(playbackMode);
    PlayerState.setEpg(epg);
    PlayerState.setEpgId(epg.getId());
    PlayerState.setEventName(epg.getEventName());
    this.playbackMode = playbackMode;
    this.pendingEpg = epg;
    this.handler.sendEmptyMessage(1);
  }

  public void authorizeEpgPlayback(Epg epg, boolean playFlag) {
    PlayerState.setNeedPurchase(false);
    setCurrentEpg(epg);
    setAuthorized(playFlag);
    if (!UrlBuilder.isOfflineMode()) {
      EpgServiceImpl.getInstance(this.context).authLookbackByName(epg.getEventName(), epg.getStartTime(), epg.getEndTime(), 5000, 5000, new EpgPlusAuthCallback(this, playFlag));
    }
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(playFlag, 2, "http");
    }
  }

  public void authorizeLiveSwitch(Tv tv, boolean playFlag) {
    PlayerState.setNeedPurchase(false);
    setCurrentTv(tv);
    setAuthorized(playFlag);
    if (!UrlBuilder.isOfflineMode())
    {
      Logs.i("增强版直播鉴权播放    :" + tv);
      ChannelRequest.getInstance(this.context).authLiveByName(tv.getName(), 5000, 5000, new TvPlusAuthCallback(this, playFlag));
    }
    else {
      clearPlayQueue();
      ChannelObservable.getInstance().notifyPlay(playFlag, 1, "http");
    }
  }

  public void authorizeVod(VOD vod, int paramInt) {
    Logs.i("点播鉴权开始时间：" + TimeUtil.getTimeString());
    String str = null;
    boolean bool = isUserLoggedIn();
    setCurrentVod(vod);
    setVodIndex(paramInt);
    setAuthorized(bool);

    PlayerState.setVod(vod);
    if (vod.getType() == 0) {
      str = vod.getContentID();
      PlayerState.setAmount(null);
      PlayerState.setSeriesIndex(paramInt);
      PlayerState.setTitle(vod.getName());
    }
    else {
      List localList = vod.getSeriesList();
      if (localList != null)
        if ((paramInt <= -1) || (localList.size() <= paramInt))
        {
          if (localList.size() > 0) {
            str = ((VodSeriesList)localList.get(0)).getSeriesList_contentID();
            PlayerState.setSeriesIndex(0);
          }
          PlayerState.setTitle(vod.getName());
        }
        else
        {
          str = ((VodSeriesList)localList.get(paramInt)).getSeriesList_contentID();
          PlayerState.setSeriesIndex(paramInt);
          String rootCategory = vod.getRootCategory();
          VodSeriesList vodSeriesList = (VodSeriesList)localList.get(paramInt);
          if ((rootCategory != null) && (!TextUtils.isEmpty(rootCategory)))
          {
            if ((!rootCategory.equals("综艺")) && (!rootCategory.equals("纪实")))
              PlayerState.setTitle(vodSeriesList.getSeriesList_name());
            else
              PlayerState.setTitle(vodSeriesList.getSeriesList_subName());
          }
          else {
            PlayerState.setTitle(vodSeriesList.getSeriesList_name());
          }
        }
      PlayerState.setAmount(vod.getAmount());
    }
    String x = PlayerState.getContentId();
    if ((x == null) || (TextUtils.isEmpty(x)) || (!x.equals(str))) {
      PlayerState.setContentId(str);
      PlayerState.setPlayFlag(bool);
      if (!UrlBuilder.isOfflineMode())
        VodDataManager.getInstance(this.context).authVod(str, vod.getType(), 5000, 5000, new VodAuthCallback(this, vod, paramInt));
      else {
        PlayerState.setSeriesIndex(paramInt);
        PlayerState.setContentId(str);
        vod.setPlayPath("http");
        PlayerState.setTitle(vod.getName());
        PlayerState.setPlayFlag(bool);
        prepareVodPlay(vod, paramInt);
      }
    } else {
      ToastUtil.showShortToast(this.context, "您选择的节目正在播放");
    }
  }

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

  public void authorizeVodSeries(boolean paramBoolean, VOD paramVod, int paramInt) {
    String contentId = paramVod.getContentID();
    if (!UrlBuilder.isOfflineMode())
      VodDataManager.getInstance(this.context).authVod(contentId, paramVod.getType(), 5000, 5000, new VodPlayCallback(this, paramBoolean));
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(paramBoolean, 4, "playLink");
    }
  }

  final void handleAuthErrorSimple(int paramInt)
  {
    if (paramInt == -9)
      ToastUtil.showShortToast(this.context, "连接失败，请换一个节目试试");
    else
      ToastUtil.showShortToast(this.context, "该视频暂不能播放");
  }

  void authorizeVodPlay(VOD paramVod, boolean paramBoolean)
  {
    showVodNameToast(paramVod);
    if (AppConfig.payEnabled) {
      if (needsLogin()) {
        startVodPlay(paramVod, paramBoolean);
      }
      else {
        PlayerState.setNeedPurchase(true);
        MessageCenter.getInstance().sendMessage(7);
      }
    }
    else
      startVodPlay(paramVod, paramBoolean);
  }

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

  public void authorizeTimeshift(boolean playFlag, Tv tv, int rateIndex) {
    Logs.i("时移鉴权开始时间：" + TimeUtil.getTimestamp());
    setCurrentTv(tv);
    setAuthorized(playFlag);
    setRateIndex(rateIndex);
    PlayerState.setNeedPurchase(false);
    if (!UrlBuilder.isOfflineMode())
      ChannelRequest.getInstance(this.context).authTimeshift(tv, 5000, 5000, new TimeshiftAuthCallback(this, tv, playFlag, rateIndex));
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
    PlayerState.setLiveRateIndex(index);
    PlayerState.setNeedPurchase(false);

    if (!UrlBuilder.isOfflineMode())
      ChannelRequest.getInstance(this.context).authLiveByName(tv.getName(), 5000, 5000, (GetTvListener) new LiveRateAuthCallback(this, tv, playFlag, index));
    else {
      clearPlayQueue();

      ChannelObservable.getInstance().notifyPlay(playFlag, 3, "http");
    }
  }

  void startLiveChannel(boolean playFlag, Tv tv) {
    if (tv != null) {
      PlayerState.setTv(tv);
      PlayerState.setTvName(tv.getName());
      PlayerState.setTvId(tv.getId() + "");
      Map<String, List<Epg>> epgMap = EpgCache.getInstance(this.context).getEpgMap();
      if (epgMap != null) {
        String tvID = tv.getId() + "";
        List<Epg> epgList = (List)epgMap.get(tvID);
        if (epgList != null) {
          int listSize = epgList.size();
          if (listSize > 0) {
            Epg epg = (Epg)epgList.get(0);
            PlayerState.setEpg(epg);
            PlayerState.setEventName(epg.getEventName());
            PlayerState.setEpgId(epg.getId());
            if (listSize > 1) {
              Epg next = (Epg)epgList.get(1);
              PlayerState.setEventName(next.getEventName());
            } else {
              PlayerState.setEventName(this.context.getResources().getString(R.string.nodata));
            }
          }
          else {
            PlayerState.setEventName(this.context.getResources().getString(R.string.nodata));
            PlayerState.setEventName(this.context.getResources().getString(R.string.nodata));
          }
        }

      }

      PlayerState.setPlayFlag(playFlag);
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

  final void startLivePlayWithIndex(Tv paramTv, boolean paramBoolean, int index)
  {
    PlayerState.setPlayFlag(paramBoolean);
    PlayDispatcher.getInstance().dispatch(paramBoolean, 3, paramTv, null, null, index);
    PlayerState.setTv(paramTv);
    PlayerState.setTvName(paramTv.getName());
    PlayerState.setTvId(paramTv.getId() + "");
    Map epgMap = EpgCache.getInstance(this.context).getEpgMap();
    if (epgMap != null)
    {
      String str = paramTv.getId() + "";
      List localList = (List)epgMap.get(str);
      if ((localList != null) && (localList.size() > 0)) {
        Epg localEpg = (Epg)localList.get(0);
        PlayerState.setEventName(localEpg.getEventName());
        PlayerState.setEpgId(localEpg.getId());
      }
    }
  }

  final void startPlayback(String playLink, int index, int type, boolean playFlag) {
    BitRateManager.loadRates(type, playLink, this.context, new MultiRateCallback(this, playFlag, index, playLink));
  }

  final void startMultiRateLive(String playLink, Tv tv, Epg paramEpg, boolean playFlag, int index, int rateIndex) {
    Logs.i("多码率开始下载时间：" + TimeUtil.getTimestamp());
    BitRateManager.loadRates(1, playLink, this.context, new LiveMultiRateCallback(this, index, tv, playFlag, paramEpg, rateIndex));
  }

  final void clearPlayQueue() {
    List<RateItem> list = BitRateManager.rateList;
    if ((list != null) && (list.size() > 0))
      list.clear();
  }

  void startMultiRateVod(String playLink, VOD vod, int paramInt)
  {
    Logs.i("多码率开始下载时间：" + TimeUtil.getTimestamp());
    BitRateManager.loadRates(2, playLink, this.context, new VodMultiRateCallback(this, vod, paramInt));
  }

  private boolean isUserLoggedIn() {
    return PlayerState.getPlayFlag();
  }

  final boolean needsLogin() {
    return LoginManager.getInstance(this.context).isUser();
  }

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
