/*
 * Passes every item event from ItemEventManager unchanged to HomeFragment.showPlayRecord, keeping
 * the action code and payload object as given.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.formwork.controller.ItemEventManager;

class ItemEventForwarder implements ItemEventManager.ItemEventListener {

    final HomeFragment fragment;

    ItemEventForwarder(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemEvent(int action, Object obj) {
        fragment. showPlayRecord(action, obj);
    }
}
