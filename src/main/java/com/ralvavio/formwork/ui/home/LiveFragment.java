/*
 * The home screen: onCreateView inflates and injects the layout, takes each shared manager through
 * getInstance, registers one listener per manager, binds the click handlers and then asks every
 * manager to load, so the views change only inside manager callbacks. Two results chain on to
 * further requests: loaded hot channels make epgManager load a TvGroup of type -1, and the hot
 * grid is filled only when that EPG answer or error arrives. Loaded or failed slide shows request
 * the carousel ad, and its answer builds the final poster list. onResume reloads everything except
 * on the first resume after the view is created, and onDestroyView removes every listener again.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.HotChannelAdapter;
import com.ralvavio.formwork.adapter.TvListAdapter;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.EpgManager;
import com.ralvavio.formwork.controller.FavoriteManager;
import com.ralvavio.formwork.controller.HotChannelManager;
import com.ralvavio.formwork.controller.ItemEventManager;
import com.ralvavio.formwork.controller.SlideShowManager;
import com.ralvavio.formwork.controller.VodShowManager;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.ui.activity.AdvertisementJumpPageActivity;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.JumpToWebViewActivity;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;
import com.ralvavio.formwork.ui.activity.SelectRegionTypeActivity;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.ClickUtils;
import com.ralvavio.utils.SearchHintStore;
import com.ralvavio.utils.StrUtils;
import com.ralvavio.view.AutoViewPager;
import com.ralvavio.view.HorizontalGirdView;
import com.ralvavio.view.MyHorizontalScrollView;
import com.ralvavio.view.VodShowItem;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页界面，集合轮播、搜索、播放记录、喜爱节目、热点直播、点播推荐等展示view
 *
 * 数据由各个manager（getInstance获得）加载，
 * 界面向manager注册监听器（addListener），在manager的回调里更新ui
 */
public class LiveFragment extends Fragment {
	/**
	 * Carousel content. The slide show callback replaces it, with null on error, and the ad
	 * callback then puts the usable ad slides at its front.
	 */
	List<SlideShow> slideShows;

	Context context;
	/**
	 * Type of the play record last shown (2 点播, 1 直播). It is passed as lastPlayType when the full
	 * play record page opens.
	 */
	int playType;
	/**
	 * The ad slide most recently built in the carousel ad callback; each slide built there has
	 * type "7".
	 */
	SlideShow currentSlide;
	private View rootView;

	@ViewInject(R.id.rl_like_home_view)
	RelativeLayout likeLayout;
	@ViewInject(R.id.horizon_listview)
	MyHorizontalScrollView  horizonListView;
	@ViewInject(R.id.gd_hot_epg)
	HorizontalGirdView hotEpgGrid;

	/**
	 * 轮播图
	 */
	@ViewInject(R.id.posterUI)
	AutoViewPager posterPager;

	/**
	 * 播放记录下面的元素
	*/
	@ViewInject(R.id.tv_home_return_textname)
	TextView  playRecordName;
	@ViewInject(R.id.tv_home_return_time)
	TextView playRecordTime;
	@ViewInject(R.id.rl_home_playrecord_write)
	RelativeLayout playRecordLayout;
	@ViewInject(R.id.ln_lntext_test)
	LinearLayout testLayout;
	@ViewInject(R.id.ln_lntext_test_in)
	LinearLayout testLayoutInner;
    /**
     * 微医院入口
     */
    @ViewInject(R.id.ll_home_hospital)
    LinearLayout hospitalLayout;
    @ViewInject(R.id.view_between)
    View divider;
    @ViewInject(R.id.iv_home_small_hospital)
    ImageView smallHospitalImage;
    @ViewInject(R.id.iv_home_hospital_video)
    ImageView hospitalVideoImage;

	/**
	 * 搜索
	 */

	@ViewInject(R.id.ln_search_so)
	private LinearLayout searchLayout;
	@ViewInject(R.id.tv_search_default_key)
	private TextView searchHintText;
	/**
	 * 点播
	 */
	@ViewInject(R.id.ll_homepage_vod_content)
	LinearLayout vodContainer;

	/**
	 * 喜爱
	 */
	@ViewInject(R.id.ln_home_like_layout)
	LinearLayout likeContainer;

