/*
 * Receives the outcome of an ad request and hands it back to the BootImageManager it was built
 * with. It keeps that owner's adRequestId in step with the request, so a newer request cancels the
 * one still recorded.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.service.callback.ad.GetAdInfoListener;

import java.util.List;

class AdInfoCallback implements GetAdInfoListener {
    final BootImageManager owner;

    AdInfoCallback(BootImageManager owner) {
        this.owner = owner;
    }
    //正在请求广告
    @Override
    public void onPrepare(String requestId) {
        // A non-null id means an earlier request is still recorded, so it is cancelled before the
        // new id replaces it.
        if (null != owner.adRequestId) {//请求ID没清空
            owner.adManager.cancelReq(owner.adRequestId);//取消请求
        }
        owner.adRequestId = requestId;//更新请求ID
    }
    //请求失败
    @Override
    public void onFail(int ret) {
        owner.adRequestId = null;//请求ID清空
        // Failure and exception both report an error and then call onAdsLoaded with null, so the
        // owner gets a load result on failure as well as on success.
        owner.onAdError(Integer.valueOf(ret));
        owner.onAdsLoaded(null);
    }
    //请求异常
    @Override
    public void onExection(Exception exce) {
        owner.adRequestId = null;
        owner.onAdError(BootImageManager.EXCEPTION_ERROR);
        owner.onAdsLoaded(null);
    }
    //请求成功
    @Override
    public void onSuccess(List<ADInfo> adInfos) {
        owner.adRequestId = null;//请求ID清空
        owner.onAdsLoaded(adInfos);//利用广告
    }
}
