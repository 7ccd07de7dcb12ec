/*
 * When onRegionFound fires, sets AppContext.currentCity from the held region's code and starts the
 * intent createJumpIntent builds for the activity's type and that city. It then finishes
 * SelectRegionTypeActivity. onRegionFailed does nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.bean.Region;
import com.ralvavio.formwork.location.RegionCallback;

class UseRegionCallback implements RegionCallback {
    final SelectRegionTypeActivity selectRegionTypeActivity;
    final Region region;

    UseRegionCallback(SelectRegionTypeActivity selectRegionTypeActivity, Region region) {
        this.selectRegionTypeActivity = selectRegionTypeActivity;
        this.region = region;
    }

    @Override
    public void onRegionFound() {
        AppContext.currentCity = region.getCode();
        Intent intent = selectRegionTypeActivity.createJumpIntent(selectRegionTypeActivity.type,
                AppContext.currentCity);
        selectRegionTypeActivity.startActivity(intent);
        // Finishing after startActivity keeps the region picker out of the back stack.
        selectRegionTypeActivity.finish();
    }

    @Override
    public void onRegionFailed() {
    }
}
