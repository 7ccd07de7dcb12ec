/*
 * Switches the indicator's ViewPager to the tapped tab and, when that tab was already showing,
 * also calls the indicator's tab-click callback so a repeated tap can be noticed.
 */
package com.ralvavio.view.paper;

import android.view.View;

import com.zero.tools.debug.Logs;

class TabClickListener implements View.OnClickListener {
    final TabPageIndicator indicator;

    TabClickListener(TabPageIndicator tabPageIndicator) {
        this.indicator = tabPageIndicator;
    }

    @Override
    public void onClick(View v) {
        Logs.i("onClick");
        // Every tab view must carry its TabItem as tag; the index it holds is the target page.
        TabPageIndicator.TabItem tab = (TabPageIndicator.TabItem) v.getTag();

        // 1.得到tab所在的位置。
        int current = indicator.viewPager.getCurrentItem();
        int position = tab.getIndex();

        // 2.切换viewpager到点击的页面。
        indicator.viewPager.setCurrentItem(position);

        // 3.如果本次切换的page和上次相同。会有回调通知。
        if ((current == position) && indicator.onTabClickListener != null) {
            // current was read before the switch, so equality means the tap was on the page
            // already showing; a tap on another tab gets no callback here.
            indicator.onTabClickListener.onTabClick(position);
        }
    }
}
