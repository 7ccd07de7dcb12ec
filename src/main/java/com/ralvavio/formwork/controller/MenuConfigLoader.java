/*
 * Requests the VOD menu configuration list and hands the result to one MenuListener. The
 * MenuConfigCallback it creates writes requestId and loading back into this object and calls the
 * listener.
 */
package com.ralvavio.formwork.controller;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

public class MenuConfigLoader {
    private NetVODManager vodApi;
    String requestId;
    boolean loading = false;
    MenuListener listener;
    private MenuConfigLoader(Context context) {
        if (vodApi == null) {
            vodApi = NetVODManager.getInstance(context);
        }
    }

    /**
     * Each call builds a new loader, so loading and requestId are tracked per loader and never
     * shared between callers.
     */
    public static synchronized MenuConfigLoader create(Context context) {
        return new MenuConfigLoader(context);
    }



    /**
     * get vod menu list
     */
    public String loadMenus() {
        // When a request is still marked as loading, it is cancelled before a new one is sent.
        if (loading) {
            vodApi.cancelReq();
        }
        vodApi.menuCofigList(5000, 5000, new MenuConfigCallback(this));
        // Returns whatever requestId holds when menuCofigList returns; it is the new id only if
        // onPrepare has already run by then.
        return requestId;
    }
    /**
     * vod menu config callback
     *
     */
    public interface MenuListener {
        public void onError(int error);

        public void onLoaded(List<MenueConfig>menus);
    }


    public void setListener(MenuListener listener) {
        this.listener = listener;
    }
}
