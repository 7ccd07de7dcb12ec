/*
 * Keeps the player session in static fields behind one-line accessors, so a screen that opens the
 * player and the player's own screens share values without passing them. Each field holds whatever
 * was last set, with no synchronisation. Several accessors differ in name from their field
 * (isPlayerActive reads playerOpened, isPlaying inverts paused, shouldResume reads playingOnPause,
 * getSwitchPosition reads seekPosition, getOrientationMode reads adFlag), so trace a value by its
 * field. The only logic is sortEpisodes, which orders each VOD's episodes in place by their
 * numbers.
 */
package com.ralvavio.player.callback;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.bean.EpgDay;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 播放器的会话状态：what plays (channel, programme, VOD and episode), how (screen, lock, ad,
 * quality, volume) and how the player was entered, shared by the player's screens and the screens
 * that open it. All static; PlayerActivity resets it when the player closes.
 */
public class PlayerSettings2 {

	/** The video surface (FullScreenPlayerFragment) of the open player. */
	public static Fragment currentPlayerFragment;

	/**
	 * Stored by setContext and not read back within this class.
	 */
	private static Context context;
	/** The group the player was entered from, -5 from outside a group tab. */
	private static int groupType;
	/**
	 * These four entry flags have setters but no getters in this class.
	 */
	private static boolean fromPlayRecord;
	private static boolean lookBack;
	private static boolean orderAlertShown;
	private static boolean autoPlay;
	/** The player sent the user to log in. */
	private static boolean loggedOut;
	/** After that login the player plays again. */
	private static boolean needReplay;
	/**
	 * Together these decide isLivePlaying: with both true a VOD plays, so vodOpened has to be
	 * cleared again when a live channel opens, or the live check stays false.
	 */
	private static boolean playerOpened;
	private static boolean vodOpened;
	private static boolean replayMode;
	private static boolean timeshifting;
	/**
	 * Starts false, so isPlaying reports true before anything pauses the player.
	 */
	private static boolean paused;
	private static boolean panelHidden;
	private static boolean fullScreen;
	private static boolean screenLocked;
	private static boolean controllerActive;
	/** Play in full screen (landscape). */
	private static boolean playFlag;
	private static boolean stopped;
	/** The player was playing when the screen paused, so it goes on when it resumes. */
	private static boolean playingOnPause;
	/** The next switch of the play link keeps the position. */
	private static boolean switchIgnored;
	private static boolean linkSwitched;
	private static boolean needPurchase;
	private static boolean adPrepared;

	private static Tv currentTv;
	/**
	 * Set apart from currentTv and never derived from it, so the id and name match the channel
	 * only if the caller sets all three.
	 */
	private static String currentTvId;
	private static String channelName;
	private static Epg currentEpg;
	/**
	 * Starts as the empty string while the other ids start as null, so getCurrentEpgId returns
	 * non-null until someone sets null.
	 */
	private static String currentEpgId = "";
	private static String currentEpgName;
	private static String nextEpgName;
	/**
	 * Held as given; epgIndex is a separate int and is not checked against this list's size.
	 */
	private static List<Epg> epgList;
	private static int epgIndex;
	private static List<TvGroup> tvGroups;
	/** The days of the EPG page, 3 being today. */
	private static List<EpgDay> epgDays;

	/**
	 * currentVod and currentContentId are set separately; a change that skips setCurrentContentId
	 * leaves SeriesAdapter highlighting the old episode.
	 */
	private static VOD currentVod;
	/**
	 * SeriesAdapter compares each episode's content ID with this value, so setting it and
	 * redrawing the episode list moves the highlight.
	 */
	private static String currentContentId;
	private static String title;
	private static String amount;
	private static String seriesSeq;
	/** The episode's index in the series. */
	private static int position;
	private static List<VOD> vodList;
	/**
	 * Has a setter but no getter in this class.
	 */
	private static List<VodSeriesList> seriesList;

