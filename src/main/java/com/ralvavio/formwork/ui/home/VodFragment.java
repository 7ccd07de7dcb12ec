/*
 * Builds the on-demand tab: a search bar, a tab indicator over a ViewPager with one ChannelEpgView
 * per channel group, and a loading view shown until groups arrive. onCreateView binds the views,
 * registers VodGroupListener and VodEpgListener on the shared services, and requests the groups.
 * Those listeners then fill the pager and its pages through this fragment's package-visible
 * fields. The guide for each page is cached in epgCache by page index, and the reloading flag
 * links a pull-to-refresh to the next guide result. Listeners are detached in onDestroy so that
 * late results stop reaching this fragment.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.base.BaseFragment;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.share.PageTracker;
import com.ralvavio.formwork.controller.EpgService;
import com.ralvavio.formwork.controller.TvGroupService;
import com.ralvavio.formwork.ui.activity.WholeSearchActivity;
import com.ralvavio.utils.SearchHintStore;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.ChannelEpgView;
import com.ralvavio.view.paper.TabPageIndicator;
import com.ralvavio.view.paper.TabPagerAdapter;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodFragment extends BaseFragment implements View.OnClickListener,
        LoadingDate.OnTouchRefreshListener, ChannelEpgView.OnRefreshListener {

    TabPageIndicator tabIndicator;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    List<ChannelEpgView> tabPages;
    LoadingDate loadingView;
    /**
     * Index of the page that the guide listener fills, and the key it uses in epgCache.
     */
    int selectedIndex;
    private TvGroupService tvGroupService;
    List<TvGroup> tvGroups;
    EpgService epgService;
    /**
     * True while a pull-to-refresh waits for a guide result. VodEpgListener clears it, or
     * onRefresh clears it at once.
     */
    boolean reloading;
    /**
     * Last applied guide for each page index. It is emptied whenever groups reload, because the
     * indexes then refer to new pages.
     */
    SparseArray<HashMap<List<Tv>, Map<String, List<Epg>>>> epgCache = new SparseArray<HashMap<List<Tv>, Map<String, List<Epg>>>>();

    /**
     * 创建点播页面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vod, container, false);
        // Terminal type 1 skips the first-login tip and shows the back button set up in initViews
        // instead; onPause repeats this check before dismissing the tip.
        if (AppConfig.DEFAULT_TERMINAL_TYPE != 1) {
            this.showFirstLoginTip(getActivity(), "isFistLoginOnLine");
        }
        // Views are bound before services and the group request, because the listeners and the
        // loading state below write into them.
        initViews(view);
        // 获取服务实例
        initServices();
        // 显示加载界面
        loadingView.setState(1);
        // The listeners are registered before this call, so its result reaches VodGroupListener.
        tvGroupService.requestGroups();

        return view;
    }

    /**
     * 获取各种服务
     */
    private void initServices() {
        // 获取频道分组信息实例
        tvGroupService = TvGroupService.getInstance(getActivity());
        // 添加获取频到分组成功获取失败监听
        tvGroupService.setTvGroupListener(new VodGroupListener(this));
        // 获取节目信息实例
        epgService = EpgService.getInstance(getActivity());
        // 添加获取节目单类型的回调接口（成功的或者失败的）
        epgService.setEpgListener(new VodEpgListener(this));
    }

    /**
     * 创建点播列表页面（每个点播列表）
     */
    ChannelEpgView createTabPage(TvGroup group) {
        ChannelEpgView tabPage = new ChannelEpgView(getActivity());
        // The group tag is what VodEpgListener and onRefresh read back to know which group a page
        // shows.
        tabPage.setTag(group);
        tabPage.setOnRefreshLisioner(this);
        return tabPage;
    }

    /**
     * 显示不同状态的界面
     * 
     * @param state
     *            LoadingDate中的状态
     */
    public void showState(int state) {
        // Used for empty and failed loads: it hides the pager and tabs so that only the loading
        // view's state is visible.
        viewPager.setVisibility(View.GONE);
        tabIndicator.setVisibility(View.GONE);
        loadingView.setState(state);
    }

    /**
     * 初始化各个View
     * 
     * @param view
     *            根布局View
     */
    private void initViews(View view) {
        View btnBlack = view.findViewById(R.id.ib_black);
        if (AppConfig.DEFAULT_TERMINAL_TYPE == 1) {
            btnBlack.setVisibility(View.VISIBLE);
            btnBlack.setOnClickListener(new BlackButtonClickListener2(this));
        }
        View searchLayout = view
                .findViewById(R.id.ln_search_so);
        searchLayout.setOnClickListener(this);
        String topSearchHomeToast = SearchHintStore.getInstance(getActivity()).getSearchHint();
        String topSearchToastString = "";
        // A null hint from the store leaves the search text empty instead of passing null to
        // setText.
        if (topSearchHomeToast != null) {
            topSearchToastString = topSearchHomeToast;
        }
        TextView tvSearchToast = (TextView) view
                .findViewById(R.id.tv_search_toast);
        tvSearchToast.setText(topSearchToastString);
        loadingView = (LoadingDate) view
                .findViewById(R.id.vod_home_loading_date);
        loadingView.setOnTouchRefresh(this);
        tabIndicator = (TabPageIndicator) view
                .findViewById(R.id.horizon_listview);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_vod);
        tabIndicator.setOnselect(new TabSelectListener(this));
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart(getClass());
        // An adapter exists only after groups have loaded, so before that there is nothing to
        // redraw.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.DEFAULT_TERMINAL_TYPE != 1) {
            this.dismissFirstLoginTip();
        }
        PageTracker.onPageEnd(getClass());
    }

    @Override
    public void onDestroy() {
        if (tvGroupService != null) {
            // The services come from getInstance and keep listeners that hold this fragment, so
            // the listeners are cleared here to stop callbacks into a destroyed fragment.
            tvGroupService.setTvGroupListener(null);
        }
        if (epgService != null) {
            epgService.setEpgListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ln_search_so:// 去搜索页面
            Intent intent = new Intent(getActivity(), WholeSearchActivity.class);
            startActivity(intent);
            break;

        default:
            break;
        }
    }

    @Override
    public void onRefresh(ChannelEpgView tabPage) {
        reloading = true;
        TvGroup tvGroup = (TvGroup) tabPage.getTag();
        // Only one guide request runs at a time. If one is already loading, no request is made,
        // and the refresh ends at once with an updated time.
        if (!epgService.isLoading()) {
            epgService.requestEpg(tvGroup, 0);
        } else {
            tabPage.updateRefreshTime();
            reloading = false;
        }
    }

    @Override
    public void onTouchRefresh() {
        // 回调触及刷新接口
        Logs.i("reflash");
        // Tapping the loading view restarts the whole load from the groups, with the same loading
        // state that onCreateView sets.
        loadingView.setState(1);
        tvGroupService.requestGroups();
    }

}
