/*
 * Handles VOD list results for HospitalVideoActivity the same way HospitalVodListCallback does:
 * show the list, keep it for clicks, and show a toast on failure.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class HospitalVodListListener implements GetVodListCommonListener {

    final HospitalVideoActivity activity;

    HospitalVodListListener(HospitalVideoActivity activity) {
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
        // The list is shown before it replaces vodList, so showVodList still sees the previous
        // value in that field.
        activity.showVodList(vodList);
        activity.vodList = vodList;
    }

}
