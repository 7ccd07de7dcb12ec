package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.ad.ADInfo;
import com.ralvavio.service.net.impl.ad.NetAdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告请求中心: one ad request at a time (boot image, exit, home carousel, player menu), its outcome
 * handed to every registered listener with the position code, type and asset ID it was asked for.
 */
public class BootImageManager {
    /** The code listeners get when the request ended in an exception rather than a server code. */
    public static final Integer EXCEPTION_ERROR = -100;

    private static BootImageManager instance;

    NetAdManager adManager;
    String adRequestId;
    private String adCode;
    private String adType;
    private String assetId;
    private final List<BootImageListener> listeners = new ArrayList<BootImageListener>();

    /**
     * 广告结果监听
     */
    public interface BootImageListener {
        void onSuccess(String adCode, String type, String assetId, List<ADInfo> ads);

        void onFail(Integer retCode, String adCode, String type, String assetId);
    }

    private BootImageManager(Context context) {
        adManager = NetAdManager.getInstance(context);
    }

    public static synchronized BootImageManager getInstance(Context context) {
        if (instance == null) {
            instance = new BootImageManager(context);
        }
        return instance;
    }

    public void addListener(BootImageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BootImageListener listener) {
        listeners.remove(listener);
    }

    /**
     * 请求广告位的广告; a request still running is cancelled.
     */
    public void requestAd(String code, String type, String assetId, String assetName) {
        adCode = code;
        adType = type;
        this.assetId = assetId;
        adManager.getAdInfo(code, type, assetId, assetName, 5000, 5000, new AdInfoCallback(this));
    }

    final void onAdError(Integer retCode) {
        for (BootImageListener listener : new ArrayList<BootImageListener>(listeners)) {
            listener.onFail(retCode, adCode, adType, assetId);
        }
    }

    final void onAdsLoaded(List<ADInfo> ads) {
        for (BootImageListener listener : new ArrayList<BootImageListener>(listeners)) {
            listener.onSuccess(adCode, adType, assetId, ads);
        }
    }
}
