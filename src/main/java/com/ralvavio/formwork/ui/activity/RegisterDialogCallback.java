/*
 * A RegionCallback for RegisterActivity whose two methods are both empty, so neither outcome has
 * any effect.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class RegisterDialogCallback implements RegionCallback {
    final RegisterActivity registerActivity;

    RegisterDialogCallback(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
    }
}
