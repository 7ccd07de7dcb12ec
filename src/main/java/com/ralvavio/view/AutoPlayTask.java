/*
 * Runnable that moves the pager's ViewPager one page forward, then calls startAutoPlay on the same
 * pager again.
 */
package com.ralvavio.view;

/**
 * <br/>Description：时间到了执行的任务
 */
class AutoPlayTask implements Runnable {
    final AutoViewPager pager;

    AutoPlayTask(AutoViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        int currentPosition = pager.viewPager.getCurrentItem();
        pager.viewPager.setCurrentItem(currentPosition + 1);
        pager.startAutoPlay();
    }
}
