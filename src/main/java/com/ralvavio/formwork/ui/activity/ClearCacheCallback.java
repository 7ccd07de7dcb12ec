/*
 * Only onRegionFailed does work; onRegionFound is empty. onRegionFailed clears downloadManager's
 * cache and ImageLoader's disk cache, resets cacheTextView and shows a success toast.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.res.Resources;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sh.pangea.jx.R;
import com.ralvavio.formwork.location.RegionCallback;

class ClearCacheCallback implements RegionCallback {
    final SettingWifiActivity settingWifiActivity;
    final Resources resources;

    ClearCacheCallback(SettingWifiActivity settingWifiActivity, Resources resources) {
        this.settingWifiActivity = settingWifiActivity;
        this.resources = resources;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
        settingWifiActivity.downloadManager.clearCache();
        ImageLoader.getInstance().clearDiskCache();
        String msg = resources.getString(R.string.clear_cache_success_msg);
        // The label is set to a fixed zero size rather than measured again.
        settingWifiActivity.cacheTextView.setText("当前缓存: 0KB");
        settingWifiActivity.showToast(msg);
    }
}
