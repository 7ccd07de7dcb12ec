/*
 * Runs a search screen with three states: a condition page of hot keywords and recent history, a
 * suggestion list that follows the typed text, and a two-tab result pager for live EPG and VOD
 * results. onCreate must call initManagers before initViews, because initViews reads history from
 * historyManager. Both must run before showConditionPage, which requests hot keywords. Submitting
 * a keyword goes through searchAll, which logs the search, puts it at the front of the in-memory
 * history, clears the vodFinished and liveFinished flags and shows the loading page while
 * VodSearchLoader runs. onDestroy saves the history and detaches the listener objects built in
 * initManagers.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.SearchKeywordAdapter;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.bean.SearchKeyword;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.SearchKeywordLoader;
import com.ralvavio.formwork.controller.TvTimeLoader;
import com.ralvavio.formwork.controller.VodSearchLoader;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.utils.AppManager;
import com.ralvavio.utils.DateUtils2;
import com.ralvavio.utils.ErrorReporter;
import com.ralvavio.utils.SearchHistoryManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.paper.LiveVodPagerAdapter;
import com.ralvavio.view.paper.SearchEpgResultView;
import com.ralvavio.view.paper.VodSearchView;

import java.util.ArrayList;
import java.util.List;

public class WholeSearchActivity extends BaseActivity {

    /**
     * 搜索结果条数
     */
    private static final int SEARCH_LIMIT = 50;

    /**
     * 每次请求的关键词条数
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 正在查询（正在显示）
     */
    boolean isSearching;

    /**
     * 输入框
     */
    EditText searchEdit;

    /**
     * 清除按钮
     */
    private ImageView clearButton;

    /**
     * 查询按钮
     */
    private ImageButton searchButton;

    /**
     * 结果显示
     */
    private LinearLayout resultLayout;

    /**
     * 结果ViewPager
     */
    ViewPager resultPager;

    /**
     * 无结果提示
     */
    private LoadingDate noResultView;

    /**
     * 直播选择指针
     */
    private View liveLine;

    /**
     * 回看选择指针
     */
    private View vodLine;

    /**
     * Vod
     */
    private TextView vodTitle;

    /**
     * 直播
     */
    private TextView liveTitle;

    /**
     * 搜索界面
     */
    private FrameLayout searchContainer;

    /**
     * 搜索条件
     */
    ScrollView conditionScroll;

    /**
     * 历史条件
     */
    LinearLayout historyLayout;

    /**
     * 推荐页面
     */
    LinearLayout hotLayout;

    /**
     * 智能联想
     */
    LinearLayout thinkLayout;

    /**
     * 历史列表
     */
    List<VOD> historyList;

    /**
     * Full-screen loading and empty view. showLoadingPage shows it and hides both the result and
     * search areas, while noResultView shows empty messages inside the result layout instead.
     */
    private LoadingDate loadingView;

    /**
     * 热门适配器
     */
    SearchKeywordAdapter hotAdapter;

    /**
     * 联想适配器
     */
    SearchKeywordAdapter thinkAdapter;

    /**
     * 历史适配器
     */
    private SearchKeywordAdapter historyAdapter;

    /**
     * 结果页适配器
     */
    LiveVodPagerAdapter pagerAdapter;

    /**
     * Vod搜索结束
     */
    boolean vodFinished;

    /**
     * 直播搜索结束
     */
    boolean liveFinished;

    /**
     * 历史管理
     */
    private SearchHistoryManager historyManager;

    /**
     * 直播服务
     */
    private SearchKeywordLoader liveSearchService;

    /**
     * Vod服务
     */
    private VodSearchLoader vodSearchService;

    /**
     * 时间服务
     */
    private TvTimeLoader suggestService;

    /**
     * Milliseconds that getServerTime adds to the device clock; at its default of 0, server time
     * equals device time.
     */
    long timeOffset;

    /**
     * Passed to every VOD search; while it is null, searchAll asks suggestService.loadAll again.
     */
    protected List<Tv> tvList;

    /**
     * Shown by refreshHistory whenever there is history to list.
     */
    private RelativeLayout clearDataLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whole_activity_search);
        // Managers come first because initViews reads history through historyManager, and
        // showConditionPage needs both the views and liveSearchService.
        initManagers();
        initViews();
        showConditionPage();

        // Registered with AppManager here and removed again at the end of onDestroy.
        AppManager.getInstance().addActivity(WholeSearchActivity.this);
    }

    /**
     * 初始化控制器
     */
    private void initManagers() {
        // Each loader gets a listener bound to this activity; onDestroy sets all three back to
        // null.
        liveSearchService = SearchKeywordLoader.getInstance(this);
        liveSearchService.setListener(new WholeSearchResultListener(this));

        vodSearchService = VodSearchLoader.getInstance(this);
        vodSearchService.setListener(new WholeSearchVodEpgListener(this));

        suggestService = TvTimeLoader.getInstance(this);
        suggestService.setListener(new WholeSearchTimeListener(this));

        historyManager = SearchHistoryManager.getInstance(this);
        // Time data is requested at startup, and searchAll requests it again while tvList is still
        // null.
        suggestService.loadAll();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchEdit.requestFocus();
        searchEdit.setOnEditorActionListener(new WholeSearchEditorActionListener(this));
        searchEdit.setOnFocusChangeListener(new WholeSearchFocusChangeListener(this));
        searchEdit.addTextChangedListener(new WholeSearchTextWatcher(this));

        searchButton = (ImageButton) findViewById(R.id.ib_search);
        searchButton.setOnClickListener(new WholeSearchSubmitClickListener(this));

        clearButton = (ImageView) findViewById(R.id.iv_search_detele);
        clearButton.setOnClickListener(new WholeSearchClearTextClickListener(this));

        searchContainer = (FrameLayout) findViewById(R.id.fl_search);
        historyLayout = (LinearLayout) findViewById(R.id.ll_search_history);

        conditionScroll = (ScrollView) findViewById(R.id.sv_search_condition);
        conditionScroll.setOnTouchListener(new WholeSearchTouchListener(this));

        ListView historyListView = (ListView) findViewById(R.id.lv_history_show);
        // Starts with no rows; fillHistoryAdapter supplies them from historyList.
        historyAdapter = new SearchKeywordAdapter(null);
        historyAdapter.setItemListener(new WholeSearchHistoryItemListener(this));

        historyListView.setAdapter(historyAdapter);
        // Modes 1, 2 and 3 map to the history, hot and suggestion adapters in
        // SearchItemClickListener.
        historyListView.setOnItemClickListener(new SearchItemClickListener(1));
        // addToHistory and clearHistory change this list in place, and onDestroy writes it back
        // through historyManager.
        historyList = historyManager.getHistory();
        fillHistoryAdapter(historyList);

        clearDataLayout = (RelativeLayout) findViewById(R.id.rl_clear_data);

        clearDataLayout = (RelativeLayout) findViewById(R.id.rl_clear_data);
        clearDataLayout.setOnClickListener(new WholeSearchClearClickListener(this));

        hotLayout = (LinearLayout) findViewById(R.id.ll_search_hot);
        ListView hotListView = (ListView) findViewById(R.id.lv_hot_show);
        ArrayList<SearchKeyword> list = new ArrayList<SearchKeyword>();
        hotAdapter = new SearchKeywordAdapter(list);
        hotListView.setAdapter(hotAdapter);
        hotListView.setOnItemClickListener(new SearchItemClickListener(2));

        thinkLayout = (LinearLayout) findViewById(R.id.ll_search_think);
        ListView thinkListView = (ListView) findViewById(R.id.lv_think_show);
        ArrayList<SearchKeyword> list2 = new ArrayList<SearchKeyword>();
        thinkAdapter = new SearchKeywordAdapter(list2);
        thinkListView.setAdapter(thinkAdapter);
        thinkListView.setOnItemClickListener(new SearchItemClickListener(3));

        liveTitle = (TextView) findViewById(R.id.search_left_title);
        liveTitle.setOnClickListener(new WholeSearchFirstTabClickListener(this));
        liveLine = findViewById(R.id.search_left_line);
        vodLine = findViewById(R.id.search_right_line);

        vodTitle = (TextView) findViewById(R.id.search_right_title);
        vodTitle.setOnClickListener(new WholeSearchSecondTabClickListener(this));

        // This only needs searchButton, which is already found above, so it can run before the
        // result views are set up.
        setSearchMode(false);

        resultLayout = (LinearLayout) findViewById(R.id.ll_result);
        resultPager = (ViewPager) findViewById(R.id.search_viewpager);

        VodSearchView vodSearchPage = new VodSearchView(WholeSearchActivity.this);
        SearchEpgResultView searchEpgResultView = new SearchEpgResultView(WholeSearchActivity.this);

        List<View> views = new ArrayList<View>();
        // The EPG page is always at index 0; switchTab, showLiveResult and showVodResult rely on
        // live being 0 and VOD being 1.
        views.add(0, searchEpgResultView);
        pagerAdapter = new LiveVodPagerAdapter(views);
        searchEpgResultView.setAdapter(pagerAdapter);

        if (AppConfig.vodSwitchEnabled) {
            // The VOD page is added only when the VOD switch is on, so with it off the pager holds
            // a single page.
            views.add(1, vodSearchPage);
        } else {
            // With VOD off, the tab header is hidden, since there is only the EPG page to choose.
            findViewById(R.id.search_select_title).setVisibility(View.GONE);
        }

        resultPager.setAdapter(pagerAdapter);
        resultPager.setOnPageChangeListener(new WholeSearchPageChangeListener(this));

        noResultView = (LoadingDate) findViewById(R.id.no_result);
        loadingView = (LoadingDate) findViewById(R.id.search_loading);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    /**
     * 直播搜索
     *
     * @param searchKey
     */
    final void searchLive(String searchKey) {
        resultLayout.setVisibility(View.GONE);
        hideLoadingPage();

        // Clears the previous suggestions before new ones are requested.
        thinkAdapter.setData(null);
        searchContainer.setVisibility(View.VISIBLE);

        // For a null or empty key only the reset above runs; the condition scroll and the other
        // views keep whatever state they had.
        if (searchKey == null || searchKey.equals("")) {
        } else {
            conditionScroll.setVisibility(View.GONE);
            thinkLayout.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            setSearchMode(true);
            // Requests PAGE_SIZE (10) suggestions with type 2, where showConditionPage uses
            // TYPE_HOT.
            liveSearchService.load(AppConfig.vodSwitchEnabled, searchKey, PAGE_SIZE, false, false,
                    2);
        }
    }

    /**
     * 填充输入框，并搜索
     *
     * @param text
     */
    private void fillSearchText(String text) {
        searchEdit.setText(text);
        searchAll(text);
        clearButton.setVisibility(View.VISIBLE);
    }

    /**
     * 清空历史记录
     */
    final void clearHistory() {
        // Clearing in place keeps the same list object that onDestroy saves, so the cleared
        // history is what gets persisted.
        historyList.clear();
        fillHistoryAdapter(historyList);
        // fillHistoryAdapter leaves the adapter alone for an empty list, so the old rows stay in
        // the adapter; hiding historyLayout is what removes them from view.
        historyLayout.setVisibility(View.GONE);
    }

    /**
     * 增加历史
     *
     * @param vod
     */
    private void addToHistory(VOD vod) {
        String name = vod.getName();
        // Drops entries with the same name before the keyword is reinserted at the front.
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).getName().equals(name)) {
                historyList.remove(i);
            }
        }
        // Trims from the end to at most five entries before inserting, so the list holds at most
        // six. Example: six entries become five, then the new one makes six again.
        while (historyList.size() >= 6) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, vod);
    }

    /**
     * 显示热搜，历史等
     */
    final void showConditionPage() {
        // Resets the screen to the condition page: results, loading and suggestions are hidden,
        // history is refreshed, and hot keywords are requested with a null key.
        setSearchMode(false);
        searchContainer.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        hideLoadingPage();
        clearButton.setVisibility(View.GONE);
        conditionScroll.setVisibility(View.VISIBLE);
        thinkLayout.setVisibility(View.GONE);
        refreshHistory();
        liveSearchService.load(AppConfig.vodSwitchEnabled, null, PAGE_SIZE, true, false,
                SearchKeywordLoader.TYPE_HOT);
    }

    private void refreshHistory() {
        // A null or empty history hides the whole history section.
        if (historyList == null || historyList.size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            fillHistoryAdapter(historyList);
            historyLayout.setVisibility(View.VISIBLE);
            clearDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示Vod结果
     */
    final void showVodResult() {
        searchContainer.setVisibility(View.GONE);
        hideLoadingPage();
        resultLayout.setVisibility(View.VISIBLE);
        resultPager.setCurrentItem(1);
        // A set vodFinished flag is shown here as the no-VOD message; otherwise the empty view is
        // hidden.
        if (vodFinished) {
            showEmptyState(2);
        } else {
            hideLoadingPage();
            noResultView.setVisibility(View.GONE);
        }
        switchTab(1);
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }

    /**
     * 显示直播结果
     */
    final void showLiveResult() {
        searchContainer.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultPager.setCurrentItem(0);
        // Same rule as showVodResult, but for liveFinished and the no-live message.
        if (liveFinished) {
            showEmptyState(1);
        } else {
            hideLoadingPage();
            noResultView.setVisibility(View.GONE);
        }
        switchTab(0);
    }

    /**
     * 切换Tab
     *
     * @param position
     */
    final void switchTab(int position) {
        // Only positions 0 and 1 change the tab styling; any other value leaves it as it is.
        if (position == 0) {
            liveTitle.setTextColor(getResources().getColor(R.color.color_theme_main));
            liveLine.setVisibility(View.VISIBLE);
            vodTitle.setTextColor(getResources().getColor(R.color.vod_black));
            vodLine.setVisibility(View.GONE);
        } else if (position == 1) {
            liveTitle.setTextColor(getResources().getColor(R.color.vod_black));
            liveLine.setVisibility(View.GONE);
            vodTitle.setTextColor(getResources().getColor(R.color.color_theme_main));
            vodLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示加载状态
     */
    private void showLoadingState() {
        // showLoadingPage hides the result and search areas; the loading view is then set to state
        // 1.
        showLoadingPage();
        loadingView.setState(1);
    }

    /**
     * 展示空页面
     *
     * @param type
     */
    final void showEmptyState(int type) {
        // Types 1 and 2 show a message inside the result layout for live and VOD; type 3 shows the
        // empty state on the full-screen loading view.
        switch (type) {
            case 1:
                // Live
                showEmptyMessage(getString(R.string.no_live_result));
                break;
            case 2:
                // Vod
                showEmptyMessage(getString(R.string.no_vod_result));
                break;
            case 3:
                showLoadingPage();
                loadingView.showEmpty(R.drawable.no_search_result,
                        getResources().getString(R.string.no_data));
                break;
            default:
                break;
        }
    }

    /**
     * 展示空页面
     *
     * @param emptyMsg
     */
    private void showEmptyMessage(String emptyMsg) {
        // The message is placed in noResultView inside the result layout, so the tabs stay visible
        // around it.
        resultLayout.setVisibility(View.VISIBLE);
        hideLoadingPage();
        noResultView.showEmpty(R.drawable.no_search_result, emptyMsg);
    }

    /**
     * 显示加载页面
     */
    private void showLoadingPage() {
        resultLayout.setVisibility(View.GONE);
        searchContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载页面
     */
    private void hideLoadingPage() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 是否Live和Vod搜索都完成
     *
     * @return
     */
    final boolean isBothFinished() {
        // searchAll resets both flags, so this stays false until both are set again for the
        // current search.
        return vodFinished && liveFinished;
    }

    /**
     * 切换搜索按钮模式
     *
     * @param searching
     */
    final void setSearchMode(boolean searching) {
        // isSearching records the mode; true shows the search selector image and false shows the
        // cancel selector image.
        isSearching = searching;
        if (searching) {
            searchButton.setImageResource(R.drawable.vod_search_selector_bg);
        } else {
            searchButton.setImageResource(R.drawable.vod_cancel_selector);
        }
    }

    /**
     * 填充历史搜索结果
     *
     * @param list
     */
    final void fillHistoryAdapter(List<VOD> list) {
        // Builds one history row per VOD with a 1-based index, so three entries get indexes 1, 2
        // and 3, each marked as history and not hot.
        ArrayList<SearchKeyword> contents = new ArrayList<SearchKeyword>();

        // A null or empty list leaves the adapter's current rows unchanged.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                VOD vod = list.get(i);
                SearchKeyword content = new SearchKeyword();
                content.setName(vod.getName());
                content.setIndex(i + 1);
                content.setHot(false);
                content.setHistory(true);
                contents.add(content);
            }
            historyAdapter.setData(contents);
        }
    }

    /**
     * 全局搜索
     *
     * @param searchKey
     */
    final void searchAll(String searchKey) {
        // The keyboard is hidden before the loading page replaces the search area.
        hideKeyboard();
        // The search is logged with the server-adjusted time before the history is changed or the
        // search starts.
        saveSearchRecord(searchKey);
        searchContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        VOD vod = new VOD();
        vod.setName(searchKey);
        // History changes only in memory here; it is saved in onDestroy.
        addToHistory(vod);

        // Both flags are cleared so results left from an earlier search are not taken as finished
        // for this one.
        vodFinished = false;
        liveFinished = false;

        showLoadingState();
        // Requests up to SEARCH_LIMIT (50) results and passes the current tvList, which may still
        // be null.
        vodSearchService.search(AppConfig.vodSwitchEnabled, searchKey, SEARCH_LIMIT, tvList);

        if (tvList == null) {
            suggestService.loadAll();
        }
    }

    /**
     * 获得服务器时间
     *
     * @return
     */
    private long getServerTime() {
        // Example: an offset of 1500 gives a time 1.5 seconds ahead of the device clock.
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Destroy释放资源
     */
    @Override
    protected void onDestroy() {
        // History is saved before the listeners are detached and before super.onDestroy.
        historyManager.saveHistory(historyList);
        // Clearing the listeners stops the loaders from calling back into this destroyed screen.
        liveSearchService.setListener(null);
        vodSearchService.setListener(null);
        suggestService.setListener(null);
        super.onDestroy();

        AppManager.getInstance().removeActivity(WholeSearchActivity.this);
    }

    /**
     * 搜索ItemClick Listener
     *
     */
    private class SearchItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * 1 reads the history adapter, 2 the hot adapter, 3 the suggestion adapter; any other
         * value selects nothing.
         */
        int mode;

        public SearchItemClickListener(int mode) {
            this.mode = mode;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SearchKeyword content = null;
            switch (mode) {
                case 1:
                    content = historyAdapter.getItem(position);
                    break;
                case 2:
                    content = hotAdapter.getItem(position);
                    break;
                case 3:
                    content = thinkAdapter.getItem(position);
                    break;
                default:
                    break;
            }

            // A null item, or an unknown mode, is ignored instead of starting a search.
            if (content != null) {
                String name = content.getName();
                // fillSearchText puts the name in the input, runs searchAll and shows the clear
                // button.
                fillSearchText(name);
            }
        }
    }

    /**
     * 保存搜索记录
     *
     * @param sk 关键字
     */
    private void saveSearchRecord(String sk) {
        // The timestamp uses getServerTime, so timeOffset shifts the recorded time.
        String dateStr = DateUtils2.formatDate(new java.util.Date(getServerTime()), "yyyy-MM-dd HH:mm:ss");

        SearchBean searchBean = new SearchBean();

        searchBean.setSK(sk);
        searchBean.setST(dateStr);

        // The record is saved through ErrorReporter first and then uploaded.
        ErrorReporter.getInstance(this).saveAction(searchBean);

        ErrorReporter.getInstance(this).uploadAction(searchBean);
    }

    /**
     * 隐藏键盘
     */
    final void hideKeyboard() {
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (this.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
