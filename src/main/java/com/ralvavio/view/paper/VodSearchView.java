/*
 * Shows video search results in a grid, or an empty-result prompt when there are none. The layout
 * is inflated once in the constructor and callers then feed it through setResults; taps on cells
 * go to VodItemClickListener2, which reads the context field kept here.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sh.pangea.jx.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.adapter.VodGridAdapter;
import com.ralvavio.view.LoadingDate;

import java.util.List;

/**
 * 搜索视频结果页面
 */
public class VodSearchView extends LinearLayout {

    private LoadingDate loadingView;
    Context context;
    VodGridAdapter adapter;

    public VodSearchView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(context, R.layout.search_vod_fragment, this);
        loadingView = (LoadingDate) view.findViewById(R.id.vod_loading);
        // The grid adapter starts with null data; setResults supplies the list later.
        adapter = new VodGridAdapter(null, true);
        GridView vodGrid = (GridView) view.findViewById(R.id.gv_vod_result);
        vodGrid.setAdapter(adapter);
        vodGrid.setOnItemClickListener(new VodItemClickListener2(this));
    }

    /**
     * 设置搜索结果，无结果时展示对应提示。
     * 
     * @param vods   视频结果集
     */
    public void setResults(List<VOD> vods, boolean hasMore) {
        // A null list and an empty list both take the empty branch, where hasMore is ignored and
        // the loading view shows the no-result image and text.
        if (vods != null && vods.size() > 0) {
            loadingView.setVisibility(View.GONE);
            adapter.setData(vods, hasMore);
        } else {

            loadingView.setVisibility(View.VISIBLE);
            loadingView.showEmpty(R.drawable.no_search_result, context.getString(R.string.no_vod_result));
        }
    }
}
