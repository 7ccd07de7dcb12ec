/*
 * Lets the adapter request a reload: onChanged shows loading and fetches ads again through the
 * fragment held by EpgLoadCallback.
 */
package com.ralvavio.player.channellist;

import com.ralvavio.player.adapter.EpgAdapter;

/**
 * 节目单中数据重新加载的接口回调
 */
class ReloadListener implements EpgAdapter.EpgListener {

    final EpgLoadCallback outer;

    ReloadListener(EpgLoadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged() {
        outer.fragment.showLoading();
        outer.fragment.loadAds();
    }
}
