/*
 * Turns the channel-group result into VodFragment's tabs: one ChannelEpgView per group, a new
 * TabPagerAdapter, and the indicator bound to the pager. Loaded groups are ignored once the
 * fragment is no longer added. An empty or missing list shows state 4, the same state used for
 * failures other than -9.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.controller.TvGroupService;
import com.ralvavio.view.paper.ChannelEpgView;
import com.ralvavio.view.paper.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class VodGroupListener implements TvGroupService.TvGroupListener {
    final VodFragment vodFragment;

    VodGroupListener(VodFragment vodFragment) {
        this.vodFragment = vodFragment;
    }

    @Override
    public void onGroupsLoaded(List<TvGroup> tvGroups) {
        if (vodFragment.isAdded()) {
            if (tvGroups == null || tvGroups.size() == 0) {
                vodFragment.showState(4);
            } else {
                vodFragment.tvGroups = tvGroups;
                // Pages are rebuilt from scratch on each load, reusing the list object. The guide
                // cache is cleared as well, since its index keys would otherwise point at old
                // pages.
                if (vodFragment.tabPages == null) {
                    vodFragment.tabPages = new ArrayList<ChannelEpgView>();
                } else {
                    vodFragment.tabPages.clear();
                }
                vodFragment.epgCache.clear();
                vodFragment.loadingView.setState(3);
                vodFragment.viewPager.setVisibility(View.VISIBLE);
                vodFragment.tabIndicator.setVisibility(View.VISIBLE);
                for (int i = 0; i < tvGroups.size(); i++) {
                    TvGroup group = tvGroups.get(i);
                    ChannelEpgView tabPage = vodFragment.createTabPage(group);
                    vodFragment.tabPages.add(tabPage);
                }
                // A new adapter is set on every load, and the indicator is bound after setAdapter
                // so that it reads this adapter's pages.
                vodFragment.pagerAdapter = new TabPagerAdapter(
                        vodFragment.tabPages);
                vodFragment.viewPager.setAdapter(vodFragment.pagerAdapter);
                // 添加视图适配器到指示器
                vodFragment.tabIndicator.setViewPager(vodFragment.viewPager);
            }
        }
    }

    @Override
    public void onGroupsFailed(int requestId, Integer errCode,
            String errMassage) {
        // errCode is an Integer that is unboxed here, so it must not be null. Code -9 maps to
        // state 2 and every other code to state 4.
        if (errCode.intValue() == -9) {
            vodFragment.showState(2);
        } else {
            vodFragment.showState(4);
        }
    }

}
