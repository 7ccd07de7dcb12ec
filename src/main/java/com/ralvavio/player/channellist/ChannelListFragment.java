/*
 * Drives the live player's channel-selection panel: channel groups in one list, that group's
 * channels in another, plus an ad image and a no-data view. onCreateView injects the views and
 * wires the list listeners. It then removes and re-adds this fragment's listeners on the manager
 * singletons and starts the group request, whose TvGroupsCallback fills the group list and calls
 * restoreSelectedGroup. Choosing a group either loads a page through PlayerManager or reloads
 * favorites. displayChannels renders the list last stored by setTvList, choosing showChannelList
 * or displayTvs by groupSelected. Clicking a channel stores it and its EPG names in
 * PlayerSettings2, then asks PlayAuthManager to authorize live play.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.EpgCacheManager;
import com.ralvavio.formwork.controller.FavoriteManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.formwork.controller.PlayerManager;
import com.ralvavio.formwork.controller.SelectionManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.player.adapter.ChannelGroupAdapter;
import com.ralvavio.player.adapter.ProgramAdapter;
import com.ralvavio.player.control.observer.AdPlayObservable;
import com.ralvavio.player.control.observer.ActionManager;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.observer.OverlayController;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.AdManager;
import com.ralvavio.player.control.observer.PlayerStateListener;
import com.ralvavio.player.control.observer.ActionListener;
import com.ralvavio.player.control.observer.AdMenuListener;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.player.callback.ViewInflater;
import com.ralvavio.utils.ChannelStore;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChannelListFragment extends Fragment implements View.OnClickListener, PlayerListener, PlayerStateListener,
		ActionListener, AdMenuListener {
	@ViewInject(R.id.online_player_selchannel_programlistview)
	private ListView programListView;

	/**
	 * Package-private because TvGroupsCallback installs its adapter.
	 */
	@ViewInject(R.id.online_player_selchannel)
	ListView groupListView;

	@ViewInject(R.id.no_data_relativelayout)
	private RelativeLayout noDataLayout;

	@ViewInject(R.id.no_collect_imageview)
	private ImageView noDataImageView;
	
	@ViewInject(R.id.no_data_text)
	private TextView noDataText;

	/**
	 * Package-private, like adCloseImageView below, because AdImageLoadingListener hides or shows
	 * them after an ad image load.
	 */
	@ViewInject(R.id.online_player_selchannel_ad)
	RelativeLayout adLayout;
	
	@ViewInject(R.id.online_selchannel_ad_close_imageview)
	ImageView adCloseImageView;
	
	@ViewInject(R.id.online_selchannel_ad_imageview)
	private ImageView adImageView;
	
	private DisplayImageOptions adImageOptions;

	/**
	 * Null until TvGroupsCallback succeeds; each successful group response replaces it with a new
	 * adapter.
	 */
	ChannelGroupAdapter groupAdapter;

	/**
	 * Recreated each time a non-empty channel list is shown; onProgramClicked redraws it after
	 * changing the current channel.
	 */
	ProgramAdapter programAdapter;

	private FavoriteManager favoriteManager;

	private FavoriteManager.FavoriteListener favoriteListener;

	private PlayerManager playerManager;

	private PlayerManager.PlayerListener playerListener;

	private BootImageManager menuManager;

	private BootImageManager.BootImageListener menuListener;

	private SelectionManager selectionManager;

	private SelectionManager.SelectionListener selectionListener;

	boolean loaded = true;

	/**
	 * Channels currently shown, indexed by the clicked row position in onProgramClicked. It holds
	 * the passed list itself, not a copy, so the clear() calls in the no-data paths empty that
	 * same list object.
	 */
	List<Tv> tvList = null;
	
	/**
	 * Type of the last chosen group: -2 is favorites and -1 is all channels, whose list is saved
	 * to ChannelStore. onDestroy resets it to 0.
	 */
	int groupType = 0;

	private List<Tv> currentTvs = new ArrayList<Tv>();

	final List<Tv> getTvList() {
		return currentTvs;
	}

	/**
	 * Null becomes a fresh empty list, so getTvList never returns null; a non-null list is stored
	 * as given.
	 */
	void setTvList(List<Tv> currentTvs) {
		if (currentTvs == null) {
			this.currentTvs = new ArrayList<Tv>();
		} else {
			this.currentTvs = currentTvs;
		}
	}

	/**
	 * Chooses the path in displayChannels: true goes to showChannelList, false to displayTvs.
	 * selectGroup sets it false for the favorites group (-2) and true for every other group.
	 */
	private boolean groupSelected = false;

	private boolean isGroupSelected() {
		return groupSelected;
	}

	void setGroupSelected(boolean groupSelected) {
		this.groupSelected = groupSelected;
	}
	/**
	 * Receives message 2 from showNoFavorites and restoreSelectedGroup, message 3 when the panel
	 * is shown with channels, and message 12 scheduled by requestPlayerInfo; their handling is in
	 * PlayerHandler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PlayerHandler(this);

	/**
	 * Id of the pending group request; TvGroupsCallback cancels the previous one when a new one
	 * starts and clears it on every outcome.
	 */
	String requestId = null;

	/**
	 * Opened when the ad area is clicked, after trimming; null or empty only logs.
	 */
	String adLinkUrl = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.online_player_selchannel, container, false);
		ViewUtils.inject(this, view);

		setListListeners(view);

		// The init methods below create new listener objects and add them to singleton managers.
		// Removing the ones left from an earlier view creation keeps a recreated view from leaving
		// stale listeners registered. On the first call every manager is still null, so nothing
		// happens.
		unregisterListeners();
		initPlayerManager();
		initFavoriteManager();
		initSelectionManager();
		initMenuManager();

		registerListeners();
		// Asynchronous; the groups appear only when TvGroupsCallback succeeds.
		loadTvGroups();
		// Must run before loadAdImage, which hands adImageOptions to the image loader.
		initDisplayOptions();
		initAdListeners();
		groupListView.setSelection(0);

		return view;
	}

	private void registerListeners() {
		// Each registration here is undone in onDestroy.
		PlayDispatcher.getInstance().register(this);
		EventBus.getInstance().register(this);
		AdManager.getInstance().register(this);
		ActionManager.getInstance().register(this);
	}
	
	private void initAdListeners() {
		adCloseImageView.setOnClickListener(this);
		adLayout.setOnClickListener(this);
	}

	private void setListListeners(View view) {
		// Row taps go to selectGroup and onProgramClicked; any scroll of either list calls
		// requestPlayerInfo.
		groupListView.setOnItemClickListener(new GroupItemClickListener(this));
		programListView.setOnItemClickListener(new ProgramItemClickListener(this));

		groupListView.setOnScrollListener(new GroupScrollListener(this));
		programListView.setOnScrollListener(new ProgramScrollListener(this));
	}

	/**
	 * position indexes the stored groups, where TvGroupsCallback has put favorites at 0 and all
	 * channels at 1. Position 0 reloads favorites; position 1 loads page 0 of type -1. An
	 * out-of-range position does nothing.
	 */
	final void selectGroup(int position) {
		List<TvGroup> tvGroups = PlayerSettings2.getTvGroups();
		if (tvGroups != null && tvGroups.size() > position) {
			TvGroup tvGroup = tvGroups.get(position);
			groupType = tvGroup.getType();
			// type -2 is the favorites group
			if (groupType == -2) {
				setGroupSelected(false);
				refreshFavorites();
			} else {
				setGroupSelected(true);
				loadGroupPage(tvGroup.getType(), 0);
			}
		}
	}

	/**
	 * The position must fall inside tvList, otherwise it only logs. channelEpgName is the row's
	 * text, used whenever the EPG cache lacks a current event name. The second cache entry becomes
	 * the next name, or the nodata string when absent. Authorization runs last, after the channel
	 * and both names are stored.
	 */
	void onProgramClicked(int position, String channelEpgName) {
		String channelName;
		String channelId;
		String epgName = "";
		if (tvList != null && tvList.size() > position) {
			Tv tv = tvList.get(position);
			EventBus.getInstance().post(-1);

			if (tv != null) {
				// The int id becomes the string key used by both PlayerSettings2 and the EPG map.
				channelId = "" + tv.getId();
				channelName = tv.getName();

				PlayerSettings2.setCurrentTvId(channelId);
				PlayerSettings2.setChannelName(channelName);
				PlayerSettings2.setCurrentTv(tv);

				programAdapter.notifyDataSetChanged();

				Map<String, List<Epg>> pfCaches = EpgCacheManager.getInstance(getActivity()).getEpgMap();

				if (pfCaches != null) {
					List<Epg> list = pfCaches.get(channelId);
					if (list != null) {
						if (list.size() > 0) {

							// For a cached list [A, B, C], A is current and B next; for [A] alone,
							// next becomes the nodata string.
							Epg currentEpg = list.get(0);
							PlayerSettings2.setCurrentEpg(currentEpg);

							if (currentEpg != null) {
								epgName = currentEpg.getEventName();

								if (epgName == null || TextUtils.isEmpty(epgName)) {
									PlayerSettings2.setCurrentEpgName(channelEpgName);
								} else {
									PlayerSettings2.setCurrentEpgName(epgName);
								}
								Log.i("TGH", "选台栏中的切换  setProgramListViewOnItemClick:  " + epgName);
							} else {
								PlayerSettings2.setCurrentEpgName(channelEpgName);
								Log.i("TGH", "当前的epg的节目为空   setProgramListViewOnItemClick: " + currentEpg);
							}

							if (list.size() > 1) {
								Epg nextEpg = list.get(1);
								PlayerSettings2.setNextEpgName(nextEpg.getEventName());
							} else {
								PlayerSettings2.setNextEpgName(getResources().getString(R.string.nodata));
							}
						} else {
							PlayerSettings2.setCurrentEpgName(channelEpgName);
							PlayerSettings2.setNextEpgName(getResources().getString(R.string.nodata));
						}
					} else {
						Log.i("TGH", "当前的epg列表为空即list   setProgramListViewOnItemClick: " + list);
						PlayerSettings2.setCurrentEpgName(channelEpgName);
						PlayerSettings2.setNextEpgName(getResources().getString(R.string.nodata));
					}
				} else {
					Log.i("TGH", "当前的epg列表为空即pfCaches   setProgramListViewOnItemClick: " + pfCaches);
					PlayerSettings2.setCurrentEpgName(channelEpgName);
					PlayerSettings2.setNextEpgName(getResources().getString(R.string.nodata));
				}
				PlayAuthManager.getInstance(getActivity()).authorizeLivePlay(true, tv);
			}
		} else {
			Logs.i("tv_list is null or tv_list.size < position");
		}
	}

	private void initFavoriteManager() {
		if (favoriteManager == null) {
			favoriteManager = FavoriteManager.getInstance(getActivity());
		}
		// The manager is fetched once, but each call adds a new ChannelListCallback;
		// unregisterListeners removes the previous one.
		favoriteListener = new ChannelListCallback(this);
		favoriteManager.addListener(favoriteListener);
	}

	/**
	 * Used for the favorites group. An empty or null list shows the no-favorites message with its
	 * image instead of the list.
	 */
	private void displayTvs(List<Tv> tvs, Map<String, List<Epg>> epgs) {
		if (tvs != null && tvs.size() > 0) {
			this.tvList = tvs;
			noDataLayout.setVisibility(View.GONE);
			programListView.setVisibility(View.VISIBLE);
			programAdapter = new ProgramAdapter(getActivity(), tvs, epgs);
			programListView.setAdapter(programAdapter);
			scrollToCurrentChannel(tvs);
		} else {
			if (this.tvList != null) {
				this.tvList.clear();
			}
			noDataText.setText("你还没有喜爱频道哦！");
			noDataLayout.setVisibility(View.VISIBLE);
			noDataImageView.setVisibility(View.VISIBLE);
			programListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Same view as an empty displayTvs, plus message 2 to the handler.
	 */
	final void showNoFavorites() {
		if (tvList != null) {
			tvList.clear();
		}
		noDataLayout.setVisibility(View.VISIBLE);
		programListView.setVisibility(View.GONE);
		noDataImageView.setVisibility(View.VISIBLE);
		noDataText.setText("你还没有喜爱频道哦！");
		handler.sendEmptyMessage(2);
	}

	private void refreshFavorites() {
		// Does nothing before initFavoriteManager has set the manager.
		if (favoriteManager != null) {
			favoriteManager.load();
		}
	}

	private void initPlayerManager() {
		if (playerManager == null) {
			playerManager = PlayerManager.getInstance(getActivity());
		}
		playerListener = new ProgramListCallback(this);
		playerManager.addListener(playerListener);
	}

	/**
	 * Used for every non-favorites group; an empty list falls back to showNoData, whose view has
	 * no image.
	 */
	private void showChannelList(List<Tv> tvList, Map<String, List<Epg>> epgs) {
		if (tvList != null && tvList.size() > 0) {
			this.tvList = tvList;
			noDataLayout.setVisibility(View.GONE);
			programListView.setVisibility(View.VISIBLE);
			// type -1 is the "all channels" group
			if (groupType == -1) {
				ChannelStore.getInstance(getActivity()).saveChannels(tvList, TimeUtil.now());
			}
			programAdapter = new ProgramAdapter(getActivity(), tvList, epgs);
			programListView.setAdapter(programAdapter);
			scrollToCurrentChannel(tvList);
		} else {
			showNoData();
		}
	}

	/**
	 * Scrolls to the first channel whose id string matches the current tv id at index 3 or later.
	 * A match at index 0 to 2 does not end the loop. Example: current channel at index 1 gives no
	 * scroll; at index 7 it scrolls to 7.
	 */
	void scrollToCurrentChannel(List<Tv> data) {
		if (data != null && data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				Tv tv = data.get(i);
				String tvId = "" + tv.getId();
				if (tvId.equals(PlayerSettings2.getCurrentTvId()) && i >= 3) {
					ViewInflater.scrollToPosition(i, programListView);
					return;
				}
			}
		}
	}

	/**
	 * Shows the list view before the page arrives; does nothing until initPlayerManager has set
	 * playerManager.
	 */
	void loadGroupPage(int type, int position) {
		if (playerManager != null) {
			noDataLayout.setVisibility(View.GONE);
			programListView.setVisibility(View.VISIBLE);
			playerManager.loadPage(type, position);
		}
	}

	/**
	 * Generic "no related data" view, with the image hidden, unlike the favorites variant.
	 */
	final void showNoData() {
		if (tvList != null && tvList.size() > 0) {
			tvList.clear();
		}
		programListView.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);
		noDataImageView.setVisibility(View.GONE);
		noDataText.setText("暂无相关数据");
	}

	private void initSelectionManager() {
		selectionManager = SelectionManager.getInstance(getActivity());
		selectionListener = new EpgCallback(this);
		selectionManager.addListener(selectionListener);
	}

	/**
	 * isGroupSelected chooses the path: true for ordinary groups, false for favorites.
	 */
	void displayChannels(Map<String, List<Epg>> epgs) {
		if (getTvList() != null) {
			if (isGroupSelected()) {
				showChannelList(getTvList(), epgs);
			} else {
				displayTvs(getTvList(), epgs);
			}
		} else {
			Log.i("6666", "选台栏    不该走的地方");
		}

	}

	final void setSelectedIndex(int position) {
		if (selectionManager != null) {
			selectionManager.setStatus(position);
		}
	}

	private void initMenuManager() {
		menuManager = BootImageManager.getInstance(getActivity());
		menuListener = new AdCallback(this);
		menuManager.addListener(menuListener);

	}

	/**
	 * Requests one menu ad for the current channel id and EPG id; sent when ad event 3 hides the
	 * ad area.
	 */
	private void sendMenuStatistics() {
		if (menuManager != null) {
			String count = "1";
			String itemid = PlayerSettings2.getCurrentTvId();
			String no = PlayerSettings2.getCurrentEpgId();
			menuManager.requestAd("PANGEA_PHONE_LIVE_PLAYER_MENU", count, itemid, no);
		}
	}

	public String getCurrentTitle() {
		return null;
	}

	@Override
	public void onPlayStateChanged(boolean force, int errorCode, Tv tv, Epg epg, VOD vod, int errorcode) {
	}

	/**
	 * Status 1 shows the panel, showing either the channels (and sending message 3) or the no-data
	 * view. Status -1 hides the channel list, group list and no-data view. Any other status only
	 * logs.
	 */
	@Override
	public void onPanelVisibilityChanged(int status) {
		Log.i("ceshi", "选台单是否隐藏  ："+status);
		if (status == 1) {
			groupListView.setVisibility(View.VISIBLE);
			if (tvList != null && tvList.size() > 0) {
				programListView.setVisibility(View.VISIBLE);
				noDataLayout.setVisibility(View.GONE);
				handler.sendEmptyMessage(3);
			} else {
				programListView.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		} else if (status == -1) {
			programListView.setVisibility(View.GONE);
			groupListView.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
		} else {
			Log.i("ceshi", "选台单在此状态下不做处理   ："+status);
		}
	}

	@Override
	public void onPlayerEvent(int event) {
		// Only event 2 triggers a player info request.
		switch (event) {
		case 2:
			requestPlayerInfo();
			break;
		}
	}

	/**
	 * Called on every scroll callback of either list, so scrolling keeps scheduling message 12.
	 */
	public void requestPlayerInfo() {
		HandlerManager.getInstance(getActivity()).scheduleMessage(handler, 12);
	}

	public void loadTvGroups() {
		Log.i("TGH", "选台栏中频道列表的请求数据  getTvGroup ");
		NetSystemManager service = NetSystemManager.getInstance(getActivity());
		// 5000 is passed for both timeout arguments; results arrive in TvGroupsCallback.
		service.getTvGroups(5000, 5000, new TvGroupsCallback(this));
		Tv tv = PlayerSettings2.getCurrentTv();
		// Also refreshes the stored current channel from the network when one is set.
		if (tv != null && !tv.equals("")) {
			loadChannelDetail(tv.getId());
		}
	}

	/**
	 * Mutates and returns the same list, so it must not be null. Example: [News, Sports] becomes
	 * [favorites, all, News, Sports], with favorites using type -2 and all using type -1.
	 */
	List<TvGroup> addDefaultGroups(List<TvGroup> tvGroups) {

		TvGroup favoriteGroup = new TvGroup();
		favoriteGroup.setId(-2);
		favoriteGroup.setType(-2);
		favoriteGroup.setName("喜爱");
		favoriteGroup.setShortName("喜爱");
		tvGroups.add(0, favoriteGroup);

		TvGroup allGroup = new TvGroup();
		allGroup.setId(-1);
		allGroup.setType(-1);
		allGroup.setName("全部");
		allGroup.setShortName("全部");
		tvGroups.add(1, allGroup);

		return tvGroups;
	}

	/**
	 * A saved type of -5 means favorites mode: a logged-in user gets the favorites reloaded,
	 * otherwise message 2 is sent. Any other type selects the group with that type and loads its
	 * page 0. The loop stops at the first null group and keeps going after a match.
	 */
	final void restoreSelectedGroup() {
		boolean isLogin = LoginManager.getInstance(getActivity()).isUser();
		int currentFlag = PlayerSettings2.getGroupType();
		List<TvGroup> tvGroups = PlayerSettings2.getTvGroups();

		if (currentFlag != -5) {
			if (tvGroups != null && tvGroups.size() > 0) {
				for (int i = 0; i < tvGroups.size(); i++) {
					TvGroup group = tvGroups.get(i);
					if (group == null) {
						break;
					}
					int flag = group.getType();
					if (currentFlag == flag && groupAdapter != null) {
						groupAdapter.setSelectedPosition(i);
						groupAdapter.notifyDataSetChanged();
						setGroupSelected(true);
						loadGroupPage(flag, 0);
					}
				}
			} else {
				Log.i("TGH", "List<TvGroup> is null or is !> 0 ");
			}
		} else {
			if (isLogin) {
				setGroupSelected(false);
				refreshFavorites();
			} else {
				handler.sendEmptyMessage(2);
			}
		}
	}

	@Override
	public void onVodStateChanged(boolean res, int which, VOD vod, int errorcode) {
	}

	@Override
	public void onResume() {
		super.onResume();
		PageTracker.onPageStart(getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		PageTracker.onPageEnd(getClass());
	}

	/**
	 * Mirrors registerListeners, then removes the manager listeners added by the init methods.
	 */
	@Override
	public void onDestroy() {
		PlayDispatcher.getInstance().unregister(this);
		EventBus.getInstance().unregister(this);
		ActionManager.getInstance().unregister(this);
		AdManager.getInstance().unregister(this);
		unregisterListeners();

		groupType = 0;
		super.onDestroy();
	}

	private void unregisterListeners() {
		if (favoriteManager != null && favoriteListener != null) {
			favoriteManager.removeListener(favoriteListener);
		}
		if (playerManager != null && playerListener != null) {
			playerManager.removeListener(playerListener);
		}
		if (selectionManager != null) {
			selectionManager.removeListener(selectionListener);
		}
		if (menuManager != null && menuListener != null) {
			menuManager.removeListener(menuListener);
		}
	}

	@Override
	public void onAdVisibilityEvent(int event) {
		// Only event 3 hides the ad and sends the menu statistics request.
		switch (event) {
		case 3:
			adLayout.setVisibility(View.GONE);
			sendMenuStatistics();
			break;
		default:
			break;
		}
	}
	
	private void initDisplayOptions() {
		// Empty URIs show icon_empty and failures ad_icon_error. Images are cached in memory, get
		// corners of radius 20 and decode as RGB_565.
		adImageOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.icon_empty)
		.showImageOnFail(R.drawable.ad_icon_error)
		.cacheInMemory(true)
		.displayer(new RoundedBitmapDisplayer(20))
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.build();
	}
	
	/**
	 * AdImageLoadingListener hides the ad area on failure and shows the close button on success.
	 */
	void loadAdImage(String adUrl) {
		ImageLoader.getInstance().displayImage(adUrl, adImageView, adImageOptions,new AdImageLoadingListener(this));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Clicking the ad area passes the link to AdPlayObservable and notifies OverlayController
		// with state 1.
		case R.id.online_player_selchannel_ad:
			if (adLinkUrl != null && !TextUtils.isEmpty(adLinkUrl)) {
				AdPlayObservable.getInstance().setAdLink(true, adLinkUrl.trim());
				OverlayController.getInstance().notifyState(1, true);
			} else {
				Log.i("6666", " 选台栏广告的条跳转链接   onClick   urlLink为空 ");
			}
			break;
		// The close button only hides the ad area.
		case R.id.online_selchannel_ad_close_imageview:
			adLayout.setVisibility(View.GONE);
			break;
		}
	}
	
	/**
	 * Searches by id with offset 0, no keyword and 5000 for both timeouts; ChannelSearchCallback
	 * handles the result.
	 */
	private void loadChannelDetail(int channelId) {
		int offset = 0;
		int timeout = 5000;
		NetSystemManager service = NetSystemManager.getInstance(getActivity());
		service.searchChannel(channelId, offset, null, timeout, timeout, new ChannelSearchCallback(this));
	}
}
