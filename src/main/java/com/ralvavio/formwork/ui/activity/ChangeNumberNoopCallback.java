/*
 * Implements RegionCallback for ChangNumberActivity with empty bodies, so region lookup results
 * are ignored on this screen.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class ChangeNumberNoopCallback implements RegionCallback {
    final ChangNumberActivity activity;

    ChangeNumberNoopCallback(ChangNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionFound() {

    }

    @Override
    public void onRegionFailed() {

    }
}
