/*
 * A LinearLayout that inflates a channel ListView and a LoadingDate status view, then switches
 * between them. setChannels either hides the list and sets a status state when it gets no
 * channels, or builds a ChannelListAdapter over the channel and selected lists and shows the list.
 * Item clicks arrive through ChannelItemClickListener, and touches on the status view arrive
 * through onTouchRefresh. Both are passed to the single OnRefreshListener, if one is set.
 */
package com.ralvavio.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.ChannelListAdapter;

import java.util.List;

/**
 * 自定义视图类代替原有的数据显示列表
 * 新增的频道列表视图
 */
public class AddChannelView extends LinearLayout implements LoadingDate.OnTouchRefreshListener {


    /**
     * 加载状态视图
     */
    private LoadingDate loadingView;

    /**
     * 新增的频道列表
     */
    private ListView listView;
    /**
     * 定义的频道适配器
     */
    ChannelListAdapter adapter;
    /**
     * 数据源的频道列表
     */
    private List<Tv> channels;
    /**
     * 已选中的频道列表
     */
    private List<Tv> selectedChannels;


    private OnRefreshListener refreshListener;

    private Context context;

    public AddChannelView(Context c) {
        super(c);
        this.context = c;
        initView();
    }

    /**
     * 设置频道列表的内容
     *
     * @param channels         数据源的频道列表
     * @param selectedChannels 已选中的频道列表
     */
    public void setChannels(List<Tv> channels, List<Tv> selectedChannels) {
        // A null or empty list never reaches the adapter; the list is hidden and the status view
        // gets state 4.
        if (channels == null || channels.size() == 0) {
            setLoadingState(4);
        } else {
            showLoading();
            loadingView.setState(3);
            this.channels = channels;
            this.selectedChannels = selectedChannels;
            // Each non-empty call builds a new adapter. ChannelItemClickListener relies on this
            // field being set before any item is clicked.
            adapter = new ChannelListAdapter(context, this.channels, this.selectedChannels);
            listView.setAdapter(adapter);
        }

    }

    public void setLoadingState(int state) {
        loadingView.setState(state);
        listView.setVisibility(View.GONE);
    }

    public void showLoadFailed() {
        loadingView.setState(1);
        listView.setVisibility(View.GONE);
    }

    public void showLoading() {
        listView.setVisibility(View.VISIBLE);
        loadingView.setState(3);
    }

    private View initView() {
        View v = View.inflate(context, R.layout.view_addchannel, this);
        listView = (ListView) v.findViewById(R.id.addchannel_item_lv);
        loadingView = (LoadingDate) v.findViewById(R.id.addchannel_item_ld);

        loadingView.setOnTouchRefresh(this);

        // The listener keeps this view so that it can call notifyItemClick and then refresh the
        // adapter.
        listView.setOnItemClickListener(new ChannelItemClickListener(this));
        return v;
    }

    public void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Package-private so that ChannelItemClickListener can forward clicks. It does nothing while
     * no listener is set.
     */
    final void notifyItemClick(int position) {
        if (refreshListener != null) {
            refreshListener.onItemClick(position);
        }
    }

    public interface OnRefreshListener {
        void onItemClick(int position);

        void onRefresh(AddChannelView view);
    }

    public void setOnRefreshLisioner(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void onTouchRefresh() {
        // Touching the status view first hides the list and sets state 1, then asks the listener
        // to reload. The listener receives this view so that it can call setChannels with the
        // result.
        showLoadFailed();
        notifyRefresh();
    }
}
