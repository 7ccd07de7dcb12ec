/*
 * Receives a MenuConfigLoader menu request and mirrors its progress into that loader's requestId
 * and loading fields. It forwards each outcome to the loader's listener if one is set.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.service.zjsm.callback.MenuCofigList;

import java.util.List;

class MenuConfigCallback implements MenuCofigList {

    final MenuConfigLoader owner;

    MenuConfigCallback(MenuConfigLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
        owner.requestId = requestId;
        // The loading flag set here is what makes the next loadMenus call cancel the request still
        // running.
        owner.loading = true;
    }

    @Override
    public void onFail(int ret) {
        owner.requestId = null;
        owner.loading = false;
        if (owner.listener != null) {
            owner.listener.onError(ret);
        }
    }

    @Override
    public void onExection(Exception exce) {
        owner.requestId = null;
        owner.loading = false;
        if (owner.listener != null) {
            // An exception carries no return code, so the fixed value -9 is reported in its place.
            owner.listener.onError(-9);
        }
    }

    @Override
    public void onSuccess(List<MenueConfig> menueConfigs) {
        owner.requestId = null;
        owner.loading = false;
        if (owner.listener != null) {
            owner.listener.onLoaded(menueConfigs);
        }
    }
}