	/**
	 * Favourite channels from the last non-empty FavoriteManager answer. A click in the favourites
	 * row indexes this list by the clicked view's id.
	 */
	List<Tv> tvList;
	TvListAdapter tvAdapter;  //喜爱的节目
	/**
	 * Hot channels kept from HotChannelManager until the EPG answer arrives, because the grid
	 * needs both.
	 */
	List<HotChannel> hotChannels;
	/**
	 * The list the hot grid adapter was last built from. Grid clicks index this list, so it must
	 * stay in step with the adapter.
	 */
	List<HotChannel> shownHotChannels;

	/**
	 * Manager更新数据
	 */
	EpgManager epgManager;
	private FavoriteManager favoriteManager;
	private HotChannelManager hotChannelManager;
	private VodShowManager vodShowManager;
	private ItemEventManager itemEventManager;
	private SlideShowManager slideShowManager;
	/**
	 * True after onCreateView, which has already called refreshHomeData, so the first onResume
	 * after it does not load a second time.
	 */
	private boolean skipNextResume = true;
    private EpgManager.EpgListener epgListener;
    BootImageManager bootImageManager;
    private BootImageManager.BootImageListener bootImageListener;

	public List<SlideShow> getSlideShows() {
		return slideShows;
	}

	public void setSlideShows(List<SlideShow> slideShows) {
		this.slideShows = slideShows;
	}

