/*
 * Shows a grid of on-demand titles under one root category, with rows of sub-category filters and
 * a choice of two sort orders. Startup reads the category name, root id and operations code from
 * the launch extras, then requests the filter categories and the first page of titles with no
 * sub-category filter. Each filter row is built twice, once in the grid header and once in a
 * pop-up panel, and the two copies share one adapter and one click listener. A filter pick updates
 * the parallel categoryIds and categoryNames arrays, rebuilds the comma-joined id string and posts
 * a delayed MSG_FILTER message. A sort toggle reloads the list directly with the joined ids.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.player.adapter.HorizontalListAdapter;
import com.ralvavio.player.callback.PlayerLauncher;
import com.ralvavio.player.view.HorizontalListView;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.pulltoreflash.PullAbleGridView;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级频道
 */
public class VodSecondScreeningActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Summary line in the pop-up header; updateTitle rewrites it before every request.
     */
    private TextView screenTitleView;
    /**
     * Holds the header's filter rows; showCategories empties it and addCategoryRow fills it.
     */
    private LinearLayout screenContent;
    /**
     * Each sort button exists twice, in the header (newShow/newRot) and in the pop-up
     * (dialogShow/dialogRot); both toggles recolor all four so the two copies always agree.
     */
    private Button newShowButton;
    private Button newRotButton;
    private Button dialogShowButton;
    private Button dialogRotButton;
    /**
     * These three come from the launch extras: "" when a key is missing, null when there are no
     * extras at all.
     */
    private String operationsCode;
    private String rootCategoryId;
    private String categoryName;

    RelativeLayout topButton;
    private View screenView;

    /**
     * Empty-list message, shown or hidden by updateEmptyState.
     */
    LoadingDate statusView;
    /**
     * 以什么顺序第一次展示列表
     */
    int sortType = 1;

    View moreView;
    private LinearLayout dialogContent;
    /**
     * Pop-up filter panel, made visible by showScreenDialog.
     */
    View tipView;

    String filterCode;
    String sortCode;

    boolean loadingMore;
    /**
     * 列表加载的是第几页
     */
    int pageNumber = 1;

    /**
     * Items per request; loadVods turns offset into a 1-based page of this size.
     */
    private final int defaultPageSize = 18;
    public static final int PAGE_SIZE = 18;

    /**
     * 1-based item offset; page = (offset - 1) / 18 + 1, so offset 1 is page 1 and offset 19 is
     * page 2. A filter change resets it to 1.
     */
    protected int offset = 1;
    int total;
    boolean hasData;
    String requestToken;
    String categoryRequestId;
    PullToRefreshLayout refreshLayout;

    /**
     * One slot per filter row, indexed by the row's indexCategoryType, so at most ten rows can be
     * selected; an index of 10 or more throws ArrayIndexOutOfBoundsException in
     * onCategorySelected. Null slots are skipped when the ids are joined.
     */
    private String[] categoryIds = new String[10];
    /**
     * Parallel to categoryIds; slots that are null or "" are left out of the title.
     */
    private String[] categoryNames = new String[categoryIds.length];

    /**
     * 点播数据服务类
     */
    private NetVODManager vodDataManager;

    /**
     * 点播列表
     */
    List<VOD> vodList;

    /**
     * 点播列表适配器
     */
    VodGridAdapter vodAdapter;
    PullAbleGridView gridView;

    public static final int CODE_SEARCH = 17;
    /**
     * what-code of the delayed filter message; its obj is the joined id string.
     */
    public static final int MSG_FILTER = 19;
    /**
     * Receives the MSG_FILTER messages that onCategorySelected posts.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new VodSecondScreeningHandler(this);
    /**
     * Wired to the header's sort buttons, while dialogClickListener is wired to the pop-up's
     * copies.
     */
    private View.OnClickListener showClickListener = new VodSecondScreeningButtonClickListener(this);
    private View.OnClickListener dialogClickListener = new VodSecondScreeningButtonClickListenerAlt(this);


    /**
     * Extras must be read before initViews, which shows the name, and before the loads, which need
     * the root id and operations code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vod_second_page);
        readIntentExtras();

        vodDataManager = NetVODManager.getInstance(this);
        initViews();
        loadCategories(rootCategoryId);
        // categoryIdsJoined is still null here, so the first request carries no sub-category
        // filter and uses sortType 1.
        loadVods(categoryIdsJoined, sortType);
        AppManager.getInstance().addActivity(this);
    }

    /**
     * 读取启动参数
     */
    private void readIntentExtras() {
        // With no extras all three fields stay null, and loadCategories is called with null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            categoryName = extras.getString("categoryName", "");
            rootCategoryId = extras.getString("rootCategoryID", "");
            operationsCode = extras.getString("operationsCode", "");
        }
    }

    /**
     * 初始化组件
     */
    @SuppressWarnings("deprecation")
    private void initViews() {
        moreView = findViewById(R.id.gridview_bottom);

        TextView textView = (TextView) findViewById(R.id.tv_title_name);
        if (categoryName != null) {
            textView.setText(categoryName);
        }

        ((ImageButton) findViewById(R.id.ib_black)).setOnClickListener(this);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        // Pull-to-refresh callbacks go to a separate listener object that holds this activity.
        refreshLayout.setOnRefreshListener(new VodSecondScreeningRefreshListener(this));

        gridView = (PullAbleGridView) findViewById(R.id.gv_show);

        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(new VodSecondScreeningScrollListener(this));
        gridView.setOnTouchListener(new VodSecondScreeningTouchListener(this));
        vodList = new ArrayList<VOD>();
        vodAdapter = new VodGridAdapter(vodList, true);

        // Inflated with no parent; showCategories attaches it to the grid as a header.
        screenView = View.inflate(this.getBaseContext(), R.layout.vod_second_screenview, null);
        screenContent = (LinearLayout) screenView.findViewById(R.id.ll_content);
        newShowButton = (Button) screenView.findViewById(R.id.bt_new_show);
        newRotButton = (Button) screenView.findViewById(R.id.bt_new_rot);
        newShowButton.setOnClickListener(showClickListener);
        newRotButton.setOnClickListener(showClickListener);

        tipView = findViewById(R.id.second_dialog_type);
        screenTitleView = (TextView) findViewById(R.id.tv_screen_title);
        topButton = (RelativeLayout) findViewById(R.id.dialog_title);
        topButton.setOnClickListener(new VodSecondScreeningShowClickListener(this));
        // tipView contains views with the same ids as the header view, so looking them up inside
        // tipView returns the pop-up's own copies.
        dialogContent = (LinearLayout) tipView.findViewById(R.id.ll_content);
        dialogShowButton = (Button) tipView.findViewById(R.id.bt_new_show);
        dialogRotButton = (Button) tipView.findViewById(R.id.bt_new_rot);
        dialogShowButton.setOnClickListener(dialogClickListener);
        dialogRotButton.setOnClickListener(dialogClickListener);

        statusView = (LoadingDate) findViewById(R.id.vod_second_loading_date);

    }

    /**
     * 选择按新上架排序
     */
    @SuppressWarnings("deprecation")
    final void toggleShow() {
        newShowButton.setTextColor(getResources().getColor(R.color.color_theme_main));
        newRotButton.setTextColor(getResources().getColor(R.color.vod_details_black));
        dialogShowButton.setTextColor(getResources().getColor(R.color.color_theme_main));
        dialogRotButton.setTextColor(getResources().getColor(R.color.vod_details_black));

        // The list reloads only when the sort actually changes; tapping the active button just
        // recolors.
        if (sortType != 1) {
            sortType = 1;
            // onCategorySelected leaves a trailing comma, so "12,7," is sent as "12,7"; a null or
            // empty string sends no category filter.
            if (categoryIdsJoined != null && categoryIdsJoined.length() > 0) {
                if (categoryIdsJoined.endsWith(",")) {
                    categoryIdsJoined = categoryIdsJoined.substring(0, categoryIdsJoined.length() - 1);
                }
                reloadVods(categoryIdsJoined, sortType);
            } else {
                reloadVods(null, sortType);
            }
        }
    }

    /**
     * 选择按最热门排序
     */
    @SuppressWarnings("deprecation")
    final void toggleRotation() {
        newRotButton.setTextColor(getResources().getColor(R.color.color_theme_main));
        newShowButton.setTextColor(getResources().getColor(R.color.vod_details_black));
        dialogRotButton.setTextColor(getResources().getColor(R.color.color_theme_main));
        dialogShowButton.setTextColor(getResources().getColor(R.color.vod_details_black));

        // Same trimming and reload as toggleShow, but for sortType 2.
        if (sortType != 2) {
            sortType = 2;
            if (categoryIdsJoined != null && categoryIdsJoined.length() > 0) {
                if (categoryIdsJoined.endsWith(",")) {
                    categoryIdsJoined = categoryIdsJoined.substring(0, categoryIdsJoined.length() - 1);
                }
                reloadVods(categoryIdsJoined, sortType);
            } else {
                reloadVods(null, sortType);
            }
        }
    }

    /**
     * 更新一级筛选栏
     *
     * @param list
     */

    final void showCategories(List<VodCategory> list) {
        // One row per top-level category, and the loop index i becomes that row's slot in
        // categoryIds and categoryNames.
        screenContent.removeAllViews();
        for (int i = 0; i < list.size(); i++) {

            addCategoryRow(list.get(i).getTypeList(), i);
        }
        // The grid's adapter is attached only here, after the header, so the grid shows no titles
        // until the category list arrives.
        gridView.addHeader(screenView);
        gridView.setAdapter(vodAdapter);
    }


    /**
     * 添加筛选栏
     *
     * @param categoryList
     * @param indexCategoryType
     */
    public void addCategoryRow(List<VodCategory> categoryList, int indexCategoryType) {
        // 列表头部筛选栏
        int height = (int) getResources().getDimension(R.dimen.dime_px2dip_68);
        // Header copy of the row, given a fixed height from a dimension resource.
        HorizontalListView listView = new HorizontalListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        HorizontalListAdapter adapter = new HorizontalListAdapter(this, categoryList, indexCategoryType);
        listView.setAdapter(adapter);
        // Both the header row and the pop-up row use this adapter (which was built with
        // indexCategoryType) and this listener, so they show the same items and report picks the
        // same way.
        VodCategoryItemClickListener itemclickListener = new VodCategoryItemClickListener(this, adapter);
        listView.setOnItemClickListener(itemclickListener);
        screenContent.addView(listView);

        // 弹出筛选框
        int content_height = (int) getResources().getDimension(R.dimen.dime_px2dip_68);
        HorizontalListView dialogListView = new HorizontalListView(this);
        dialogListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, content_height));
        dialogListView.setAdapter(adapter);
        dialogListView.setOnItemClickListener(itemclickListener);
        dialogContent.addView(dialogListView);

    }

    /**
     * 读取筛选条件
     *
     * @param fatherCategoryId 点播分类Id
     */
    public void loadCategories(String fatherCategoryId) {

        // Asynchronous; the result goes to VodCategoryListListener.
        vodDataManager.getVodCategoryList(fatherCategoryId, 5000, 5000,
                new VodCategoryListListener(this));

    }

    /**
     * Comma-joined ids of the current picks with a trailing comma, e.g. "12,7,". It is null until
     * the first pick and "" once every pick is cleared.
     */
    String categoryIdsJoined = null;


    /**
     * 给定筛选条件请求当前页点播数据
     */
    final void loadVods(String categoryId, int opendOrder) {
        updateTitle();

        // Page size is fixed at 18, and the page number comes from offset, e.g. offset 1 gives
        // page 1.
        vodDataManager.getVodFilterList(operationsCode, rootCategoryId, categoryId, null, null, (offset - 1) / defaultPageSize + 1, defaultPageSize, opendOrder, null, 5000, 5000,
                new VodSecondScreeningFirstPageListener(this));
    }

    /**
     * Example: sortType 1 and names {"A", null, "B"} build "A·B·", then "新上架 · A·B·", and the
     * trailing "·" is cut to give "新上架 · A·B".
     */
    private void updateTitle() {
        String title = "";
        for (String tempType : categoryNames) {
            if (tempType != null && !tempType.isEmpty()) {
                title += tempType + "·";
            }
        }

        if (sortType == 1) {
            title = "新上架 · " + title;
        } else if (sortType == 2) {
            title = "最热门 · " + title;
        }

        // The check uses the trimmed text, so a trailing space after the last separator does not
        // hide it.
        if (title.trim().endsWith("·")) {
            title = title.substring(0, title.trim().length() - 1);
        }
        screenTitleView.setText(title);
    }

    /**
     * 给定筛选条件请求第一页点播数据
     */
    private void reloadVods(String categoryId, int opendOrder) {
        // Requests page 1 sized to the current item count so the same number of rows stays
        // visible, e.g. 36 loaded gives a size of 36. An empty list falls back to 18.
        int pagesize = defaultPageSize;
        if (vodList != null && vodList.size() > 0) {
            pagesize = vodList.size();
        }
        updateTitle();
        vodDataManager.getVodFilterList(operationsCode, rootCategoryId, categoryId, null, null, 1, pagesize, opendOrder, null, 5000, 5000,
                new VodSecondScreeningLoadMoreListener(this));
    }

    /**
     * 显示筛选框
     */
    final void showScreenDialog() {
        // Raises the panel's container above the grid before showing it.
        findViewById(R.id.rl_screen).bringToFront();
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * 列表为空时显示提示，否则显示列表
     */
    final void updateEmptyState() {
        statusView.setVisibility(vodList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择了什么分类。不传则清空，重载首页
     */
    public void onCategorySelected(VodCategory category, int index) {
        //首先清除消息队列
        if (handler != null) {
            // Drops any pick still waiting, so several picks within 200 ms leave only the last
            // one's message.
            while (handler.hasMessages(MSG_FILTER)) {
                handler.removeMessages(MSG_FILTER);
            }
        }
        // A null category clears the slot: the id becomes null so the join skips it, and the name
        // becomes "" so the title skips it.
        if (category != null) {
            categoryIds[index] = category.getCategoryId();
            categoryNames[index] = category.getName();
        } else {
            categoryIds[index] = null;
            categoryNames[index] = "";
        }

        // Example: ids {"12", null, "7"} join to "12,7,".
        categoryIdsJoined = "";
        for (String aCategoryIds : categoryIds) {
            if (aCategoryIds != null) {
                categoryIdsJoined += aCategoryIds + ",";
            }
        }

        // A new filter restarts paging from the first item.
        pageNumber = 1;
        offset = 1;
        if (handler != null) {
            // The message carries the joined string as it is now, and it is delivered 200 ms
            // later.
            Message message = handler.obtainMessage(MSG_FILTER, categoryIdsJoined);
            handler.sendMessageDelayed(message, 200);
        }
    }

    /**
     * 返回键关闭页面
     */
    @Override
    public void onClick(View v) {
        // The back button resets paging and closes the page.
        switch (v.getId()) {
            case R.id.ib_black:
                pageNumber = 1;
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 点击每一项点播内容
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Relies on each grid item view carrying its VOD under tag_first.
        VOD vod = (VOD) view.getTag(R.id.tag_first);
        PlayerLauncher.getInstance(this).play(vod);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the activity stack that onCreate joined.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

}
