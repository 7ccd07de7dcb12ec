/*
 * Closes the activity hosting a VodFragment when the attached view is clicked, by handing that
 * activity to AppManager to finish.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.utils.AppManager;

class BlackButtonClickListener2 implements View.OnClickListener {
    final VodFragment fragment;

    BlackButtonClickListener2(VodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppManager.getInstance().finishActivity(fragment.getActivity());
    }
}
