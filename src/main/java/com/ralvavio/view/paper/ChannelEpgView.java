/*
 * Shows live channels with their program guides in a pull-to-refresh list, switching between that
 * list and a loading view. setData takes the first entry of the given map, keeps its channel list
 * in tvList for ChannelItemClickListener, and builds a ChannelEpgAdapter from those channels and
 * their guide map. Both pull-down and tap-to-refresh reach onRefresh, which hands this view to the
 * registered OnRefreshListener. The caller then supplies data through setData and stops the
 * indicators with updateRefreshTime.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.ChannelEpgAdapter;
import com.ralvavio.player.callback.TimeUtil;
import com.ralvavio.player.view.XListView;
import com.ralvavio.view.LoadingDate;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChannelEpgView extends LinearLayout implements XListView.OnXListViewListener, LoadingDate.OnTouchRefreshListener {

    private XListView listView;
    private LoadingDate loadingView;

    /**
     * Channels in list order, read by ChannelItemClickListener to map a tapped row back to a
     * channel; null until setData shows data.
     */
    List<Tv> tvList;
    /**
     * Number of rows that come before the first channel in list positions; the click listener
     * subtracts it, so position 1 maps to tvList index 0.
     */
    int headerCount = 1;
    Context context;
    private OnRefreshListener refreshListener;

    public ChannelEpgView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Only the first entry of the map is shown, and with a HashMap which entry comes first follows
     * the map's own iteration order. A null or empty map hides the list and shows state 4 instead.
     */
    public void setData(HashMap<List<Tv>, Map<String, List<Epg>>> epgMap) {
        if (epgMap == null || epgMap.size() == 0) {
            showLoadingState(4);
            return;
        }

        showList();
        Iterator<Map.Entry<List<Tv>, Map<String, List<Epg>>>> iterator = epgMap.entrySet().iterator();
        if (iterator.hasNext()) {
            loadingView.setState(3);
            Map.Entry<List<Tv>, Map<String, List<Epg>>> entry = iterator.next();
            tvList = entry.getKey();
            Map<String, List<Epg>> epgListMap = entry.getValue();
            ChannelEpgAdapter adapter = new ChannelEpgAdapter(context, tvList, epgListMap);
            listView.setAdapter(adapter);
        } else {
            showLoadingState(4);
        }
    }

    public void showLoadingState(int state) {
        loadingView.setState(state);
        listView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setState(1);
        listView.setVisibility(View.GONE);
    }

    public void showList() {
        listView.setVisibility(View.VISIBLE);
        loadingView.setState(3);
    }

    private View initView() {
        View view = View.inflate(context, R.layout.fragment_online, this);
        listView = (XListView) view.findViewById(R.id.online_channel_programListView);
        loadingView = (LoadingDate) view.findViewById(R.id.vod_home_loading_date);
        loadingView.setOnTouchRefresh(this);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new ChannelItemClickListener(this));
        return view;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * 设置刷新时间
     */
    public void updateRefreshTime() {
        // Both indicators are stopped because either gesture could have started the reload that
        // just finished.
        listView.stopRefresh();
        listView.stopLoadMore();
        long time = TimeUtil.now();
        Date date = new Date(time);
        // Month and day with Chinese unit suffixes, three spaces, then a 24-hour time with
        // seconds.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日   HH:mm:ss", Locale.getDefault());
        String strTime = format.format(date);
        listView.setRefreshTime(strTime);
    }

    /**
     * 注册刷新监听（下拉刷新事件，点击刷新事件）
     * @param refreshListener
     */
    public void setOnRefreshLisioner(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onTouchRefresh() {
        showLoading();
        onRefresh();
    }

    /**
     * 刷新监听
     */
    public static interface OnRefreshListener {
        void onRefresh(ChannelEpgView view);
    }
}
