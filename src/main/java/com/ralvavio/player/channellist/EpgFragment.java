/*
 * Shows the guide of the channel in PlayerSettings2 for a strip of seven days centred on today by
 * the portal clock, loading each day through EpgListManager. onCreateView injects the views,
 * builds the strip and registers the fragment with EpgListManager, BootImageManager and five
 * dispatchers. onDestroy undoes each of these and clears the handler, so the two must stay paired.
 * A day is loaded when a date is tapped, when an EPG request names a date, or, for today, when a
 * live channel starts. Row taps book or unbook only flag-3 programmes.
 */
package com.ralvavio.player.channellist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.BootImageManager;
import com.ralvavio.formwork.controller.EpgListManager;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.player.adapter.EpgAdapter;
import com.ralvavio.player.adapter.PlaybillDateAdapter;
import com.ralvavio.player.bean.EpgDay;
import com.ralvavio.player.callback.HandlerManager;
import com.ralvavio.player.callback.PlayAuthManager;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.player.control.manager.PlayerRefresher;
import com.ralvavio.player.control.observer.ActionListener;
import com.ralvavio.player.control.observer.ActionManager;
import com.ralvavio.player.control.observer.AdManager;
import com.ralvavio.player.control.observer.AdMenuListener;
import com.ralvavio.player.control.observer.AdPlayObservable;
import com.ralvavio.player.control.observer.EpgRequestDispatcher;
import com.ralvavio.player.control.observer.EpgRequestListener;
import com.ralvavio.player.control.observer.EventBus;
import com.ralvavio.player.control.observer.GuideRefreshListener;
import com.ralvavio.player.control.observer.PlayDispatcher;
import com.ralvavio.player.control.observer.PlayerListener;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.player.model.ListItem;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.view.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The playing channel's programme guide (the items panel of the full-screen player): a strip of
 * DAY_COUNT days with today in the middle, and the chosen day's programmes from EpgListManager.
 * A past programme plays as lookback, the one on now plays live, a future one is booked or
 * unbooked.
 */
