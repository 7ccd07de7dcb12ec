/*
 * Shows a fetched VOD list on HospitalVideoActivity and keeps it as vodList for item clicks; a
 * failure or an exception shows a no-video toast.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class HospitalVodListCallback implements GetVodListCommonListener {

    final HospitalVideoActivity activity;

    HospitalVodListCallback(HospitalVideoActivity activity) {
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
    public void onSuccess(List<VOD> vodList, int currentCount) {
        // vodList is assigned after showVodList runs, so during that call the field still holds
        // the previous list.
        activity.showVodList(vodList);
        activity.vodList = vodList;
    }
}
