/*
 * Region callback for LoginActivity whose two methods both do nothing, so registering it has no
 * effect on either outcome.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.location.RegionCallback;

class LoginActionListener implements RegionCallback {
    final LoginActivity activity;

    LoginActionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onRegionFailed() {
    }

    @Override
    public void onRegionFound() {
    }
}
