/*
 * Shared loader that fetches one VOD's detail and then its associated VODs. VodDetailCallback and
 * VodAssociationCallback write the detail and both request ids into the package-private fields
 * here, and report through a single VodLoadListener.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

public class VodDetailLoader {

    private static VodDetailLoader instance;
    Context context;
    NetVODManager vodApi;

    /**
     * The detail of the latest load. It is reset at the start of loadDetail and set only once a
     * non-null detail arrives.
     */
    VOD currentVod;
    String detailRequestId;
    String associationRequestId;

    VodLoadListener listener;

    public static synchronized VodDetailLoader getInstance(Context context) {
        if (instance == null) {
            instance = new VodDetailLoader(context);
        }
        return instance;
    }

    private VodDetailLoader(Context context) {
        this.context = context;
        if (vodApi == null) {
            vodApi = NetVODManager.getInstance(context);
        }
    }

    public void loadDetail(String vodId) {
        // Cleared first, so an association result from an earlier load is not paired with the new
        // request's detail.
        currentVod = null;
        if (vodId != null) {
            vodApi.vodDetail(vodId, 5000, 5000, new VodDetailCallback(this, vodId));
        }
    }

    /**
     * Called by VodDetailCallback only after a detail has arrived, never directly by callers.
     */
    final void loadAssociation(String vodId) {
        vodApi.vodAssociation(vodId, 100, 5000, 5000, new VodAssociationCallback(this));
    }

    public void setListener(VodLoadListener listener) {
        this.listener = listener;
    }


    /**
     * onError carries TYPE_DETAIL or TYPE_ASSOCIATION. A successful load reaches onLoaded only
     * after the association step, never after the detail alone.
     */
    public interface VodLoadListener {

        public final static int TYPE_DETAIL = 1;
        public final static int TYPE_ASSOCIATION = 2;

        public void onError(int type, int error);

        public void onLoaded(VOD detail, List<VOD> associations);

    }

}
