/*
 * Runs one spring-back step of the pull layout for each timer tick, on the thread its Looper
 * belongs to. It eases pullDownY or pullUpY toward zero and asks for a new layout; while a refresh
 * or load is running and pullFlag is clear it first resets the offset to the threshold, applies
 * one last step and stops the timer. Once an offset passes zero it is snapped back, the state
 * reset unless work is running, and the timer stopped.
 */
package com.ralvavio.view.pulltoreflash;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final PullToRefreshLayout owner;

    RefreshHandler(PullToRefreshLayout pullToRefreshLayout) {
        super();
        this.owner = pullToRefreshLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        // 根据下拉距离改变回弹速度
        // 因为刷新和加载操作不能同时进行，所以pullDownY和pullUpY不会同时不为0，因此这里用(pullDownY
        // + Math.abs(pullUpY))就可以不对当前状态作区分了
        owner.damping = (float) (8 + 5 * Math.tan(Math.PI / 2 / owner.getMeasuredHeight() * (owner.pullDownY + Math.abs(owner.pullUpY))));
        if (!owner.pullFlag) {
            if (owner.state == PullToRefreshLayout.STATE_REFRESHING && owner.pullDownY <= owner.pullDownThreshold) {
                owner.pullDownY = owner.pullDownThreshold;
                owner.refreshTimer.stopTimer();
            } else if (owner.state == PullToRefreshLayout.STATE_LOADING && -owner.pullUpY <= owner.pullUpThreshold) {
                owner.pullUpY = -owner.pullUpThreshold;
                owner.refreshTimer.stopTimer();
            }
        }
        // Each tick moves the nonzero offset by damping, which is 8 px near rest and 13 px at half
        // the layout height, so larger pulls retract faster.
        if (owner.pullDownY > 0) {
            owner.pullDownY -= owner.damping;
        } else if (owner.pullUpY < 0) {
            owner.pullUpY += owner.damping;
        }
        if (owner.pullDownY < 0) {
            // 已完成回弹
            owner.pullDownY = 0;
            owner.pullIcon.clearAnimation();
            // 隐藏下拉头时有可能还在刷新，只有当前状态不是正在刷新时才改变状态
            if (owner.state != PullToRefreshLayout.STATE_REFRESHING && owner.state != PullToRefreshLayout.STATE_LOADING) {
                owner.setState(PullToRefreshLayout.STATE_NORMAL);
            }
            owner.refreshTimer.stopTimer();
        }
        if (owner.pullUpY > 0) {
            // 已完成回弹
            owner.pullUpY = 0;
            owner.pullUpIcon.clearAnimation();
            // 隐藏上拉头时有可能还在刷新，只有当前状态不是正在刷新时才改变状态
            if (owner.state != PullToRefreshLayout.STATE_REFRESHING && owner.state != PullToRefreshLayout.STATE_LOADING) {
                owner.setState(PullToRefreshLayout.STATE_NORMAL);
            }
            owner.refreshTimer.stopTimer();
        }
        // 刷新布局,会自动调用onLayout
        owner.requestLayout();
    }
}
