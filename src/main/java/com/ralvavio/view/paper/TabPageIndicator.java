/*
 * Builds one TextView tab per page of the bound ViewPager and keeps the highlighted tab in step
 * with the pager. setViewPager makes this view the pager's page-change listener, so onPageSelected
 * drives selectTab, and any listener given through setOnPageChangeListener gets every callback
 * forwarded. Selecting a tab recolours all tabs, scrolls the strip so the chosen tab's left edge
 * is at the start, and notifies the select listener. The pager needs an adapter before
 * setViewPager, because init reads its count and titles.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.pangea.jx.R;

/**
 * 页面标题的横向标签栏：每页一个标签，标题取自适配器的getPageTitle。
 * 绑定ViewPager时和每次切换页面时回调OnTabSelectListener。
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

    /**
     * Set by setViewPager; init and setCurrentItem read it, so they must not run before it is set.
     */
    ViewPager viewPager;
    OnTabClickListener onTabClickListener;
    private OnTabSelectListener selectListener;
    /**
     * The outside listener; the pager's own listener slot is taken by this view.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private LinearLayout tabLayout;

    public TabPageIndicator(Context context) {
        super(context);
        initView(context);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The strip shows no scroll bar; selectTab does the scrolling.
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        addView(tabLayout);
    }

    public void setOnselect(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void setViewPager(ViewPager view) {
        viewPager = view;
        // Replaces any listener set on the pager directly, so outside code has to register through
        // setOnPageChangeListener on this view.
        view.setOnPageChangeListener(this);
        init();
        // Selects the tab of the page already shown, for which no onPageSelected will arrive.
        selectTab(view.getCurrentItem());
    }

    @Override
    public void setPage(ViewPager view, int initialPosition) {
        setViewPager(view);
        // When initialPosition is already the current page, selectTab runs a second time and the
        // select listener hears the same position twice.
        setCurrentItem(initialPosition);
    }

    /**
     * 按适配器重建标签
     */
    @Override
    public void init() {
        // Clearing first lets init be called again, after the adapter changes, without adding
        // duplicate tabs.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 16 dp in pixels, e.g. 32 at density 2; the vertical padding is half of that.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabItem tab = new TabItem(getContext(), i);
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTag(tab);
            tab.setOnClickListener(new TabClickListener(this));
            tabLayout.addView(tab);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // The pager sends no onPageSelected when the page does not change, so the tab is selected
        // directly here; otherwise the pager's callback does it.
        if (viewPager.getCurrentItem() == item) {
            selectTab(item);
        } else {
            viewPager.setCurrentItem(item);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.color_theme_main : R.color.vod_black));
        }
        // For a position at or past the tab count, e.g. a pager with no pages, all tabs are still
        // unselected, but nothing is scrolled to and the listener is not called.
        if (position < tabLayout.getChildCount()) {
            smoothScrollTo(tabLayout.getChildAt(position).getLeft(), 0);
            if (selectListener != null) {
                selectListener.onTabSelected(position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Tabs are updated before the outside listener hears of the new page.
        selectTab(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 一个标签，记住自己对应的页面
     */
    static class TabItem extends TextView {
        /**
         * Page index this tab was built for, fixed when the tab is created.
         */
        private final int index;

        TabItem(Context context, int index) {
            super(context);
            this.index = index;
        }

        int getIndex() {
            return index;
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * 点击当前已选中的标签时回调
     */
    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
