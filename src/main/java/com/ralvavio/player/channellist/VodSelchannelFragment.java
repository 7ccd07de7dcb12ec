/*
 * Fragment that shows the program or episode list beside the player, with a banner ad above it.
 * onCreateView injects the views, wires the list listeners, registers with six observer
 * singletons, prepares image options and attaches VodAdCallback to BootImageManager, and onDestroy
 * undoes the registrations. Playback, VOD-state and item-action events rebuild the list from the
 * passed VOD or from PlayerSettings2, using ChannelAdapter for type 0 and SeriesAdapter otherwise.
 * Item clicks play through PlayDispatcher, menu key events request the banner, and its close icon
 * dismisses it.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.player.adapter.ChannelAdapter;
import com.ralvavio.player.adapter.SeriesAdapter;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.observer.AdPlayObservable;
import com.ralvavio.player.control.observer.ActionListener;
import com.ralvavio.player.control.observer.AdManager;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.message.MessageCenter;
import com.ralvavio.player.control.observer.OverlayController;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.AdMenuListener;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.control.observer.PlayerStateListener;
import com.ralvavio.player.control.observer.ErrorCommandListener;
import com.ralvavio.player.control.observer.ActionManager;
import com.ralvavio.player.control.observer.VodStateListener;
import com.ralvavio.player.control.observer.VodObservable;
import com.ralvavio.view.ToastUtil;

import java.util.List;

public class VodSelchannelFragment extends Fragment implements View.OnClickListener, PlayerListener, VodStateListener, AdMenuListener, PlayerStateListener, ActionListener, ErrorCommandListener {
	@ViewInject(R.id.vod_player_selchannel_programListView)
	private ListView programListView;
	@ViewInject(R.id.vod_no_data_relativelayout)
	RelativeLayout noDataLayout;
	// 显示广告
	@ViewInject(R.id.vod_player_selchannel_ad)
	RelativeLayout adLayout;
	/**
	 * adCloseImage, like adLayout and adUrlLink, is package-visible because VodAdCallback and
	 * AdImageLoadListener change it directly.
	 */
	@ViewInject(R.id.vod_selchannel_ad_close_imageview)
	ImageView adCloseImage;// 关闭广告按钮
	@ViewInject(R.id.vod_selchannel_ad_imageview)
	private ImageView adImageView;// 广告的图片
	private BootImageManager adManager;// banner广告相关类
	/**
	 * The callback is kept in a field so onDestroy can remove the same instance that initAd added.
	 */
	private BootImageManager.BootImageListener adCallback;// banner广告的回调
	@ViewInject(R.id.vod_container)
	LinearLayout containerLayout;
	private ChannelAdapter channelAdapter;
	private SeriesAdapter seriesAdapter;
	String adUrlLink;// banner的广告连接
	private DisplayImageOptions imageOptions;// 配置图片

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.vod_player_selchannel, container, false);
		// inject fills the @ViewInject fields from v. The setup calls after it dereference those
		// fields, so it must come first.
		ViewUtils.inject(this, v);
		setListViewListeners(v);
		registerListeners();
		setAdClickListeners();
		initImageOptions();
		initAd();
		return v;
	}

	/**
	 * 监听
	 */
	private void registerListeners() {
		// Each registration here has a matching unregister in onDestroy, so adding one here needs
		// one there too.
		PlayDispatcher.getInstance().register(this);
		EventBus.getInstance().register(this);
		ActionManager.getInstance().register(this);
		VodObservable.getInstance().register(this);
		MessageCenter.getInstance().register(this);
		AdManager.getInstance().register(this);
	}

	/**
	 * 广告
	 */
	private void setAdClickListeners() {
		adCloseImage.setOnClickListener(this);// 关闭按钮
		adLayout.setOnClickListener(this);// 广告条
	}

	/**
	 * 广告
	 */
	private void initAd() {
		// Adding the listener here routes the response to reportPlayerMenuEvent's request into
		// VodAdCallback.
		adManager = BootImageManager.getInstance(getActivity());
		adCallback = new VodAdCallback(this);
		adManager.addListener(adCallback);
	}

	/**
	 * 请求播放器菜单位置的广告
	 */
	private void reportPlayerMenuEvent() {
		// adManager is null until initAd runs, and initAd runs after registerListeners in
		// onCreateView, so this guard covers events that arrive in between.
		boolean flag = adManager != null;
		if (flag) {
			adManager.requestAd("PANGEA_PHONE_VOD_PLAYER_MENU", "2", PlayerSettings2.getCurrentContentId(), PlayerSettings2.getAdRequestParam());
		}
	}

	/**
	 * 给listview设置条目点击事件和条目滚动监听
	 * @param v
	 */
	private void setListViewListeners(View v) {
		programListView.setOnItemClickListener(new ProgramItemClickListener2(this));
		programListView.setOnScrollListener(new ProgramScrollListener2(this));
	}

	/**
	 * 全屏播放器实例存在时收起其菜单
	 */
	private void stopCurrentPlayback() {
		// The static PlayerActivity.vodFragment may be null, and then nothing is hidden.
		if (PlayerActivity.vodFragment != null) {
			PlayerActivity.vodFragment.hideVodSubscribe();
		}
	}

	/**
	 * 处理推荐节目列表中的项目点击事件。
	 * 根据点击的项目索引，处理相应的节目播放逻辑。
	 * 
	 * @param position 点击的项目的索引。
	 */
	final void onRecommendItemClick(int position) {
	    // Type 0 with the position inside the VOD list plays from that list. Any other type, or a
	    // position past the end, falls to playSeriesItem. With 3 VODs, position 2 passes (3 >= 3)
	    // and position 3 does not.
	    if (PlayerSettings2.getCurrentVod() != null) {
	        List<VOD> vodList = PlayerSettings2.getVodList();
	        if (PlayerSettings2.getCurrentVod().getType() == 0 && vodList != null && vodList.size() >= position + 1) {
	            playVodItem(position, vodList);
	        } else {
	            playSeriesItem(position);
	        }
	    } else {
	        Log.i("0000", "\u70b9\u51fb\u4e86\u63a8\u8350\u4e2d\u7684item\u6309\u94ae,vod\u4e3a\u7a7a");
	    }
	}

	/**
	 * 播放指定的 VOD 项目。
	 * 
	 * @param position 项目在列表中的位置。
	 * @param vodList  VOD 项目列表。
	 */
	private void playVodItem(int position, List<VOD> vodList) {
	    stopCurrentPlayback();
	    // The stored position is reset to 0 for a single VOD, while playSeriesItem stores the
	    // clicked index.
	    PlayerSettings2.setPosition(0);

	    VOD vod = vodList.get(position);
	    String playingContentId = PlayerSettings2.getCurrentContentId();

	    if (vod != null) {
	        // Clicking the item already playing only shows a toast. Otherwise the series sequence
	        // is cleared and dispatch starts the chosen VOD with position as its index.
	        if (vod.getContentID().equals(playingContentId)) {
	            ToastUtil.showShortToast(getActivity(), "\u60a8\u9009\u62e9\u7684\u8282\u76ee\u6b63\u5728\u64ad\u653e");
	            Log.i("6666", "\u7535\u5f71   setVodSelchannelListOnItemClick: \u60a8\u9009\u62e9\u7684\u8282\u76ee\u6b63\u5728\u64ad\u653e");
	        } else {
	            PlayerSettings2.setSeriesSeq(null);
	            PlayDispatcher.getInstance().dispatch(true, 4, null, null, vod, position);
	        }
	    } else {
	        Log.i("TGH", "setVodRecommendListOnItemClick\u4e2d\u7684vod : " + vod);
	    }
	}

	/**
	 * 播放指定的电视剧集项目。
	 * 
	 * @param position 项目在列表中的位置。
	 */
	private void playSeriesItem(int position) {
	    PlayerSettings2.setPosition(position);
	    List<VodSeriesList> seriesList = PlayerSettings2.getCurrentVod().getSeriesList();
	    // size - 1 >= position keeps the index in range: with 5 episodes, positions 0 to 4 pass.
	    // An out-of-range position does nothing and shows no message.
	    if (seriesList != null && seriesList.size() - 1 >= position) {
	        VodSeriesList vodSeriesList = seriesList.get(position);
	        String playingContentId = PlayerSettings2.getCurrentContentId();

	        if (!vodSeriesList.getSeriesList_contentID().equals(playingContentId)) {
	            // The sequence is stored before dispatch. Both branches dispatch the same call,
	            // and an owned episode first hides the full-screen player's menu through
	            // stopCurrentPlayback.
	            PlayerSettings2.setSeriesSeq(vodSeriesList.getSeriesList_seq());
	            if (vodSeriesList != null && vodSeriesList.getSeriesList_isOwn()) {
	                stopCurrentPlayback();
	                PlayDispatcher.getInstance().dispatch(true, 4, null, null, PlayerSettings2.getCurrentVod(), position);
	            } else {
	                PlayDispatcher.getInstance().dispatch(true, 4, null, null, PlayerSettings2.getCurrentVod(), position);
	            }

	            // seriesAdapter stays null until showSeriesList has built it.
	            if (seriesAdapter != null) {
	                seriesAdapter.notifyDataSetChanged();
	            }
	        } else {
	            ToastUtil.showShortToast(getActivity(), "\u60a8\u9009\u62e9\u7684\u8282\u76ee\u6b63\u5728\u64ad\u653e");
	            Log.i("6666", "\u7535\u89c6\u5267   setVodSelchannelListOnItemClick: \u60a8\u9009\u62e9\u7684\u8282\u76ee\u6b63\u5728\u64ad\u653e");
	        }
	    }
	}

	/**
	 * 显示 VOD 内容列表。
	 * 根据 VOD 的类型和数据情况，显示相关的剧集列表或系列列表。
	 * 如果数据不完备，则显示无数据布局。
	 * 
	 * @param vod 要显示内容的 VOD 对象。
	 */
	private void showVodContent(VOD vod) {
	    // showListLayout runs first, but showEpisodeList and showSeriesList can still switch to
	    // the no-data layout when their lists are empty.
	    if (vod != null) {
	        showListLayout();

	        if (vod.getType() == 0) {
	            showEpisodeList();
	        } else {
	            showSeriesList(vod);
	        }
	    } else {
	        showNoDataLayout();
	    }
	}

	/**
	 * 显示推荐的点播列表。
	 * 使用 ChannelAdapter 显示，如果数据为空，则显示无数据布局。
	 */
	private void showEpisodeList() {
	    List<VOD> vodList = PlayerSettings2.getVodList();
	    if (vodList != null && vodList.size() > 0) {
	        channelAdapter = new ChannelAdapter(getActivity(), vodList);
	        programListView.setAdapter(channelAdapter);
	    } else {
	        showNoDataLayout();
	    }
	}

	/**
	 * 显示系列列表。
	 * 使用 SeriesAdapter 显示 VOD 的系列列表，如果数据为空或不符合条件，则显示无数据布局。
	 * 
	 * @param vod 要显示系列列表的 VOD 对象。
	 */
	private void showSeriesList(VOD vod) {
		if (vod == null || vod.getSeriesList() == null || vod.getSeriesList().size() <= 0) {
			Log.i("vod", "\u9002\u914d\u7535\u89c6\u5267\u7684\u5267\u96c6\u7684\u6570\u636e\u7684\u6761\u4ef6\u4e0d\u6ee1\u8db3  ");
			showNoDataLayout();
			return;
		}
		seriesAdapter = new SeriesAdapter(getActivity(), vod.getSeriesList(), vod);
		programListView.setAdapter(seriesAdapter);
		// The adapter was given the VOD's own series list, not the one stored in PlayerSettings2,
		// which is cleared here.
		PlayerSettings2.setSeriesList((List<VodSeriesList>) null);
	}

	/**
	 * 显示列表布局。
	 * 配置列表视图和广告布局的可见性，根据配置显示广告。
	 */
	private void showListLayout() {
	    programListView.setVisibility(View.VISIBLE);
	    noDataLayout.setVisibility(View.GONE);

	    // With portalDebugEnabled off, the banner stays hidden until VodAdCallback shows it on a
	    // non-empty response.
	    if (AppConfig.portalDebugEnabled) {
	        adLayout.setVisibility(View.VISIBLE);
	    } else {
	        adLayout.setVisibility(View.GONE);
	    }
	}

	/**
	 * 显示无数据布局。
	 * 隐藏列表视图和广告布局，显示无数据布局。
	 */
	private void showNoDataLayout() {
	    programListView.setVisibility(View.GONE);
	    noDataLayout.setVisibility(View.VISIBLE);
	    adLayout.setVisibility(View.GONE); // 隐藏广告
	}

	public String getAdTypeKey() {
		return null;
	}

	@Override
	public void onPlayStateChanged(boolean isLandscape, int channelNumber, Tv tv, Epg currentEpg, VOD vod, int seriesIndex) {

		// A null VOD leaves the list as it was.
		if (vod != null) {
			showListLayout();
			showVodContent(vod);
		}
	}

	@Override
	public void onPanelVisibilityChanged(int eventType) {
		// 5 shows the whole container and -5 hides it. -5 is the value that PlaybackHandler and
		// the item click listener post on EventBus.
		if (eventType == 5) {
			containerLayout.setVisibility(View.VISIBLE);
		} else if (eventType == -5) {
			containerLayout.setVisibility(View.GONE);
		} else {// 如果是剧集在此状态下不做处理
			Log.i("ceshi", "\u5267\u96c6\u5728\u6b64\u72b6\u6001\u4e0b\u4e0d\u505a\u5904\u7406   \uff1a" + eventType);
		}
	}

	@Override
	public void onPlayerEvent(int type) {
		// Player event 3 schedules message 12 the same way list scrolling does.
		if (type == 3) {
			scheduleAdHide();
		}
	}

	/**
	 * Created along with the fragment. scheduleAdHide hands it to HandlerManager with code 12, and
	 * PlaybackHandler turns that code into EventBus event -5.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PlaybackHandler(this);

	public void scheduleAdHide() {
		HandlerManager manager = HandlerManager.getInstance(getActivity());
		manager.scheduleMessage(handler, 12);
	}

	@Override
	public void onDestroy() {
		// Unregisters from the same six observers that registerListeners joined and removes the
		// banner listener, so their events stop reaching this fragment.
		PlayDispatcher.getInstance().unregister(this);
		EventBus.getInstance().unregister(this);
		ActionManager.getInstance().unregister(this);
		MessageCenter.getInstance().unregister(this);
		VodObservable.getInstance().unregister(this);
		AdManager.getInstance().unregister(this);
		if (adManager != null && adCallback != null) {
			adManager.removeListener(adCallback);
		}
		super.onDestroy();
	}

	/**
	 * 状态为7时刷新节目列表
	 * @param state
	 */
	@Override
	public void onPlayerStateChanged(int state) {
		// State 7 rebuilds the list from PlayerSettings2's current VOD rather than from a passed
		// one. A null current VOD leaves the list unchanged.
		if (state == 7) {
			VOD vod = PlayerSettings2.getCurrentVod();
			if (vod != null) {
				if (vod.getType() == 0) {
					showEpisodeList();
				} else {
					showSeriesList(vod);

				}
			}
		}
	}

	@Override
	public void onVodStateChanged(boolean isLandscape, int channelNumber, VOD newVod, int seriesIndex) {
		if (newVod != null) {
			showListLayout();
			showVodContent(newVod);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// PageTracker start and end are paired across onResume and onPause, with this class as the
		// page key.
		PageTracker.onPageStart(this.getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		PageTracker.onPageEnd(this.getClass());
	}

	/**
	 * 付费提示消失时的回调
	 */
	@Override
	public void onItemAction(int channelNumber, Tv tv, Epg currentEpg, VOD vod, int seriesIndex, int newState) {
		Log.i("6666", "\u63a5\u5230\u4ed8\u8d39\u6d88\u5931 \u4e86  \uff1a" + newState + "    " + seriesIndex);
		// Only newState 1 acts. The list is refreshed for a non-null vod, then the VOD, episode
		// index and orientation are written to PlayerSettings2.
		if (newState == 1) {
			if (vod != null) {
				showListLayout();
				showVodContent(vod);
			}
			boolean isLandscape = isLandscape();
			saveVodPlayInfo(isLandscape, vod, seriesIndex);
		}
	}

	private void saveVodPlayInfo(boolean isLandscape, VOD vod, int seriesIndex) {
		String ContId = "";
		// Type 0 uses the VOD's own content id and name and clears the amount. Other types take
		// the id and name from the episode at seriesIndex and store the VOD's amount.
		if (vod.getType() == 0) {
			ContId = vod.getContentID();
			PlayerSettings2.setAmount(null);
			PlayerSettings2.setCurrentEpgName(vod.getName());
		} else {
			String rootCategory = vod.getRootCategory();
			VodSeriesList vodSeriesList = vod.getSeriesList().get(seriesIndex);
			ContId = vodSeriesList.getSeriesList_contentID();
			PlayerSettings2.setAmount(vod.getAmount());
			if (rootCategory != null && !TextUtils.isEmpty(rootCategory)) {
				// Two root-category values, compared as exact strings, make the episode's sub-name
				// the title. Any other or empty category uses the episode name.
				if (rootCategory.equals("\u7efc\u827a") || rootCategory.equals("\u7eaa\u5b9e")) {
					PlayerSettings2.setCurrentEpgName(vodSeriesList.getSeriesList_subName());
				} else {
					PlayerSettings2.setCurrentEpgName(vodSeriesList.getSeriesList_name());
				}
			} else {
				PlayerSettings2.setCurrentEpgName(vodSeriesList.getSeriesList_name());
			}
		}
		// The content id saved below is what playVodItem and playSeriesItem compare clicks against
		// to detect the item already playing.
		PlayerSettings2.setCurrentVod(vod);
		PlayerSettings2.setFullScreenState(isLandscape);
		// 将剧集中的内容id存在PlayerSettings2中去
		PlayerSettings2.setCurrentContentId(ContId);
	}

	private boolean isLandscape() {
		// Any orientation other than landscape, including an undefined one, returns false.
		Configuration mConfiguration = this.getActivity().getResources().getConfiguration();
		int ori = mConfiguration.orientation; //获取屏幕方向
		if (ori == mConfiguration.ORIENTATION_LANDSCAPE) {
			return true;
		} else if (ori == mConfiguration.ORIENTATION_PORTRAIT) {
			return false;
		}
		return false;
	}

	@Override
	public void onAdVisibilityEvent(int keyCode) {
		// Only key code 1 requests the menu banner, and the response arrives at VodAdCallback.
		switch (keyCode) {
			case 1:// 菜单
				reportPlayerMenuEvent();// 广告
				break;

			default:
				break;
		}
	}

	private void initImageOptions() {
		// Empty URIs and failed loads show fixed drawables in adImageView. Loaded images are
		// cached in memory and drawn in RGB_565 with corners of radius 20.
		imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.icon_empty).showImageOnFail(R.drawable.ad_icon_error)
				.cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).build();
	}

	/**
	 * banner广告
	 * @param urlLink_
	 */
	void loadAdImage(String urlLink_) {
		// Each load gets a new AdImageLoadListener, which shows the close icon or hides the banner
		// depending on the result.
		ImageLoader.getInstance().displayImage(urlLink_, adImageView, imageOptions, new AdImageLoadListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.vod_player_selchannel_ad:// 点击了广告
				// Within this code, adUrlLink is set only by VodAdCallback for picture ads. While
				// it is null the banner click does nothing; otherwise the link is published and
				// overlay state 1 is raised.
				if (adUrlLink != null) {// 判断值是否为空，跳转到广告页面中去
					AdPlayObservable.getInstance().setAdLink(true, adUrlLink);
					OverlayController.getInstance().notifyState(1, true);
				}
				break;
			case R.id.vod_selchannel_ad_close_imageview:// 关闭广告按钮
				// Closing only hides adLayout. A later non-empty banner response, or
				// showListLayout with debug enabled, can show it again.
				adLayout.setVisibility(View.GONE);
				break;
		}

	}

}
