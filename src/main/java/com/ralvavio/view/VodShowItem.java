/*
 * Group row for the VOD expandable list. It inflates vod_expandable_listview as a child and
 * exposes the parentName text, the more button, the child grid and the divider. hideMore and
 * showMore switch the button and divider together. getId and setId work on a field of this class
 * instead of View's own id.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * describe  可展开列表的父项视图
 */
public class VodShowItem extends RelativeLayout {

    private TextView parentName;
    private Button btMore;
    private ChildGridView gridview;
    private ImageView devideLine;

    private int viewId;

    /* (non-Javadoc)
     * @see android.view.View#getId()
     */
    @Override
    public int getId() {
        // Returns only what setId stored in viewId, which is 0 before any call to setId.
        return viewId;
    }

    /* (non-Javadoc)
     * @see android.view.View#setId(int)
     */
    @Override
    public void setId(int id) {
        this.viewId = id;
    }

    public VodShowItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public VodShowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VodShowItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no root and then added, so the layout's root layout_ attributes are not
        // applied.
        View view = View.inflate(context, R.layout.vod_expandable_listview, null);
        parentName = (TextView) view.findViewById(R.id.tv_parent_name);
        btMore = (Button) view.findViewById(R.id.bt_more);
        gridview = (ChildGridView) view.findViewById(R.id.gv_child_show);
        devideLine = (ImageView) view.findViewById(R.id.iv_more_divider_line);
        addView(view);
    }

    public TextView getParentName() {
        return parentName;
    }

    public Button getBtMore() {
        return btMore;
    }

    public ChildGridView getGridview() {
        return gridview;
    }

    public ImageView getDevideLine() {
        return devideLine;
    }

    public void hideMore() {
        // hideMore and showMore keep the button and the divider in the same visibility state.
        btMore.setVisibility(View.GONE);
        devideLine.setVisibility(View.GONE);
    }

    public void showMore() {
        btMore.setVisibility(View.VISIBLE);
        devideLine.setVisibility(View.VISIBLE);
    }

}
