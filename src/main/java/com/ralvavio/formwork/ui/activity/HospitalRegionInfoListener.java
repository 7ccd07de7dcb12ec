/*
 * Receives region data for HospitalVideoActivity, keeps its RegionVideo and loads that content; a
 * failure or an exception shows a no-video toast.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.callback.GetRegionInfoListener;

class HospitalRegionInfoListener implements GetRegionInfoListener {

    final HospitalVideoActivity activity;

    HospitalRegionInfoListener(HospitalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepare(String message) {
    }

    @Override
    public void onFail(int resultCode) {
        activity.showToast("暂无医视频");
    }

    @Override
    public void onExection(Exception e) {
        activity.showToast("暂无医视频");
    }

    @Override
    public void onSuccess(Region region, RegionVideo regionVideo) {
        // The RegionVideo is stored first because HospitalPullRefreshListener passes this same
        // field to loadRegionContent for later pages.
        activity.regionVideo = regionVideo;

        activity.loadRegionContent(activity.regionVideo);

        Log.i("RegionLog", activity.regionVideo.toString() + "             ##########");
    }
}
