/*
 * Fills SelectRegionTypeActivity's regionListView with the regions from a successful list request.
 * The regions are wrapped in a RegionListAdapter and a RegionItemClickListener is attached over
 * the same list. onPrepare, onFail and onExection are empty, so a failed request leaves the view
 * unchanged.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Region;
import com.ralvavio.formwork.adapter.RegionListAdapter;
import com.ralvavio.service.callback.GetRegionListListener;

import java.util.List;

class SelectRegionListListener implements GetRegionListListener {
    final SelectRegionTypeActivity selectRegionTypeActivity;

    SelectRegionListListener(SelectRegionTypeActivity selectRegionTypeActivity) {
        this.selectRegionTypeActivity = selectRegionTypeActivity;
    }

    @Override
    public void onPrepare(String arg) {
    }

    @Override
    public void onFail(int arg) {
    }

    @Override
    public void onExection(Exception arg) {
    }

    @Override
    public void onSuccess(List<Region> link) {
        RegionListAdapter adapter = new RegionListAdapter(link);
        selectRegionTypeActivity.regionListView.setAdapter(adapter);
        // The adapter and the click listener share one list, so a click position always maps to
        // the row that was shown.
        selectRegionTypeActivity.regionListView.setOnItemClickListener(new RegionItemClickListener(this, link));
    }
}