	/** The ad type (AdPosCode flag) of the ad on screen. */
	private static int adFlag;
	/**
	 * adPlaying, adDetailShowing and adMuted are independent flags; none is cleared when another
	 * changes.
	 */
	private static boolean adPlaying;
	private static boolean adDetailShowing;
	private static boolean adMuted;
	/**
	 * -1 marks no saved volume; hasSavedVolume tests for 0 or more, so a saved volume of 0 still
	 * counts as saved.
	 */
	private static int savedVolume = -1;
	/** The chosen quality, 0 (fluent) to 3 (super). */
	private static int definition;
	/**
	 * Written by setRateUrl only; the URL of a rate by index comes from BitRateManager.getRateUrl.
	 */
	private static String rateUrl;
	/** Where playback goes on after a quality switch, in seconds. */
	private static int seekPosition;
	/** The set-top box the phone is linked to. */
	private static String interactionLink;

	/**
	 * The fields from channelIndex to playUrl, like linkSwitched, adPrepared, panelHidden and
	 * nextEpgName, have setters but no getters in this class.
	 */
	private static int channelIndex;
	private static boolean buffering;
	private static boolean seeking;
	private static boolean errorShown;
	private static boolean switching;
	private static int playPosition;
	private static int duration;
	private static String playUrl;

	// Read by the player and set by nothing in the app: the small-screen (portrait) modes, the
	// return to live, the resume and rotation flags, the kept volume, the remote device, the ad
	// details.
	private static boolean liveSmallScreen;
	private static boolean lookBackSmallScreen;
	private static boolean vodSmallScreen;
	private static boolean timeshiftSmallScreen;
	private static boolean smallScreenStart;
	private static boolean smallScreenAllowed;
	private static boolean returningToLive;
	private static boolean playerResumed;
	private static boolean rotateEnabled;
	private static boolean liveMode;
	private static boolean volumeKept;
	private static boolean rateNotified;
	private static boolean remoteConnected;
	private static Object remoteDevice;
	private static int adTime;
	private static String adUrl;
	private static String adRequestParam;
	private static String playerInfo;

	public static void setContext(Context c) { context = c; }
	public static void setGroupType(int type) { groupType = type; }
	public static int getGroupType() { return groupType; }
	public static void setFromPlayRecord(boolean b) { fromPlayRecord = b; }
	public static void setLookBack(boolean b) { lookBack = b; }
	public static void setOrderAlertShown(boolean b) { orderAlertShown = b; }
	public static void setAutoPlay(boolean b) { autoPlay = b; }
	public static void setLoggedOut(boolean b) { loggedOut = b; }
	public static boolean isLoggedOut() { return loggedOut; }
	public static void setNeedReplay(boolean b) { needReplay = b; }
	public static boolean isNeedReplay() { return needReplay; }
	public static void setPlayerOpened(boolean b) { playerOpened = b; }
	public static boolean isPlayerActive() { return playerOpened; }
	public static void setVodOpened(boolean b) { vodOpened = b; }
	public static boolean isVodPlaying() { return vodOpened; }
	/** A live channel or its programmes are playing, not a VOD. */
	public static boolean isLivePlaying() { return playerOpened && !vodOpened; }
	public static void setReplayMode(boolean b) { replayMode = b; }
	public static boolean isReplayMode() { return replayMode; }
	public static void setTimeshifting(boolean b) { timeshifting = b; }
	public static boolean isTimeshiftEnabled() { return timeshifting; }
	public static void setPaused(boolean b) { paused = b; }
	public static boolean isPlaying() { return !paused; }
	public static void setPanelHidden(boolean b) { panelHidden = b; }
	public static void setPlayFlag(boolean b) { playFlag = b; }
	public static boolean getPlayFlag() { return playFlag; }
	public static void setStopped(boolean b) { stopped = b; }
	public static boolean isStopped() { return stopped; }
	public static void setPlayingOnPause(boolean b) { playingOnPause = b; }
	public static boolean shouldResume() { return playingOnPause; }
	public static void setSwitchIgnored(boolean b) { switchIgnored = b; }
	public static boolean isSwitchIgnored() { return switchIgnored; }
	public static void setLinkSwitched(boolean b) { linkSwitched = b; }
	public static void setNeedPurchase(boolean b) { needPurchase = b; }
	public static boolean isNeedPurchase() { return needPurchase; }
	public static void setAdPrepared(boolean b) { adPrepared = b; }
	public static void setFullScreenState(boolean b) { fullScreen = b; }
	/**
	 * fullScreen is the state now shown, separate from playFlag, which asks for full screen;
	 * neither updates the other.
	 */
	public static boolean isFullScreenState() { return fullScreen; }
	public static void setScreenLocked(boolean b) { screenLocked = b; }
	public static boolean isScreenLocked() { return screenLocked; }
	public static void setControllerActive(boolean b) { controllerActive = b; }
	public static boolean isControllerActive() { return controllerActive; }

