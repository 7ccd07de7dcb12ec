/*
 * Click handler that opens WholeSearchActivity with an explicit intent built from the
 * HomeFragment's activity and started through the fragment itself.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.WholeSearchActivity;

class SearchClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent searchIntent = new Intent(fragment.getActivity(), WholeSearchActivity.class);
        fragment. startActivity(searchIntent);
    }
}
