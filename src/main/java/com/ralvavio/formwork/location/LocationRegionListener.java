package com.ralvavio.formwork.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.ralvavio.formwork.ui.activity.AppContext;

/**
 * Keeps the last fix in AppContext.latitude and AppContext.longitude, where region selection
 * reads it (AppContext.hasLocation is false while both are "0.0").
 */
public class LocationRegionListener implements BDLocationListener {

	public LocationRegionListener(Context context) {
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		AppContext.latitude = String.valueOf(location.getLatitude());
		AppContext.longitude = String.valueOf(location.getLongitude());
	}
}
