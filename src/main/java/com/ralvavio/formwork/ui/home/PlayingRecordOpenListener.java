/*
 * Opens PlayingRecordActivity from a HomeFragment. The fragment's type field is passed under the
 * extra key "lastPlayType", and the fragment itself starts the activity.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;

class PlayingRecordOpenListener implements View.OnClickListener {

    final HomeFragment fragment;

    PlayingRecordOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent goRecodesIntent = new Intent(fragment.getActivity(),
                PlayingRecordActivity.class);
        goRecodesIntent.putExtra("lastPlayType", fragment.type);
        fragment.startActivity(goRecodesIntent);
    }
}
