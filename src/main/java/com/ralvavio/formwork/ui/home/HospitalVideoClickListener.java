/*
 * Click handler for a HomeFragment view. It opens the hospital video screen when the application
 * already has a current city, and otherwise sends the user to region selection first.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.HospitalVideoActivity;
import com.ralvavio.formwork.ui.activity.SelectRegionTypeActivity;

class HospitalVideoClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HospitalVideoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (((AppContext) fragment.getActivity().getApplication())
                .hasCurrentCity()) {
            Intent intent = new Intent(fragment.getActivity(), HospitalVideoActivity.class);
            // The city value held statically on AppContext is passed under the hospitalCode key,
            // and it is read only after hasCurrentCity has returned true.
            intent.putExtra("hospitalCode", AppContext.currentCity);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), SelectRegionTypeActivity.class);
            // The type extra is put as the String "2", not an int, so the receiving screen has to
            // read it as a string extra.
            intent.putExtra("type", "2");
            fragment.startActivity(intent);
        }
    }
}