	/**
	 * A non-null, non-empty list shows the favourites block with a new adapter; a null or empty
	 * list hides it.
	 */
	private FavoriteManager.FavoriteListener favoriteListener = new FavoriteManager.FavoriteListener() {
		@Override
		public void onSuccess(List<Tv> tvs) {
			if (tvs != null && tvs.size() > 0) {
				likeContainer.setVisibility(View.VISIBLE);
				tvList = tvs;
				tvAdapter = new TvListAdapter(getActivity().getApplicationContext(),
						tvs,true);
				horizonListView.setAdapter(tvAdapter);
			} else {
				likeContainer.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFail(int retCode, Integer resultCode, String errorMsg) {
			// The block is hidden only once the injected views exist; otherwise the failure is
			// just logged.
			if (horizonListView != null && likeLayout != null) {  //喜爱节目
				likeContainer.setVisibility(View.GONE);
			} else {
				Logs.e("view is not init");
			}

		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		System.out.println("HomePaperFragment的onCreateView被执行了");
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		// Fills every @ViewInject field from rootView. It must run before bindListeners,
		// refreshHomeData or any callback touches those views.
		ViewUtils.inject(this, rootView);
		context = getActivity();

        // A manager is fetched only while its field is null, so a recreated view reuses the
        // managers this fragment already holds.
        if(epgManager==null){
            epgManager = EpgManager.getInstance(getActivity());
        }
		/**
		 * 轮播首页
		 */
		if (bootImageManager == null) {
			bootImageManager = BootImageManager.getInstance(context);
		}
		bootImageListener = new BootImageManager.BootImageListener() {
			@Override
			public void onSuccess(String adPosition, String response, String count, List<ADInfo> AdInfoList) {
				// The boot image manager is shared, so answers for other ad positions reach this
				// listener too and are ignored.
				if (adPosition.equals("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE")) {
					if (slideShows == null) {
						slideShows = new ArrayList<>();
					}
					// Only ads with adType 1 and a non-empty picture link become slides. For
					// example, portal slides [A, B] and ads [X type 1, Y type 2, Z type 1] give
					// [X, Z, A, B]; Y is only logged.
					if (AdInfoList != null && AdInfoList.size() > 0) {
						List<SlideShow> adsSlideShow = new ArrayList<>();
						for (int i = 0; i < AdInfoList.size(); i++) {
							int adType = AdInfoList.get(i).getAdType();
							if (adType == 1) {
								currentSlide = new SlideShow();
								PictureRes pictureRes = AdInfoList.get(i).getPictureRes();
								if (pictureRes != null
										&& pictureRes.getPicLink() != null && !"".equals(pictureRes.getPicLink())) {
									currentSlide.setImageLink(pictureRes.getPicLink());
									currentSlide.setUrlLink(pictureRes.getUrlLink());
									currentSlide.setType("7");
									adsSlideShow.add(currentSlide);
								} else {
									Logs.i("PictureRes is null or PicLink is null");
								}
							} else {
								Logs.i("adType is:" + adType);
							}
						}
						slideShows.addAll(0,adsSlideShow);
					} else {
						Logs.i("AdInfoList is null");
					}
					// An empty list, from no slides and no usable ads, falls back to the pager's
					// default picture.
					if (slideShows != null && slideShows.size() > 0) {
						posterPager.setAds(slideShows);//更新显示
					}else{
						posterPager.showDefault();
					}
				}
			}

			// On an ad failure the slides already held are shown without ads. This branch does not
			// check the ad position.
			@Override
			public void onFail(Integer retCode, String adPosition, String errorMsg, String responseType) {
				if (slideShows != null && slideShows.size() > 0) {
					posterPager.setAds(slideShows);//更新显示
				}else{
					posterPager.showDefault();
				}
			}
		};
		bootImageManager.addListener(bootImageListener);

		// A loaded EPG map goes to the hot grid alongside the held channels. On error the grid is
		// still shown, with a null map.
		epgListener = new EpgManager.EpgListener() {
			@Override
			public void onEpgLoaded(TvGroup tvGroup, Map<String, List<Epg>> mapEpg) {
				if (hotChannels != null) {
					showHotChannels(hotChannels, mapEpg);
				} else {
					Logs.e("mHotList is null");
				}
			}

			@Override
			public void onEpgError(TvGroup tvGroup, int retCode, Integer resultCode, String errorMsg) {
				Logs.d("onHasAllTwoEpg datas is null  "+resultCode);
				showHotChannels(hotChannels, null);

			}
		};
		epgManager.addListener(epgListener);

		if (vodShowManager == null) {
			vodShowManager = VodShowManager.getInstance(getActivity());
		}

		if (hotChannelManager == null) {
			hotChannelManager = HotChannelManager.getInstance(getActivity());
		}
		// The listener is stored while it is registered so onDestroyView can remove the same
		// instance. Only retCode 1 counts as success; the channels are kept and the EPG request
		// follows.
		hotChannelManager.addListener(hotChannelListener = new HotChannelManager.HotChannelListener() {
			@Override
			public void onHotChannelsLoaded(int retCode, List<HotChannel> hotChannelList) {
				if (retCode == 1) {
					hotChannels = hotChannelList;
					TvGroup tvGroup = new TvGroup();
					tvGroup.setType(-1);
					epgManager.load(tvGroup); //加载节目列表数据

				} else {
					Logs.e("mHotList is null");
				}

			}
		});

		if (itemEventManager == null) {
			itemEventManager = ItemEventManager.getInstance(context);
		}
		// Each item event carries a type and its object, and showPlayRecord turns them into the
		// play record row.
		itemEventManager.addListener(itemEventListener = new ItemEventManager.ItemEventListener() {
			@Override
			public void onItemEvent(int type, Object obj) {
				showPlayRecord(type, obj);  //用于显示播放记录
			}
		});

		if (slideShowManager == null) {
			slideShowManager = SlideShowManager.getInstance(context);
		}
		// Both outcomes request the carousel ad, so the poster pager is set only in the ad
		// callback, whether slide shows loaded or not.
		slideShowListener = new SlideShowManager.SlideShowListener() {
			@Override
			public void onSlideShowsLoaded(List<SlideShow> slist) {
				setSlideShows(slist);
				bootImageManager.requestAd("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE", "0", "", "");
			}

			@Override
			public void onSlideShowsError(int retCode, Integer resultCode, String errorMsg) {
				setSlideShows(null);
				bootImageManager.requestAd("PANGEA_PHONE_HOMEPAGE_CAROUSEL_IMAGE", "0", "", "");
			}
		};
		slideShowManager.addListener(slideShowListener);

		vodShowManager.addListener(vodShowListener = new VodShowManager.VodShowListener() {
			@Override
			public void onVodShowsLoaded(int retCode, Map<String, List<VOD>> mapVod, List<String> typeTitles) {  //显示VOD的内容
				// Only retCode 1 rebuilds the rows; any other code leaves the rows already shown.
				// Each title in typeTitles yields one row in that order, and a title with no list
				// or an empty list is skipped.
				if (retCode == 1) {
					// 点播加载
						vodContainer.removeAllViews();
						for(int i = 0;i<typeTitles.size();i++){
							String k = typeTitles.get(i);
							List<VOD> list = mapVod.get(k);
							if(list!=null&&k!=null&&list.size()>0){
								VodShowItem vodShowItem = buildVodShowItem(k, list);
								vodContainer.addView(vodShowItem);
							}
						}


				}
			}
		});

		if (favoriteManager == null) {
			favoriteManager = FavoriteManager.getInstance(context);
		}
		favoriteManager.addListener(favoriteListener);
		// Click handlers are bound after injection, because each one is set on an injected view.
		bindListeners();

		// All listeners are registered above before this call, so any answer the loads deliver
		// finds its listener in place.
		refreshHomeData();  //获得喜爱节目代码有放在这个里面


		//微医院入口
		initHospitalEntry();

		Log.i("Fragments","homepaper");
		// Set again here so that the resume following this onCreateView skips its reload.
		skipNextResume = true;
		return rootView;
	}

	private void initHospitalEntry(){
		// With the switch off, only the hospital block is hidden. The divider keeps whatever
		// visibility the layout gives it.
		if (AppConfig.upgradeEnabled){  //微医院入口开关
			hospitalLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);

			smallHospitalImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With a current city known, the web page opens with that city as
					// hospitalCode. Otherwise region selection opens with type "1". Both hospital
					// images behave the same.
					if(((AppContext)getActivity().getApplication()).hasCurrentCity()){
						Intent intent = new Intent(getActivity(), JumpToWebViewActivity.class);
						intent.putExtra("titleName","微医院");
						intent.putExtra("hospitalCode", AppContext.currentCity);
						intent.putExtra("hospitalModel", 1);
						startActivity(intent);
					}else{
						Intent intent = new Intent(getActivity(), SelectRegionTypeActivity.class);
						intent.putExtra("type", "1");
						intent.putExtra("titleName","微医院");
						intent.putExtra("hospitalModel", 1);
						startActivity(intent);

					}
				}
			});

			hospitalVideoImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(((AppContext)getActivity().getApplication()).hasCurrentCity()){
						Intent intent = new Intent(getActivity(), JumpToWebViewActivity.class);
						intent.putExtra("titleName","微医院");
						intent.putExtra("hospitalCode", AppContext.currentCity);
						intent.putExtra("hospitalModel", 1);
						startActivity(intent);
					}else{
						Intent intent = new Intent(getActivity(), SelectRegionTypeActivity.class);
						intent.putExtra("type", "1");
						intent.putExtra("titleName","微医院");
						intent.putExtra("hospitalModel", 1);
						startActivity(intent);

					}
				}
			});
		}else{
			hospitalLayout.setVisibility(View.GONE);
		}

	}

	private void refreshHomeData(){
		// A missing or empty stored hint is shown as empty text.
		String name =SearchHintStore.getInstance(getActivity()).getHint();
		if(StrUtils.isEmpty(name)){
			name = "";
		}
		searchHintText.setText(name);

		// Each load answers through its listener. The hot channel and slide show answers each
		// start a further request, for EPG and for the carousel ad.
		favoriteManager.load();
		hotChannelManager.load();
		vodShowManager.load();   //这里调用了load(),所以在回调方法中，不能调用load(),否则死循环
		itemEventManager.load();
		slideShowManager.load();
	}

	@Override
	public void onResume() {

		// Later resumes reload, so favourites, play record and the other blocks reflect changes
		// made on other screens.
		if (skipNextResume) skipNextResume = false;
		else refreshHomeData();

		if (posterPager != null) {
			posterPager.startAutoPlay();
			Log.i("CGZ", "posterUI的OnResume被执行了!");
		}
		Log.i("CGZ","HomePagerFragment的OnResume被执行了!");
		super.onResume();

		// The page is tracked under its class name, so this call pairs with pageEnd in onPause.
		PageTracker.pageStart(getClass());
	}

	@Override
	public void onDestroyView() {
        // The managers are shared and outlive this view, so a listener left registered would keep
        // updating views that are gone. The last three listeners are set in every onCreateView and
        // are removed without a null check.
        if (bootImageManager!=null)bootImageManager.removeListener(bootImageListener);
        if (favoriteManager!=null)favoriteManager.removeListener(favoriteListener);
        if (epgManager!=null)epgManager.removeListener(epgListener);
        if (slideShowManager!=null) slideShowManager.removeListener(slideShowListener);
        hotChannelManager.removeListener(hotChannelListener);
        itemEventManager.removeListener(itemEventListener);
        vodShowManager.removeListener(vodShowListener);
		super.onDestroyView();
	}

	@Override
	public void onPause() {

		if (posterPager != null) {
			posterPager.stopAutoPlay();
		}

		super.onPause();

		PageTracker.pageEnd(getClass());
	}

	/**
	 * Builds one 点播 row. A cell click plays the VOD that cell's view carries under R.id.tag_first
	 * and does nothing when that tag is null.
	 */
	private  VodShowItem  buildVodShowItem(String name,List<VOD> vods ){
		VodShowItem vodShowItem = new VodShowItem(getActivity());
		VodGridAdapter adapter = new VodGridAdapter(vods,true);
		vodShowItem.getGridview().setAdapter(adapter);
		vodShowItem.getGridview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VOD vod= (VOD) view.getTag(R.id.tag_first);
				if(vod!=null){
					PlayerLauncher.getInstance(getActivity()).play(vod);
				}
			}
		});
		if(name!=null)vodShowItem.getParentName().setText(name);
		vodShowItem.getBtMore().setVisibility(View.INVISIBLE);  //影藏查看更多
        vodShowItem.getDevideLine().setVisibility(View.INVISIBLE);  //影藏 分割线
        return vodShowItem;
	}


	/**
	 * A null object hides the row. Type 2 expects a VOD and type 1 an Epg, and any other type
	 * hides the row. The object is kept as the row's tag, where the replay click reads it back.
	 */
	private void showPlayRecord(int type, Object obj){
		if(obj==null){
			playRecordLayout.setVisibility(View.GONE);
		}else{
			playType = type;
			if(type==2){ //点播
				VOD vod = (VOD) obj;
				playRecordLayout.setVisibility(View.VISIBLE);
				playRecordLayout.setTag(R.id.rl_home_playrecord_write,vod);
				String name = vod.getName();
				// The VOD break point is an int and is formatted with ":" as the separator.
				String bp = TimeUtil.formatTime( vod.getBreakPoint(), ":");
				playRecordName.setText( name);
				try{
					Log.e("msg",bp);
					playRecordTime.setText(bp);
				}catch(Exception e){
					e.printStackTrace();
				}

			}else if(type==1){  //直播
				// A live record carries an Epg and is shown by its event name.
				Epg vod = (Epg) obj;
				playRecordLayout.setVisibility(View.VISIBLE);
				playRecordLayout.setTag(R.id.rl_home_playrecord_write,vod);
				String name = vod.getEventName();
				String t = vod.getBreakPoint();
				playRecordName.setText(name);
				String bp=null;
				// The EPG break point is a string. It is formatted only when present and not empty,
				// otherwise the time text is set to null.
				if(t!=null&&!t.isEmpty())bp = TimeUtil.formatTime(Integer.parseInt(t), ":");
				try{
                    Log.e("msg",String.valueOf(t));
					playRecordTime.setText(bp);
				}catch(Exception e){
					e.printStackTrace();
				}

			}else{
				playRecordLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A null list leaves the grid as it was. Otherwise the list is recorded as shown and a new
	 * adapter is built, with a mapEpg that may be null.
	 */
	private void showHotChannels( List<HotChannel> hotChannelsList,Map<String, List<Epg>> mapEpg ){
		if(hotChannelsList!=null){
			shownHotChannels = hotChannelsList;
			hotEpgGrid.setAdapter(new HotChannelAdapter(getActivity(), hotChannelsList,
					mapEpg));
		}

		Log.i("LLK", "热点直播列表:" + hotChannelsList);
	}
	/**
	 * 点击事件
	 */
	private void bindListeners() {
		/**
		 * 轮播 事件
		 */
		posterPager.setOnSelectPosterListener(new AutoViewPager.OnSelectPosterListener() {
			@Override
			public void onSelectPoster(SlideShow slideShow) {
				// Poster types: "4" plays a VOD only while vodSwitchEnabled; "5" plays a channel
				// whose id is parsed from the slide id; "0" and "-1" do nothing; "7", the ad
				// slides built above, opens the ad page when the link is not empty.
				if (slideShow != null) {
					String type = slideShow.getType();
					if ("4".equals(type)&& AppConfig.vodSwitchEnabled) {
						VOD vod = new VOD();
						vod.setContentID(slideShow.getId());
						vod.setName(slideShow.getName());
						PlayerLauncher.getInstance(getActivity()).play(vod);
					} else if ("5".equals(type)) {
						Tv tv = new Tv();
						tv.setId(Integer.parseInt(slideShow.getId()));
						tv.setName(slideShow.getName());
						PlayerLauncher.getInstance(getActivity()).play(tv);
						// Group type -5 is set for channels started from the home page here, in
						// the favourites row, the hot grid and the play record replay.
						PlayerSettings2.setGroupType(-5);
					} else if ("0".equals(type)) {
						Logs.i("image,clickable is false");
					} else if ("-1".equals(type)) {
						// 不处理
					}else if("7".equals(type)){
						String urlWap = slideShow.getUrlLink();
						if(urlWap!=null&&!"".equals(urlWap)){
							Intent intent = new Intent(context, AdvertisementJumpPageActivity.class);
							intent.putExtra("urlLink",slideShow.getUrlLink());
							startActivity(intent);
						}else{
							Logs.i("ad Link Url is null"+slideShow.toString());
						}

					} else {
						Logs.e("un deal type = "+type);
					}

				}
			}

		});

		searchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), WholeSearchActivity.class);
				startActivity(intent);
			}
		});

		// Replays the record stored in the row's tag. A VOD plays directly, while an Epg first
		// sets group type -5 and marks the play as coming from the play record.
		testLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Object obj = playRecordLayout.getTag(R.id.rl_home_playrecord_write);
				if(obj!=null){
					if(obj instanceof VOD ){
						VOD vod = (VOD) obj;
						PlayerLauncher.getInstance(getActivity()).play(vod);
					}else if(obj instanceof Epg){
						PlayerSettings2.setGroupType(-5);
						PlayerSettings2.setFromPlayRecord(true);
						Epg epg = (Epg) obj;
						PlayerLauncher.getInstance(getActivity()).play(epg);
					}else{
						Logs.e("obj is undeal class: "+obj.getClass());
					}
				}else{
					Logs.e("obj is null");
				}
			}
		});

		// Opens the full play record page, passing the type of the record shown here.
		testLayoutInner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), PlayingRecordActivity.class);
				intent.putExtra("lastPlayType",playType);
				startActivity(intent);
			}
		});

        /**
         * 直播节目事件
         */
        horizonListView.setOnItemClickListener(new View.OnClickListener() {
            // Counts the clicks that ClickUtils.isFastClick rejected, for the log only. It resets
            // to 0 whenever a click goes through.
            int clickCount;
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    clickCount=0;
                    if(tvList!=null){
                        // The clicked view's id serves as the position in tvList. The size check
                        // keeps an id at or above the list's size from indexing past the end.
                        if(tvList.size()>view.getId()){
                            PlayerSettings2.setGroupType(-5);
                            PlayerLauncher.getInstance(getActivity()).play(tvList.get(view.getId()));
                        }else{
                            Logs.w("(size:position)=("+tvList.size()+":"+view.getId()+")");
                        }
                    }else{
                        Logs.w("tvList is null");
                    }

                } else {
                    Logs.w("is FastClick +"+(++clickCount));
                }
            }
        });
		hotEpgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The click plays only when ClickUtils.isFastClick returns true; otherwise it is
                // only logged.
                if((ClickUtils.isFastClick())){
                    Logs.i("点击首页直播tv时间："+ TimeUtil.now());
                    // position indexes shownHotChannels, the same list the grid adapter was built from
                    // in showHotChannels.
                    HotChannel hotChannel= shownHotChannels.get(position);
                    Tv tv = new Tv();
                    tv.setId(hotChannel.getServiceID());
                    tv.setName(hotChannel.getServiceName());
                    PlayerLauncher.getInstance(getActivity()).play(tv);
                    PlayerSettings2.setGroupType(-5);
                }else{
                    Logs.e("ButtonUtils.isFastDoubleClick() is false");
                }
			}
		});

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

    /**
     * Assigned in onCreateView when each is registered, and read in onDestroyView to unregister
     * them.
     */
    private SlideShowManager.SlideShowListener slideShowListener;
    private HotChannelManager.HotChannelListener hotChannelListener;
    private ItemEventManager.ItemEventListener itemEventListener;
    private VodShowManager.VodShowListener vodShowListener;

}
