/*
 * Feeds a ViewPager with VodPaperView pages whose titles come from the MenueConfig each page holds
 * as its tag. Pages serve as their own key objects: instantiateItem returns the page and
 * isViewFromObject compares by identity. The pager's owner can call pageShown, which makes the
 * page at an index call saveScroll, and pageHidden, which makes it call restoreScroll.
 */
package com.ralvavio.view.paper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.bean.zjsm.MenueConfig;

import java.util.List;

/**
 * 此类是菜单列表页面的adapter
 * 
 */
public class MenuPagerAdapter extends PagerAdapter {
    private List<VodPaperView> pages;

    /**
     * 在此添加所有配置项
     * 
     * @param pages
     */
    public MenuPagerAdapter(List<VodPaperView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    /**
     * 根据position和container来初始化布局
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VodPaperView view = pages.get(position);
        container.addView(view);
        return view;
    }

    /**
     * 用来写顶部bar的按钮名称
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page must carry a MenueConfig tag; any other tag fails the cast and a missing one
        // fails on getName.
        return ((MenueConfig) pages.get(position).getTag()).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public VodPaperView getView(int position) {
        return pages.get(position);
    }

    public void pageShown(int position) {
        // A null list and an index at or above the page count are silently ignored.
        if (pages != null && position < pages.size()) {
            pages.get(position).saveScroll();
        }
    }

    public void pageHidden(int position) {
        if (pages != null && position < pages.size()) {
            pages.get(position).restoreScroll();
        }
    }
}