	public static void setCurrentTv(Tv tv) { currentTv = tv; }
	public static Tv getCurrentTv() { return currentTv; }
	public static void setCurrentTvId(String id) { currentTvId = id; }
	public static String getCurrentTvId() { return currentTvId; }
	public static void setChannelName(String name) { channelName = name; }
	public static String getChannelName() { return channelName; }
	/** The channel's number in the channel order, "" without a channel. */
	public static String getChannelNumber() { return currentTv == null ? "" : String.valueOf(currentTv.getSeq()); }
	public static void setCurrentEpg(Epg epg) { currentEpg = epg; }
	public static Epg getCurrentEpg() { return currentEpg; }
	/** A programme is known for what plays. */
	public static boolean hasProgramInfo() { return currentEpg != null; }
	public static void setCurrentEpgId(String id) { currentEpgId = id; }
	public static String getCurrentEpgId() { return currentEpgId; }
	public static void setCurrentEpgName(String name) { currentEpgName = name; }
	public static String getCurrentEpgName() { return currentEpgName; }
	public static void setNextEpgName(String name) { nextEpgName = name; }
	public static void setEpgList(List<Epg> list) { epgList = list; }
	public static List<Epg> getEpgList() { return epgList; }
	public static void setEpgIndex(int index) { epgIndex = index; }
	public static int getEpgIndex() { return epgIndex; }
	public static void setTvGroups(List<TvGroup> groups) { tvGroups = groups; }
	public static List<TvGroup> getTvGroups() { return tvGroups; }
	public static void setEpgDays(List<EpgDay> days) { epgDays = days; }
	public static List<EpgDay> getEpgDays() { return epgDays; }

	public static void setCurrentVod(VOD vod) { currentVod = vod; }
	public static VOD getCurrentVod() { return currentVod; }
	public static void setCurrentContentId(String id) { currentContentId = id; }
	public static String getCurrentContentId() { return currentContentId; }
	public static void setTitle(String t) { title = t; }
	public static String getTitle() { return title; }
	public static void setAmount(String a) { amount = a; }
	public static String getAmount() { return amount; }
	public static void setSeriesSeq(String seq) { seriesSeq = seq; }
	public static String getSeriesSeq() { return seriesSeq; }
	/**
	 * Stores the episode index; nothing here checks it against seriesList or the VOD's list.
	 */
	public static void setPosition(int p) { position = p; }
	public static int getPosition() { return position; }
	/**
	 * Stores the list as given without sorting; call sortEpisodes on it first if episodes must be
	 * in order.
	 */
	public static void saveVodList(List<VOD> list) { vodList = list; }
	public static List<VOD> getVodList() { return vodList; }
	public static void setSeriesList(List<VodSeriesList> list) { seriesList = list; }

	/** 给集数排名次: each VOD's episodes in the order of their numbers. */
	public static void sortEpisodes(List<VOD> vods) {
		// Each VOD's own episode list is sorted in place, so every holder of that list sees the
		// new order; VODs with a null list are skipped, and a null vods argument throws a
		// NullPointerException.
		for (VOD vod : vods) {
			if (vod.getSeriesList() != null) {
				// Collections.sort is stable, so episodes with equal numbers, and all episodes
				// without a readable number, keep their order among themselves.
				Collections.sort(vod.getSeriesList(), new Comparator<VodSeriesList>() {
					@Override
					public int compare(VodSeriesList a, VodSeriesList b) {
						// Integer.compare is used instead of subtraction, since a MAX_VALUE from
						// number would overflow a difference; for example, seqs 10, 2 and x sort
						// to 2, 10, x, not the text order 10, 2, x.
						return Integer.compare(number(a.getSeriesList_seq()), number(b.getSeriesList_seq()));
					}
				});
			}
		}
	}

