/*
 * Receives the downloaded programme list and stores it in PlayerSettings2. With data, it fills the
 * fragment's list view, positions it and shows or hides the ad slot. Without data, or on failure,
 * it shows the empty view and hides the list and the ad view. The failure path also resets the
 * range view to "0".
 */
package com.ralvavio.player.channellist;

import android.util.Log;
import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.controller.EpgListManager;
import com.ralvavio.player.adapter.EpgAdapter;
import com.ralvavio.player.callback.PlayerSettings2;

import java.util.List;

/**
 * 节目单下载接口回调
 */
class EpgLoadCallback implements EpgListManager.EpgListListener {

    final EpgFragment fragment;

    EpgLoadCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Epg> list, String msg) {
        Log.i("6666", "epg列表下载成功   ******   " + msg);

        // 保存节目单
        PlayerSettings2.setEpgList(list);

        // 加载ListView
        if (list != null && list.size() > 0) {
            // The list is stored before the emptiness check, so PlayerSettings2 also receives null
            // or empty results.
            fragment.epgList = list;
            fragment.emptyView.setVisibility(View.GONE);
            fragment.listView.setVisibility(View.VISIBLE);
            // The scroll target is found before the adapter exists, but scrolling happens only
            // after setAdapter, so the rows it moves to are present.
            fragment.findScrollPosition(list, msg);

            // 根据配置显示或隐藏广告位
            if (AppConfig.portalDebugEnabled) {
                fragment.adView.setVisibility(View.VISIBLE);
            } else {
                fragment.adView.setVisibility(View.GONE);
            }

            fragment.adapter = new EpgAdapter(fragment.getActivity(), list);
            fragment.listView.setAdapter(fragment.adapter);
            // The adapter's reload requests return through this callback to the same fragment.
            fragment.adapter.setListener(new ReloadListener(this));
            fragment.scrollToCurrentEpg();
        } else {
            fragment.hideLoading();
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.listView.setVisibility(View.GONE);
            fragment.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(int resultType, Integer errorCode, String msg) {
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.listView.setVisibility(View.GONE);
        fragment.adView.setVisibility(View.GONE);
        fragment.hideLoading();

        if (fragment.rangeView != null) {
            fragment.rangeView.setETRANGE("0");
        }
    }
}
