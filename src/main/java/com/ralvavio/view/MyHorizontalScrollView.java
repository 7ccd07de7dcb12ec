/*
 * Puts every view an adapter produces into one horizontal row inside the scroll view and gives
 * each the same click listener. initView adds a single horizontal LinearLayout as the scroll
 * view's only child. setAdapter rebuilds that row's children from the adapter, and
 * setOnItemClickListener stores the listener and also applies it to children already present, so
 * the two calls can come in either order.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列适配器全部条目的滚动视图，条目的点击交给同一个监听器
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout container;
    private View.OnClickListener itemClickListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setAdapter(ListAdapter adapter) {
        // Old items are dropped first, so a second call replaces the row instead of appending to
        // it.
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null here, so the adapter builds a fresh view for every
            // position and nothing is recycled.
            View item = adapter.getView(i, null, container);
            item.setOnClickListener(itemClickListener);
            container.addView(item);
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(listener);
        }
    }
}
