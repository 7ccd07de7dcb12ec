/*
 * Implements RegionCallback for ForgetPassWordActivity with empty bodies, so region results have
 * no effect on this screen.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class ForgetPassWordNoopCallback implements RegionCallback {
    final ForgetPassWordActivity activity;

    ForgetPassWordNoopCallback(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionFound() {

    }

    @Override
    public void onRegionFailed() {

    }
}
