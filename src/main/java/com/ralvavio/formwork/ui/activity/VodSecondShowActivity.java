/*
 * Shows a grid of on-demand titles for one operations slot, whose title, root category id and
 * operations code arrive packed in a single "fields" extra. onCreate parses that extra, wires the
 * views and requests the first page. The LoadingDate view's touch refresh repeats the same
 * request, and results go to VodSecondShowListListener.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.AppManager;
import com.ralvavio.view.LoadingDate;
import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级频道
 */
public class VodSecondShowActivity extends BaseActivity implements LoadingDate.OnTouchRefreshListener {

    /**
     * title, rootCategoryId and operationsCode are set only by parseIntent and stay null unless
     * the extra has at least three parts.
     */
    String title;
    public static final String FIELDS_EXTRA = "fields";
    String rootCategoryId;
    String operationsCode;

    /**
     * 1-based item offset; page = (offset - 1) / 18 + 1.
     */
    protected int offset = 1;
    int total;
    String requestId;
    View gridBottom;
    int pageNumber = 1;

    private final int pageSize = 18;

    PullToRefreshLayout refreshLayout;
    /**
     * 点播列表适配器
     */
    VodGridAdapter vodAdapter;

    LoadingDate loadingDate;


    /**
     * 点播数据服务类
     */
    private NetVODManager vodDataManager;

    /**
     * 点播列表
     */
    List<VOD> vodList;
    String extra;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_second_more);
        parseIntent();
        vodDataManager = NetVODManager.getInstance(this);
        initViews();
        loadVods(operationsCode, rootCategoryId);
        AppManager.getInstance().addActivity(this);
    }

    /**
     * Example: "Movies&123&OP1" gives title "Movies", root id "123" and code "OP1". Parts after
     * the third are ignored, and fewer than three parts set nothing, so the request goes out with
     * nulls.
     */
    private void parseIntent() {
        Intent other = getIntent();
        if (other != null) {
            String extra = other.getStringExtra(FIELDS_EXTRA);
            if (extra != null) {
                String fields[] = extra.split("&");
                if (fields.length >= 3) {
                    title = fields[0];
                    rootCategoryId = fields[1];
                    operationsCode = fields[2];
                }
            }
        }
    }

    /**
     * 初始化组件
     */
    private void initViews() {

        gridBottom = findViewById(R.id.grid_bottom);

        TextView textView = (TextView) findViewById(R.id.tv_title_name);
        if (title != null) {
            textView.setText(title);
        }

        ((ImageButton) findViewById(R.id.ib_black)).setOnClickListener(new VodSecondShowRefreshClickListener(this));
        ((ImageView) findViewById(R.id.iv_type)).setOnClickListener(new VodSecondShowOpenScreeningClickListener(this));
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        refreshLayout.setOnRefreshListener(new VodSecondShowRefreshListener(this));

        // Kept only as a local; later access to it goes through the listeners.
        GridView gridView = (GridView) findViewById(R.id.gv_show);

        gridView.setOnItemClickListener(new VodSecondShowItemClickListener(this));

        vodList = new ArrayList<>();
        vodAdapter = new VodGridAdapter(vodList, true);
        gridView.setAdapter(vodAdapter);
        loadingDate = (LoadingDate) findViewById(R.id.vod_second_loading_date);
        // Touch refresh on the loading view calls back into onTouchRefresh below.
        loadingDate.setOnTouchRefresh(this);
    }

    /**
     * Note the argument order: operations code first, then root id; offset 1 requests page 1.
     */
    final void loadVods(String code, String id) {
        vodDataManager.getVodOperProgramList(code, id, (offset - 1) / pageSize + 1, pageSize, 5000, 5000,
                new VodSecondShowListListener(this));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onTouchRefresh() {
        // Retries with the current fields and offset.
        loadVods(operationsCode, rootCategoryId);
    }

}