	/**
	 * Spaces around the number are ignored; a null seq (its trim throws), text that is not a
	 * number, or a number beyond int range all map to MAX_VALUE, which puts that episode last.
	 */
	private static int number(String seq) {
		try {
			return Integer.parseInt(seq.trim());
		} catch (RuntimeException e) {
			return Integer.MAX_VALUE;
		}
	}

	public static void setAdFlag(int flag) { adFlag = flag; }
	/**
	 * Returns the value given to setAdFlag.
	 */
	public static int getOrientationMode() { return adFlag; }
	public static void setAdPlaying(boolean b) { adPlaying = b; }
	public static boolean isAdPlaying() { return adPlaying; }
	public static void setAdDetailShowing(boolean b) { adDetailShowing = b; }
	public static boolean isAdDetailShowing() { return adDetailShowing; }
	public static void setAdMuted(boolean b) { adMuted = b; }
	public static boolean isAdMuted() { return adMuted; }
	/**
	 * Any int is kept, including negatives, which hasSavedVolume then reads as no saved volume.
	 */
	public static void saveVolume(int volume) { savedVolume = volume; }
	public static int getSavedVolume() { return savedVolume; }
	public static boolean hasSavedVolume() { return savedVolume >= 0; }
	public static void setDefinition(int d) { definition = d; }
	/**
	 * Returns the stored value as is; setDefinition accepts any int, not only 0 to 3.
	 */
	public static int getDefinition() { return definition; }
	public static void setRateUrl(String url) { rateUrl = url; }
	public static void setSeekPosition(int p) { seekPosition = p; }
	/**
	 * Returns the seekPosition given to setSeekPosition, in seconds.
	 */
	public static int getSwitchPosition() { return seekPosition; }
	public static void setInteractionLink(String link) { interactionLink = link; }
	/**
	 * PlayerSettings.getServerIp returns this value too.
	 */
	public static String getInteractionLink() { return interactionLink; }

	public static void setChannelIndex(int i) { channelIndex = i; }
	public static void setBuffering(boolean b) { buffering = b; }
	public static void setSeeking(boolean b) { seeking = b; }
	public static void setErrorShown(boolean b) { errorShown = b; }
	public static void setSwitching(boolean b) { switching = b; }
	public static void setPlayPosition(int p) { playPosition = p; }
	public static void setDuration(int d) { duration = d; }
	public static void setPlayUrl(String url) { playUrl = url; }

	/**
	 * Each getter from here down reads a field no method in this class assigns, so it returns
	 * Java's default: false, 0 or null.
	 */
	public static boolean isLiveSmallScreen() { return liveSmallScreen; }
	public static boolean isLookBackSmallScreen() { return lookBackSmallScreen; }
	public static boolean isVodSmallScreen() { return vodSmallScreen; }
	public static boolean isTimeshiftSmallScreen() { return timeshiftSmallScreen; }
	public static boolean isSmallScreenStart() { return smallScreenStart; }
	public static boolean isSmallScreenAllowed() { return smallScreenAllowed; }
	public static boolean isReturningToLive() { return returningToLive; }
	public static boolean isPlayerResumed() { return playerResumed; }
	public static boolean isRotateEnabled() { return rotateEnabled; }
	public static boolean isLiveMode() { return liveMode; }
	public static boolean isVolumeKept() { return volumeKept; }
	public static boolean shouldNotifyRate() { return rateNotified; }
	public static boolean isRemoteConnected() { return remoteConnected; }
	public static Object getRemoteDevice() { return remoteDevice; }
	public static int getAdTime() { return adTime; }
	public static String getAdUrl() { return adUrl; }
	public static String getAdRequestParam() { return adRequestParam; }
	public static String getPlayerInfo() { return playerInfo; }
}
