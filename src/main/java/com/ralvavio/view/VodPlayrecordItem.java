/*
 * Group row for the play-record expandable list. Each constructor inflates
 * vodplayrecord_expandable_item as a child and exposes its week TextView and ChildGridView through
 * getters, so an adapter can fill them.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * describe  可展开列表的父项视图
 */
public class VodPlayrecordItem extends RelativeLayout {

    private TextView week;
    private ChildGridView gridview;

    public VodPlayrecordItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public VodPlayrecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodPlayrecordItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with no root and added afterwards, so its root layout_ attributes
        // are not applied; addView gives it default layout params.
        View view = View.inflate(context, R.layout.vodplayrecord_expandable_item, null);
        week = (TextView) view.findViewById(R.id.vodplayrecord_expandable_item_week_tv);
        gridview = (ChildGridView) view.findViewById(R.id.vodplayrecord_expandable_item_content_lv);
        addView(view);
    }

    public TextView getWeek() {
        return week;
    }

    public ChildGridView getGridview() {
        return gridview;
    }

}
