/*
 * Only onRegionFailed acts: it opens the system location-source settings screen from
 * SelectRegionTypeActivity. onRegionFound is empty, so that outcome changes nothing.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;

import com.ralvavio.formwork.location.RegionCallback;

class LocationSettingsCallback implements RegionCallback {
    final SelectRegionTypeActivity selectRegionTypeActivity;

    LocationSettingsCallback(SelectRegionTypeActivity selectRegionTypeActivity) {
        this.selectRegionTypeActivity = selectRegionTypeActivity;
    }

    @Override
    public void onRegionFound() {
    }

    @Override
    public void onRegionFailed() {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        selectRegionTypeActivity.startActivity(intent);
    }
}
