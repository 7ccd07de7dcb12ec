/*
 * Click handler that asks the app-wide AppManager to exit, passing the activity that hosts the
 * given VodHomeFragment.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.utils.AppManager;

class BlackButtonClickListener implements View.OnClickListener {

    final VodHomeFragment fragment;

    BlackButtonClickListener(VodHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.getInstance().exit(fragment.getActivity());
    }
}