public class EpgFragment extends Fragment implements View.OnClickListener, ActionListener, AdMenuListener,
		GuideRefreshListener, EpgRequestListener, PlayerListener {

	/** Three days back, today, three days ahead; index TODAY is today. */
	static final int DAY_COUNT = 7;
	/**
	 * Index of today in days and in the date adapter; initDays starts TODAY days back so the
	 * middle entry is today. With TODAY 3 and DAY_COUNT 7, a run on a Wednesday covers Sunday to
	 * the next Saturday.
	 */
	static final int TODAY = 3;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, which runs from 0 for Sunday to 6 for Saturday.
	 */
	private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	@ViewInject(R.id.online_player_playbill_listview)
	AdapterView<ListAdapter> dateListView;

	@ViewInject(R.id.online_playbill_programListView)
	ListView listView;

	@ViewInject(R.id.online_playbill_no_data_relativelayout)
	View emptyView;

	@ViewInject(R.id.online_playbill_ad_relativeLayout)
	View adView;

	@ViewInject(R.id.online_playbill_ad_imageview)
	ImageView adImageView;

	@ViewInject(R.id.online_playbill_ad_close_imageview)
	ImageView adCloseView;

	@ViewInject(R.id.online_playbill_loading)
	ProgressBar loadingView;

	/**
	 * onEpgItemClick reads rows from this list by position, so it has to hold the rows the adapter
	 * shows.
	 */
	List<Epg> epgList;

	EpgAdapter adapter;

	/** The guide range of the viewing data; nothing collects it. */
	GuideRange rangeView;

	/**
	 * A click on the ad view opens this link when it is not blank; the close button only hides the
	 * ad.
	 */
	String adUrlLink;

	/**
	 * Set by findScrollPosition and applied by scrollToCurrentEpg; 0 when no row matches.
	 */
	private int scrollPosition = 0;

	private List<EpgDay> days;

	private PlaybillDateAdapter dateAdapter;

	private EpgListManager epgListManager;

	private EpgListManager.EpgListListener epgListener;

	private BootImageManager adManager;

	private BootImageManager.BootImageListener adListener;

	/**
	 * onDestroy removes every pending message, so no delayed message runs after the fragment is
	 * gone.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MessageHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(layoutId(), container, false);
		// Must run before initDays and the listener set-up, which use the injected views.
		ViewUtils.inject(this, view);
		initDays();
		listView.setOnItemClickListener(new EpgItemClickListener(this));
		adView.setOnClickListener(this);
		adCloseView.setOnClickListener(this);
		epgListManager = EpgListManager.getInstance(getActivity());
		epgListener = new EpgLoadCallback(this);
		epgListManager.addListener(epgListener);
		adManager = BootImageManager.getInstance(getActivity());
		adListener = new AdListener(this);
		adManager.addListener(adListener);
		ActionManager.getInstance().register(this);
		AdManager.getInstance().register(this);
		PlayerRefresher.getInstance().register(this);
		EpgRequestDispatcher.getInstance().register(this);
		PlayDispatcher.getInstance().register(this);
		return view;
	}

	/**
	 * Subclasses return another layout here; the ViewInject fields are filled from it, so it must
	 * contain each of their ids.
	 */
	int layoutId() {
		return R.layout.online_player_playbill;
	}

	/** The day strip; the days are kept in PlayerSettings2 for the controls. */
	private void initDays() {
		days = new ArrayList<EpgDay>();
		Calendar day = Calendar.getInstance();
		// Starts from TimeUtil.now so the strip follows the portal's date, not the device clock.
		day.setTimeInMillis(TimeUtil.now());
		// add on DAY_OF_MONTH carries across month and year ends.
		day.add(Calendar.DAY_OF_MONTH, -TODAY);
		for (int i = 0; i < DAY_COUNT; i++) {
			EpgDay epgDay = new EpgDay();
			String date = DateUtils2.format(day.getTime(), "yyyy-MM-dd");
			epgDay.setDate(date);
			// loadDay and onEpgRequest use the yyyy-MM-dd date; the title shows only MM-dd.
			epgDay.setRecordDate(date);
			epgDay.setTitle(DateUtils2.format(day.getTime(), "MM-dd"));
			epgDay.setSubtitle(i == TODAY ? "今天" : WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
			days.add(epgDay);
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		// The adapter gets a new ArrayList, so its list is separate from days while the EpgDay
		// objects are shared.
		PlayerSettings2.setEpgDays(days);
		dateAdapter = new PlaybillDateAdapter(getActivity(), new ArrayList<ListItem>(days));
		dateAdapter.setSelectedPosition(TODAY);
		dateListView.setAdapter(dateAdapter);
		dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection is set before the load so the strip marks the tapped day at once.
				dateAdapter.setSelectedPosition(position);
				dateAdapter.notifyDataSetChanged();
				loadDay(days.get(position).getDate());
			}
		});
	}

	/** Asks the playing channel's guide of that day. */
	private void loadDay(String date) {
		Tv tv = PlayerSettings2.getCurrentTv();
		// Without a playing channel or a date, nothing is requested.
		if (tv != null && date != null) {
			handler.sendEmptyMessage(2);
			epgListManager.loadEpgList(tv, date);
		}
	}

	/** The row to show first: the programme playing, else the one on now. */
	void findScrollPosition(List<Epg> list, String date) {
		// Rows are scanned in order: a row whose id equals the playing programme's id wins at
		// once; otherwise the last row with flag 2 is kept. For flags [1,2,3] with no id match the
		// result is 1; with an id match at row 2 it is 2.
		scrollPosition = 0;
		for (int i = 0; i < list.size(); i++) {
			Epg epg = list.get(i);
			if (epg.getId() != null && epg.getId().equals(PlayerSettings2.getCurrentEpgId())) {
				scrollPosition = i;
				return;
			}
			if (epg.getFlag() == 2) {
				scrollPosition = i;
			}
		}
	}

	void scrollToCurrentEpg() {
		// Also hides the loading bar, so this call ends a load.
		hideLoading();
		listView.setSelection(scrollPosition);
	}

	void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	/** The panel's ad, when ads are on. */
	void loadAds() {
		// Requested only while AppConfig.portalDebugEnabled is on.
		if (AppConfig.portalDebugEnabled) {
			adManager.requestAd("PANGEA_PHONE_LIVE_PLAYER_MENU", "1", PlayerSettings2.getCurrentTvId(),
					PlayerSettings2.getCurrentEpgId());
		}
	}

	void showAdImage(String url) {
		ImageLoader.getInstance().displayImage(url, adImageView);
		// The close button appears only once an image has been requested.
		adCloseView.setVisibility(View.VISIBLE);
	}

	/** A past programme: plays it as lookback; the next ones follow from this list. */
	void updatePlayNextStatus(List<Epg> list, int position) {
		// Both play methods follow the same order: post -2, record the index in PlayerSettings2,
		// ask for authorisation, then redraw the rows.
		EventBus.getInstance().post(-2);
		PlayerSettings2.setEpgIndex(position);
		PlayAuthManager.getInstance(getActivity()).authorizeLookback(true, list.get(position));
		adapter.notifyDataSetChanged();
	}

	/** The programme on now: back to the live channel. */
	void playLookback(List<Epg> list, int position) {
		EventBus.getInstance().post(-2);
		// Unlike updatePlayNextStatus, this stores the programme as current and authorises the
		// channel instead of the programme.
		PlayerSettings2.setCurrentEpg(list.get(position));
		PlayerSettings2.setEpgIndex(position);
		PlayAuthManager.getInstance(getActivity()).authorizeLivePlay(true, PlayerSettings2.getCurrentTv());
		adapter.notifyDataSetChanged();
	}

	/** A future programme: books it, or unbooks it when booked (on the device for guests). */
	void onEpgItemClick(int position, View view) {
		Epg epg = epgList.get(position);
		// Only flag-3 rows act; a tap on any other row ends here.
		if (epg.getFlag() != 3) {
			return;
		}
		ImageView button = (ImageView) view.findViewById(R.id.playbill_flag_imageview);
		String channelName = PlayerSettings2.getChannelName();
		// Builds a start from the row's date and its HH:mm start, so a start of 20:30 becomes
		// "<date> 20:30:00".
		String startTime = epg.getDate() + " " + epg.getStartTime() + ":00";
		// LoginSettings decides between add and delete for signed-in users too.
		boolean booked = LoginSettings.getInstance(getActivity()).isBooked(epg.getId());
		// Signed-in users book on the server; the listeners get the button and the record data to
		// use when the answer arrives.
		if (LoginManager.getInstance(getActivity()).isUser()) {
			if (booked) {
				NetOrderManager.getInstance(getActivity()).deleteEventReserve(epg.getId(), 5000, 5000,
						new CancelOrderListener(this, epg, channelName, startTime, button));
			} else {
				NetOrderManager.getInstance(getActivity()).addEventReserve(epg.getId(), 5000, 5000,
						new OrderListener(this, epg, channelName, startTime, button));
			}
		} else if (AppConfig.logEnabled) {
			if (booked) {
				// The record is rebuilt from the row, so removeOrder gets a new object with the
				// same fields as the one that was added.
				LoginSettings.getInstance(getActivity()).removeOrder(checkOrderIsExist(epg, channelName, startTime));
				button.setImageResource(R.drawable.btn_order);
				showToast("已取消预约");
			} else {
				LoginSettings.getInstance(getActivity()).addOrder(checkOrderIsExist(epg, channelName, startTime));
				button.setImageResource(R.drawable.btn_already_order);
				showToast("预约成功！");
			}
		} else {
			showToast(getResources().getString(R.string.nologin_toast));
		}
	}

	/** The booking record kept on the device: the programme with its channel and start. */
	Epg checkOrderIsExist(Epg epg, String channelName, String startTime) {
		Epg order = new Epg();
		order.setId(epg.getId());
		order.setEventName(epg.getEventName());
		order.setServiceID(epg.getServiceID());
		// Falls back to the playing channel's name when the programme carries none.
		order.setServiceName(TextUtils.isEmpty(epg.getServiceName()) ? channelName : epg.getServiceName());
		order.setStartTime(startTime);
		// Builds the end the same way as the start: date, HH:mm end and ":00".
		order.setEndTime(epg.getDate() + " " + epg.getEndTime() + ":00");
		order.setImageLink(epg.getImageLink());
		return order;
	}

	void showToast(String text) {
		// Callbacks can arrive after the fragment has left its activity; the toast is then
		// dropped.
		if (getActivity() != null) {
			ToastUtil.showShortToast(getActivity(), text);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == adCloseView) {
			adView.setVisibility(View.GONE);
		} else if (adUrlLink != null && !TextUtils.isEmpty(adUrlLink)) {
			AdPlayObservable.getInstance().setAdLink(true, adUrlLink.trim());
		}
	}

	/** The panel was opened: it hides itself unless touched. */
	@Override
	public void onPlayerEvent(int panel) {
		if (panel == 1) {
			HandlerManager.getInstance(getActivity()).scheduleMessage(handler, 12);
		}
	}

	@Override
	public void onAdVisibilityEvent(int panel) {
		if (panel == 2) {
			handler.sendEmptyMessage(3);
		}
	}

	@Override
	public void onRefresh(boolean full, int type, Tv tv, Epg epg) {
		// Refresh events that come before any adapter exists are ignored.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onEpgRequest(int type, String date) {
		// Every day whose date matches is selected. The date is then loaded even if no day
		// matched, so a date outside the strip still loads and the selection stays as it was.
		for (int i = 0; i < days.size(); i++) {
			if (days.get(i).getDate().equals(date)) {
				dateAdapter.setSelectedPosition(i);
				dateAdapter.notifyDataSetChanged();
			}
		}
		loadDay(date);
	}

	/** A live channel starts: its guide of today. */
	@Override
	public void onPlayStateChanged(boolean full, int type, Tv tv, Epg epg, VOD vod, int position) {
		// Only type 1 with a channel resets to today; other play types keep the selected day.
		if (type == 1 && tv != null) {
			dateAdapter.setSelectedPosition(TODAY);
			dateAdapter.notifyDataSetChanged();
			loadDay(days.get(TODAY).getDate());
		}
	}

	@Override
	public void onVodStateChanged(boolean full, int type, VOD vod, int position) {
	}

	@Override
	public void onDestroy() {
		// Undoes each registration made in onCreateView; clearing the handler's queue also drops a
		// pending message 12 scheduled by onPlayerEvent.
		epgListManager.removeListener(epgListener);
		adManager.removeListener(adListener);
		ActionManager.getInstance().unregister(this);
		AdManager.getInstance().unregister(this);
		PlayerRefresher.getInstance().unregister(this);
		EpgRequestDispatcher.getInstance().unregister(this);
		PlayDispatcher.getInstance().unregister(this);
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/** The guide range reported with the viewing data. */
	static class GuideRange {
		String range;

		void setETRANGE(String range) {
			this.range = range;
		}
	}
}
