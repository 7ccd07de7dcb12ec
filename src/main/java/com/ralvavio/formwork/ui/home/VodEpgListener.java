/*
 * Applies programme-guide results from EpgService to the currently selected page of VodFragment's
 * pager. A result is used only if the fragment is not detached, the adapter and page exist, and
 * the page's tagged group has the same type as the group the result is for. A result for another
 * group is logged and dropped. Unchanged data is detected by comparing string forms against the
 * per-page cache, so a page is redrawn only when its content differs.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.controller.EpgService;
import com.ralvavio.player.callback.PlayerSettings2;
import com.ralvavio.view.paper.ChannelEpgView;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VodEpgListener implements EpgService.EpgListener {
    final VodFragment fragment;

    VodEpgListener(VodFragment vodFragment) {
        fragment = vodFragment;
    }

    @Override
    public void onEpgLoaded(TvGroup tvGroup,
            HashMap<List<Tv>, Map<String, List<Epg>>> map) {
        if (!fragment.isDetached()) {
            if (fragment.pagerAdapter != null) {
                ChannelEpgView currentPage = fragment.pagerAdapter
                        .getPage(fragment.selectedIndex);
                if (currentPage != null) {
                    TvGroup currentTvGroup = (TvGroup) currentPage.getTag();
                    int type = tvGroup.getType();
                    // The group type is stored in player settings before the match check, so a
                    // result for a group that is not on screen still updates it.
                    PlayerSettings2.setGroupType(type);
                    // 判断回调返回的信息(分组的节目单)与当前显示分组是否一致
                    if (currentTvGroup.getType() == type) {
                        // Ends a pull-to-refresh started in VodFragment.onRefresh by stamping the
                        // refresh time and clearing the flag.
                        if (fragment.reloading) {
                            currentPage.updateRefreshTime();
                            fragment.reloading = false;
                        }
                        /**
                         * 判断epg的信息是否有更新
                         */
                        HashMap<List<Tv>, Map<String, List<Epg>>> oldEpg = fragment.epgCache
                                .get(fragment.selectedIndex);
                        if (null != map) {
                            // Maps are compared by toString, so two results count as the same only
                            // when their printed forms match exactly.
                            if (null != oldEpg
                                    && map.toString().equals(oldEpg
                                            .toString())) {
                                Logs.i("will load data is same");
                            } else {
                                fragment.epgCache.put(fragment.selectedIndex,map);// 缓存该页面此时的节目单信息
                                currentPage.setData(map); //填充数据
                            }
                        } else {
                            // A null result clears the page only when nothing was cached for it.
                            // Otherwise the guide already shown stays.
                            if (null == oldEpg) {
                                currentPage.setData(null);
                            }
                        }
                    }else{
                        Logs.i("返回的页面也不再当前页");
                    }
                }
            }
        }
    }

    @Override
    public void onEpgFailed(TvGroup tvGroup, int errorCode) {
        ChannelEpgView currentPage = fragment.pagerAdapter
                .getPage(fragment.selectedIndex);
        if (currentPage != null) {
            // Error code -9 maps to loading state 2 and every other code to state 4, the same
            // mapping VodGroupListener uses for group failures.
            if (errorCode == -9) {
                currentPage.showLoadingState(2);
            } else {
                currentPage.showLoadingState(4);
            }
        }
    }

}
