/*
 * Handles taps in the region list that SelectRegionListListener builds. The tapped position
 * indexes the raw regions list, and that item is cast to Region; its code becomes
 * AppContext.currentCity. The listener then starts the intent from createJumpIntent for the
 * activity's type and that city, and finishes the activity.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Region;

import java.util.List;

class RegionItemClickListener implements AdapterView.OnItemClickListener {
    final SelectRegionListListener regionListListener;
    final List regions;
    RegionItemClickListener(SelectRegionListListener regionListListener,List regions){
        this.regionListListener = regionListListener;
        this.regions = regions;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // arg2 is the clicked row position, which lines up with regions because the adapter was
        // built from the same list.
        AppContext.currentCity = ((Region) regions.get(arg2))
                .getCode();
        Intent intent = regionListListener.selectRegionTypeActivity.createJumpIntent(regionListListener.selectRegionTypeActivity.type,
                AppContext.currentCity);
        regionListListener.selectRegionTypeActivity.startActivity(intent);
        regionListListener.selectRegionTypeActivity.finish();
    }
}
