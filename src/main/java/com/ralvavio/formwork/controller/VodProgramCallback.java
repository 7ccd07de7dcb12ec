/*
 * Fills one category's slot in the map that VodCategoryLoader shares across its per-category
 * requests, then asks the loader to dispatch if every slot is filled.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class VodProgramCallback implements GetVodListCommonListener {
    final VodCategoryLoader owner;
    /**
     * Shared with the callbacks of the other categories; a null value means that category has not
     * answered yet.
     */
    final HashMap<VodCategory, List<VOD>> results;
    final VodCategory category;
    final MenueConfig config;

    VodProgramCallback(VodCategoryLoader owner, HashMap<VodCategory, List<VOD>> results, VodCategory category, MenueConfig config) {
        this.owner = owner;
        this.results = results;
        this.category = category;
        this.config = config;
    }

    @Override
    public void onPrepare(String requestId) {
    }

    @Override
    public void onFail(int ret) {
        // Code -2 also restarts login through LoginManager.autoLogin.
        if (ret == -2) {
            LoginManager.getInstance(owner.appContext).autoLogin();
        }
        // Failures store an empty list rather than leaving null, so one failed category cannot
        // hold back the dispatch of all the others.
        results.put(category, new ArrayList<VOD>(0));
        owner.dispatchIfComplete(config, results);
    }

    @Override
    public void onExection(Exception exce) {
        results.put(category, new ArrayList<VOD>(0));
        owner.dispatchIfComplete(config, results);
    }

    @Override
    public void onSuccess(List<VOD> programs, int total) {
        // A null list from a success is replaced by an empty one for the same reason.
        if (programs != null) {
            results.put(category, programs);
        } else {
            results.put(category, new ArrayList<VOD>(0));
        }
        owner.dispatchIfComplete(config, results);
    }
}
