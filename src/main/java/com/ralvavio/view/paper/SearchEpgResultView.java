/*
 * Renders program-guide search results as a scrolling column of day cards, each holding one block
 * per channel with that channel's programs. setData walks the day entries, and fillDayItem fills
 * the date, the weekday and a list per channel. Each list gets an EpgAdapter given the device time
 * shifted by the offset from setTimeLong. Booking and cancelling go to the server for a logged-in
 * user and to local storage otherwise, and the local path then notifies both the row adapter and
 * the optional LiveVodPagerAdapter.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.EpgAdapter;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.LoginManager;
import com.ralvavio.service.net.impl.NetOrderManager;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.LoginSettings;
import com.ralvavio.view.EpgResultSubItem;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.SearchEpgResultItem;
import com.ralvavio.view.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchEpgResultView extends LinearLayout{

    private ScrollView scrollView;
    private LoadingDate loadingView;
    private LinearLayout resultContainer;

    Epg selectedEpg;
    String keywordText;
    String dateText;

    private LiveVodPagerAdapter adapter;
    private final int STATE_EMPTY = 4;

    Context context;
    Handler handler = new ReminderHandler(this);

    /** 当前时间的偏移量 */
    private long timeOffset;
    /** 用户是否已登录 */
    private boolean loggedIn;
    
    public SearchEpgResultView(Context context){
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.search_epg_fragment, this);
        loadingView = (LoadingDate) view.findViewById(R.id.epg_loading);
        scrollView = (ScrollView) view.findViewById(R.id.sv_epg_result);
        resultContainer = (LinearLayout) view.findViewById(R.id.ll_epg_result);
    }

    public void setData(LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> pager) {
        // Old cards are cleared first so repeated calls replace the results rather than append to
        // them.
        resultContainer.removeAllViews();

        // A null or empty map shows the no-result picture and text in place of any cards.
        if (pager == null || pager.size() <= 0) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.showEmpty(R.drawable.no_search_result, context.getString(R.string.no_live_result));
            return;
        }
        loadingView.setVisibility(View.GONE);

        List<Map.Entry<String, LinkedHashMap<Tv, List<Epg>>>> resultList = new ArrayList<Map.Entry<String, LinkedHashMap<Tv, List<Epg>>>>(
                pager.entrySet());
        // Walks the entries from last to first, so days appear in reverse of the map's insertion
        // order: keys inserted as day1, day2, day3 read day3, day2, day1 down the column.
        for (int i = resultList.size() - 1; i >= 0; i--) {// 循环天数
            Map.Entry<String, LinkedHashMap<Tv, List<Epg>>> entry = resultList.get(i);
            SearchEpgResultItem item = new SearchEpgResultItem(context);
            fillDayItem(item, entry);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first card added, which comes from the last entry, gets a 2-pixel top margin;
            // every later card gets 10.
            if (i == resultList.size() - 1) {
                params.setMargins(0, 2, 0, 0);
                resultContainer.addView(item, params);
            } else {
                params.setMargins(0, 10, 0, 0);
                resultContainer.addView(item, params);
            }

        }
    }

    private void fillDayItem(SearchEpgResultItem item, Map.Entry<String, LinkedHashMap<Tv, List<Epg>>> entry) {
        String dayText = entry.getKey();
        LinkedHashMap<Tv, List<Epg>> result = entry.getValue();

        // Keys are expected as yyyy-MM-dd and shown again as month and day with Chinese suffixes;
        // a key that fails to parse gives a null date, and the weekday label then stays empty.
        Date date = DateUtils2.parseDate(dayText, "yyyy-MM-dd");
        dayText = DateUtils2.formatDate(date, "MM月dd日");
        item.getTvData().setText(dayText);

        String weekDay = null;
        if (date != null) {
            weekDay = DateUtils2.getWeekDay(date);
        } else {
            weekDay = "";
        }
        // Turns the short weekday form into the full form; any text outside the seven short forms
        // passes through unchanged.
        weekDay = toFullWeekName(weekDay);
        item.getTvWeek().setText(weekDay);

        LinearLayout llContent = item.getLlContent();

        for (Map.Entry<Tv, List<Epg>> entryC : result.entrySet()) {// 循环电视台
            Tv channel = entryC.getKey();
            List<Epg> epgs = entryC.getValue();
            EpgResultSubItem subItem = new EpgResultSubItem(context);

            TextView tvShow = subItem.getTvShow();
            ImageView ivShow = subItem.getIvShow();
            // A channel without a name keeps the sub-item's default text, but the logo request is
            // made regardless.
            if (channel.getName() != null) {
                tvShow.setText(channel.getName());
            }
            ImageLoader.getInstance().displayImage(channel.getImageLink(), ivShow);

            ListView epgListView = subItem.getList();
            // Each adapter gets the clock shifted by timeOffset rather than the raw device time.
            long nowTime = getNowTime();
            EpgAdapter epgAdapter = new EpgAdapter(epgs, context, nowTime);
            epgListView.setAdapter(epgAdapter);
            // The click listener receives this view and the row adapter, the same pair that
            // bookEpg and cancelBook take.
            epgListView.setOnItemClickListener(new EpgItemClickListener(this, epgAdapter));

            llContent.addView(subItem);
        }
        // Returns to the top after each card is filled, so a new result set never opens at an old
        // scroll position.
        scrollView.scrollTo(0, 0);
    }

    private String toFullWeekName(String weekDay) {
        if (weekDay.equalsIgnoreCase("周一")) {
            weekDay = "星期一";
        } else if (weekDay.equalsIgnoreCase("周二")) {
            weekDay = "星期二";
        } else if (weekDay.equalsIgnoreCase("周三")) {
            weekDay = "星期三";
        } else if (weekDay.equalsIgnoreCase("周四")) {
            weekDay = "星期四";
        } else if (weekDay.equalsIgnoreCase("周五")) {
            weekDay = "星期五";
        } else if (weekDay.equalsIgnoreCase("周六")) {
            weekDay = "星期六";
        } else if (weekDay.equalsIgnoreCase("周日")) {
            weekDay = "星期日";
        }
        return weekDay;
    }

    /**
     * Offset in milliseconds added to the device clock; for example, 60000 makes getNowTime read
     * one minute ahead, and the default 0 leaves device time.
     */
    public void setTimeLong(long timeLong) {
        this.timeOffset = timeLong;
    }

    private long getNowTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /** 预约节目：已登录时向服务器预约，否则按配置保存在本地 */
    void bookEpg(Epg epg, EpgAdapter epgAdapter) {
        // Login is checked on each call, so a login or logout since the last booking takes effect
        // at once. Logged-in requests finish in SubscribeStateListener. The local path stores the
        // booking, refreshes both adapters and shows a toast straight away. If the user is not
        // logged in and AppConfig.logEnabled is off, only the not-logged-in toast appears.
        String epgIdD = epg.getId();
        loggedIn = LoginManager.getInstance(context).isUser();
        if (loggedIn) {
            NetOrderManager.getInstance(context).addEventReserve(epgIdD, 5000, 5000, new SubscribeStateListener(this, epg, epgAdapter));
        } else {
            if (AppConfig.logEnabled) {
                // Storage is updated before notifyDataSetChanged so the redraw reads the new
                // booking state.
                LoginSettings.getInstance(context).addReserve(epg);
                LoginSettings.getInstance(context).refreshReserve(epg.getId());
                epgAdapter.notifyDataSetChanged();

                refreshAdapter();
                ToastUtil.showShortToast(context, "预约成功");
            } else {
                ToastUtil.showShortToast(context, getResources().getString(R.string.nologin_toast));
            }
        }
    }

    /** 取消预约节目 */
    final void cancelBook(Epg epg, EpgAdapter epgAdapter) {
        // Works like bookEpg: a server deletion through CancelSubscribeStateListener for a
        // logged-in user, otherwise local removal followed by both adapter refreshes.
        final String epgIdD = epg.getId();
        loggedIn = LoginManager.getInstance(context).isUser();
        if (loggedIn) {
            NetOrderManager.getInstance(context).deleteEventReserve(epgIdD, 5000, 5000, new CancelSubscribeStateListener(this, epg, epgAdapter));
        } else {
            if (AppConfig.logEnabled) {
                LoginSettings.getInstance(context).removeReserve(epg);
                LoginSettings.getInstance(context).refreshReserve(epg.getId());
                epgAdapter.notifyDataSetChanged();

                refreshAdapter();
                ToastUtil.showShortToast(context, "取消预约成功");
            } else {
                ToastUtil.showShortToast(context, getResources().getString(R.string.nologin_toast));
            }
        }
    }

    public void setAdapter(LiveVodPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Lets pages of the enclosing pager redraw after a booking change; it does nothing until
     * setAdapter has supplied an adapter.
     */
    final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
}
