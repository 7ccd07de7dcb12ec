package com.ralvavio.view.pulltoreflash;

/**
 * 可以下拉刷新的 View 的接口
 */
public interface PullableView {
    /**
     * 判断是否滑动到顶部
     */
    public boolean isAtTop();

    /**
     * 判断是否滑动到底部
     *
     * @return 是否滑动到底部
     */
    public boolean isAtBottom();

}
