/*
 * Shared loader for the server time and the TV list. loadAll sends both requests;
 * SystemTimeCallback and TvsCallback each report back through one listener, told apart by a type
 * code.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.List;

public class TvTimeLoader {
    /**
     * Read by TvsCallback to reach NetSystemManager when it cancels an older TV request.
     */
    Context context;

    TvLoadListener listener;

    /**
     * Id of the TV request in flight, written by TvsCallback; a newer request cancels the one
     * recorded here.
     */
    String tvRequestId;

    private static TvTimeLoader instance;

    public static synchronized TvTimeLoader getInstance(Context context) {
        if (instance == null) {
            instance = new TvTimeLoader(context);
        }
        return instance;
    }

    private TvTimeLoader(Context context) {
        this.context = context;
    }

    /**
     * The two requests run independently, so the listener can get TYPE_TIME and TYPE_TVS in either
     * order.
     */
    public void loadAll() {
        NetSystemManager.getInstance(context).getSystemTime(5000, 5000, new SystemTimeCallback(this));
        loadTvs();
    }

    private void loadTvs() {
        NetSystemManager.getInstance(context).getTvs(0, null, null, 5000, 5000, new TvsCallback(this));
    }

    public void setListener(TvLoadListener listener) {
        this.listener = listener;
    }

    public interface TvLoadListener {

        public final static int TYPE_TIME = 1;
        public final static int TYPE_TVS = 2;

        /**
         * For TYPE_TIME only offset matters and tvs is null; for TYPE_TVS offset is always 0 and
         * tvs is null on failure.
         */
        public void onResult(int type, long offset, List<Tv> tvs);

    }

}
