/*
 * Stores the user group id returned for LoginManager's request on the ad manager; failures are
 * ignored.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.service.callback.ad.GetUserGroupListener;

class UserGroupCallback implements GetUserGroupListener {
    final LoginManager owner;

    UserGroupCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
    }

    @Override
    public void onFail(int ret) {
    }

    @Override
    public void onExection(Exception exce) {
    }

    @Override
    public void onSuccess(String groupId) {
        // The group id is kept on the ad manager for its later requests.
        owner.adManager.setGroupID(groupId);
    }
}
