/*
 * Recommendation home tab. onCreateView injects the views, then registers listener adapters with
 * three managers (boot image, item event and slide show), fills the six entry icons and loads
 * data. Each later onResume reloads the data; the first one after view creation skips it because
 * onCreateView has just loaded. onResume and onPause start and stop the poster auto-play, and
 * onDestroyView removes the same listener instances. showPlayRecord is package-visible so those
 * listener adapters can show or hide the last play record. The icons route to different screens
 * depending on whether a current city is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.ItemEventManager;
import com.ralvavio.formwork.controller.SlideShowManager;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.HospitalVideoActivity;
import com.ralvavio.formwork.ui.activity.JumpToWebViewActivity;
import com.ralvavio.formwork.ui.activity.LiveFirstPager;
import com.ralvavio.formwork.ui.activity.SelectRegionTypeActivity;
import com.ralvavio.formwork.ui.activity.VodFirstPager;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.utils.SearchHintStore;
import com.ralvavio.utils.StrUtils;
import com.ralvavio.view.AutoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐页面UI
 * 
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

	@ViewInject(R.id.posterUI)
	AutoViewPager posterPager;
	
	@ViewInject(R.id.tv_home_return_textname)
	TextView textName;
	@ViewInject(R.id.tv_home_return_time)
	TextView time;
	@ViewInject(R.id.rl_home_playrecord_write)
	RelativeLayout playRecordLayout;
	
	@ViewInject(R.id.ln_lntext_test)
	LinearLayout textLayout;
	@ViewInject(R.id.ln_lntext_test_in)
	LinearLayout textInLayout;
	
	@ViewInject(R.id.ln_search_so)
	private LinearLayout searchLayout;

	@ViewInject(R.id.tv_search_default_key)
	private TextView defaultKeyText;

	@ViewInject(R.id.icon_01)
	private View icon1;
	@ViewInject(R.id.icon_02)
	private View icon2;
	@ViewInject(R.id.icon_03)
	private View icon3;
	@ViewInject(R.id.icon_04)
	private View icon4;
	@ViewInject(R.id.icon_05)
	private View icon5;
	@ViewInject(R.id.icon_06)
	private View icon6;

	// 广告
	private SlideShowManager homeManager;
	private SlideShowManager.SlideShowListener homeListener;

	// 海报
	private ItemEventManager posterManager;
	/**
	 * The listener instances are kept in fields so that onDestroyView can remove exactly the
	 * objects that were added.
	 */
	private ItemEventForwarder posterListener;

	Context context;
	/**
	 * Holds the last record type passed to showPlayRecord with a non-null record: 1 for an Epg, 2
	 * for a VOD.
	 */
	int type;
	BootImageManager adManager;
	private BootImageManager.BootImageListener adListener;
	// 推荐页面海报的集合
	List<SlideShow> slideShows;
	// 推荐海报的item对象
	SlideShow slideShow;

	/**
	 * Stops onResume from loading twice right after onCreateView, which has already called
	 * refreshData.
	 */
	private boolean firstResume = true;
	
	/**
	 * 获取推荐页面海报的集合
	 */
	public List<SlideShow> getSlideShows() {
		return slideShows;
	}

	/**
	 * 设置推荐页面海报的集合
	 */
	public void setSlideShows(List<SlideShow> slideShows) {

		this.slideShows = slideShows;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.pingju_fragment_home, container,
				false);
		// Order matters here: injection must come before anything that uses the views.
		// initManagers must run before refreshData, which calls load on the poster and slide-show
		// managers.
		ViewUtils.inject(this, view);

		// 初始化管理者(广告、海报、等等)
		initManagers();
		// 初始化监听器(广告、海报、等等)
		initListeners();
		// 初始化首页图标
		initIcons();
		// 刷新数据(广告、海报、等等)
		refreshData();

		// Reset on each view creation, so a view rebuilt from the back stack also skips its first
		// reload.
		firstResume = true;
		
		return view;
	}

	private void initIcons() {
		// The icons are indexed 0 to 5 in the same order as the drawables in iconres.
		List<View> icons = new ArrayList<View>();
		// 粗暴的填充
		icons.add(0, icon1);
		icons.add(1, icon2);
		icons.add(2, icon3);
		icons.add(3, icon4);
		icons.add(4, icon5);
		icons.add(5, icon6);
		
		int[] iconres = new int[] { R.drawable.icon_1, 
				R.drawable.icon_2, R.drawable.icon_3, R.drawable.icon_4,
				R.drawable.icon_5, R.drawable.icon_6 };
		
		int size = icons.size(); 
		for (int i = 0; i < size; i++) {
			// The bottom line is shown on every icon, since i is always below size inside the
			// loop. The right line is shown only where (i + 1) % 2 == 1, that is i = 0, 2 and 4
			// (icon_01, icon_03 and icon_05).
			View view = icons.get(i);
			// 绘制底线
			if (i < size) {
				view.findViewById(R.id.icon_bottom_line).setVisibility(
						View.VISIBLE);
			}
			// 绘制右线
			if ((i + 1) % 2 == 1) {
				// 绘制左右侧的右线(奇数)
				view.findViewById(R.id.icon_right_line).setVisibility(
						View.VISIBLE);
			}

			((ImageView) view.findViewById(R.id.icon_show))
					.setImageResource(iconres[i]);
		}
	}

	/**
	 * 初始化管理者(广告、海报、等等)
	 */
	private void initManagers() {

		// The managers are kept across view rebuilds of the same fragment, but a new listener is
		// created and added each time; onDestroyView removes the previous one.
		context = getActivity();

		if (adManager == null) {
			adManager = BootImageManager.getInstance(context);
		}
		
		// 广告跳转页面监听器
		adListener = new CarouselAdListener(this);
		// 设置 广告 跳转监听
		adManager.addListener(adListener);

		// 得到海报管理器
		if (posterManager == null) {
			posterManager = ItemEventManager.getInstance(context);
		}

		// 设置 海报 直接跳转监听
		posterListener = new ItemEventForwarder(this);
		posterManager.addListener(posterListener);
		
		// 获取广告图
		if (homeManager == null) {
			homeManager = SlideShowManager.getInstance(context);
		}
		

		// 直播广告监听器
		homeListener = new SlideShowLoadListener(this);
		// 设置广告管理类的 - 加载完成监听
		homeManager.addListener(homeListener);

	}

	/**
	 * 刷新数据(广告、海报、等等)
	 */
	private void refreshData() {

		// 刷新默认搜索信息
		String defaultKey = SearchHintStore.getInstance(getActivity()).getDefaultKey();
		// A missing or empty default search key becomes an empty string before it reaches the
		// TextView.
		if (StrUtils.isEmpty(defaultKey)) {
			defaultKey = "";
		}
		defaultKeyText.setText(defaultKey);

		// 刷新海报信息
		posterManager.load();

		// 刷新广告信息
		homeManager.load();
	}

	/**
	 * 页面开始显示时
	 */
	@Override
	public void onResume() {
		// On a first resume after onCreateView the flag is only cleared. On any later resume, for
		// example back from a pushed activity, everything is reloaded.
		if (firstResume) {
			firstResume = false;
		} else {
			refreshData();
		}

		// Auto-play is started on each resume and stopped in onPause, so the posters scroll only
		// while the page is visible.
		if (posterPager != null) {
			posterPager.startAutoPlay();
			Log.i("CGZ", "posterUI的OnResume被执行了!");
		}
		
		Log.i("CGZ", "HomePagerFragment的OnResume被执行了!");
		super.onResume();

		// Paired with onPageEnd in onPause. Both pass the class as the page key.
		PageTracker.onPageStart(getClass());
	}
	
	@Override
	public void onDestroyView() {
		//删除广告监听
		if (adManager != null) {
			// Each removal is guarded because the manager fields can be null if the view was never
			// created.
			adManager.removeListener(adListener);
		}
		// 删除监听(广告加载成功后监听)
		if (homeManager != null) {
			homeManager.removeListener(homeListener);
		}
		if (posterManager != null) {
			posterManager.removeListener(posterListener);
		}
		super.onDestroyView();
	}

	/**
	 * 页面隐藏时
	 */
	@Override
	public void onPause() {

		if (posterPager != null) {
			// 中止海报循环滚动
			posterPager.stopAutoPlay();
		}

		super.onPause();

		PageTracker.onPageEnd(getClass());
	}

	/**
	 * 显示播放记录
	 * 
	 * @param type 2 点播, 1 节目单
	 * @param obj 播放记录, 为空时隐藏
	 */
	void showPlayRecord(int type, Object obj) {
		// A null record hides the row and leaves the previous type unchanged.
		if (obj == null) {
			playRecordLayout.setVisibility(View.GONE);
		} else {

			this.type = type;

			if (type == 2) {

				// 截取数据
				VOD VOD = (VOD) obj;

				playRecordLayout.setVisibility(View.VISIBLE);
				// 绑定数据
				playRecordLayout.setTag(R.id.rl_home_playrecord_write, VOD);

				String text = VOD.getName();
				// For a VOD, the breakpoint is passed straight to TimeUtil.formatTime with ":" as
				// the separator.
				String timeString = TimeUtil.formatTime(VOD.getBreakPoint(), ":");
				textName.setText(text);
				try {
					Log.e("msg", timeString);
					time.setText(timeString);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (type == 1) {

				// 截取数据
				Epg epg = (Epg) obj;

				playRecordLayout.setVisibility(View.VISIBLE);
				// 绑定数据
				playRecordLayout.setTag(R.id.rl_home_playrecord_write, epg);

				String text = epg.getEventName();
				String breakPoint = epg.getBreakPoint();
				textName.setText(text);
				String timeText = null;
				// Epg keeps the breakpoint as a string that must be numeric. A null or empty
				// breakpoint leaves the time text null.
				if (breakPoint != null && !breakPoint.isEmpty()) {
					// A non-numeric breakpoint throws NumberFormatException here. This is outside
					// the try below, so the exception goes to the caller.
					timeText = TimeUtil.formatTime(
							Integer.parseInt(breakPoint), ":");
				}

				try {
					time.setText(timeText);
					Log.e("msg", String.valueOf(breakPoint));
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Any type other than 1 or 2 hides the row, although this.type has already been
				// set to it.
				playRecordLayout.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * 初始化事件(搜索框的点击事件)
	 */
	private void initListeners() {
		// 海报点击监听器
		posterPager.setOnSelectPosterListener(new SlideClickListener(this));
		// 搜索跳转监听器
		searchLayout.setOnClickListener(new SearchClickListener(this));
		// 播放记录跳转监听器
		textLayout.setOnClickListener(new PlayRecordClickListener(this));

		// The outer text row and the inner row each get their own record listener.
		textInLayout.setOnClickListener(new PlayingRecordOpenListener(this));

		icon1.setOnClickListener(this);
		icon2.setOnClickListener(this);
		icon3.setOnClickListener(this);
		icon4.setOnClickListener(this);
		icon5.setOnClickListener(this);
		icon6.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// The city is checked on each click, so a city chosen later takes effect without
		// rebuilding the fragment.
		boolean hasCity = ((AppContext) getActivity().getApplication())
				.hasCurrentCity();

		Intent intent = null;
		//如果有城市则直接进入相应页面
	
		switch (v.getId()) {
		case R.id.icon_01:
			intent = createIntent(hasCity, 1);
			break;
		case R.id.icon_02:
			intent = createIntent(hasCity, 2);
			break;
		// icon_03 and icon_04 open the live and VOD pages directly, whether or not a city is set.
		case R.id.icon_03:

			intent = new Intent(getActivity(), LiveFirstPager.class);

			break;

		case R.id.icon_04:

			intent = new Intent(getActivity(), VodFirstPager.class);

			break;

		case R.id.icon_05:

			intent = createIntent(hasCity, 5);
			break;

		case R.id.icon_06:
			intent = createIntent(hasCity, 6);
			break;
		}
		// The intent comes from the icon that was clicked. Only the six icon ids register this
		// listener.
		startActivity(intent);
	}

	private Intent createIntent(boolean hasCity, int model) {
		Intent intent;
		// With a city, model 6 opens the hospital video screen and the others open the web view,
		// each carrying the current city as hospitalCode. Without a city, every model first opens
		// region selection.
		if (hasCity) {
			if (model == 6) {
				intent = new Intent(getActivity(), HospitalVideoActivity.class);
			} else {
				intent = new Intent(getActivity(), JumpToWebViewActivity.class);
			}
			intent.putExtra("hospitalCode", AppContext.currentCity);
		} else {
			intent = new Intent(getActivity(), SelectRegionTypeActivity.class);
		}

		// Example: model 2 gives type "1", the title 出诊专家 and hospitalModel 2. Model 6 gives type
		// "2" and its title, with no hospitalModel extra.
		String type = "";
		switch (model) {
		case 1:
			type = "1";
			intent.putExtra("titleName", "医院特色");
			intent.putExtra("hospitalModel", model);

			break;
		case 2:
			type = "1";
			intent.putExtra("titleName", "出诊专家");
			intent.putExtra("hospitalModel", model);

			break;
		case 5:
			type = "1";
			intent.putExtra("titleName", "就诊助手");
			intent.putExtra("hospitalModel", model);

			break;
		case 6:
			type = "2";
			intent.putExtra("titleName", "健康讲座");
			break;

		default:
			type = "1";
			break;
		}
		intent.putExtra("type", type);
		return intent;
	}
}
