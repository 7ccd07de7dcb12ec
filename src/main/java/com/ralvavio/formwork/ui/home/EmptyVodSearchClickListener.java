/*
 * Opens WholeSearchActivity when the view in the empty VOD tab is clicked, starting it through the
 * fragment with the fragment's activity as the intent's context.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.WholeSearchActivity;

/**
 * Opens the search screen from the empty VOD tab.
 */
class EmptyVodSearchClickListener implements View.OnClickListener {

    final EmptyVodFragment fragment;

    EmptyVodSearchClickListener(EmptyVodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), WholeSearchActivity.class));
    }
}
