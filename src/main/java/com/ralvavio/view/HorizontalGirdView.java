/*
 * A HorizontalScrollView wrapping a single-row grid. setAdapter sets one column per item and sets
 * the grid's layout width to count × column width, so the scroll view can scroll across it. Until
 * setAdapter runs, the grid's width is 0.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;

/**
 * 只有一行、横向滚动的网格：每个条目一列
 */
public class HorizontalGirdView extends HorizontalScrollView {

    /** 每列的宽度(dp) */
    private static final int COLUMN_WIDTH = 120;

    private GridView gridView;

    public HorizontalGirdView(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        gridView = new ChildGridView(context) {
            // The incoming width is replaced by an exact spec of the layout width set in
            // setAdapter. Heights still go through ChildGridView, so the row takes its full
            // content height.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // HorizontalScrollView以不限宽度测量子视图，网格按 列数×列宽 测量
                super.onMeasure(MeasureSpec.makeMeasureSpec(getLayoutParams().width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        };
        // Width starts at 0, so a grid with no adapter takes no room.
        addView(gridView, new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ListAdapter adapter) {
        int count = adapter.getCount();
        // 120dp in pixels; at density 2 that is 240 px, and five items give a grid 1200 px wide.
        int columnWidth = (int) (COLUMN_WIDTH * getResources().getDisplayMetrics().density);
        gridView.setNumColumns(count);
        gridView.setColumnWidth(columnWidth);
        gridView.getLayoutParams().width = count * columnWidth;
        gridView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }
}
