/*
 * Fragment with only a search entry. It inflates its layout and shows the stored search hint in
 * the search text when one exists. Taps on the search area go to an EmptyVodSearchClickListener,
 * which is given this fragment.
 */
package com.ralvavio.formwork.ui.home;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sh.pangea.jx.R;
import com.ralvavio.utils.SearchHintStore;

public class EmptyVodFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_empty_vod, container, false);
        TextView mtv_search = (TextView) root.findViewById(R.id.tv_search_toast);
        SearchHintStore searchHintStore = SearchHintStore.getInstance(getActivity());
        String hint = searchHintStore.getHint();
        // A null hint keeps the text the layout already has.
        if (hint != null) {
            mtv_search.setText(hint);
        }

        View searchButton = root.findViewById(R.id.ln_search_so);
        searchButton.setOnClickListener(new EmptyVodSearchClickListener(this));

        return root;
    }

}
