// A stand-in for the Baidu location SDK, written for this project.
package com.baidu.location;

import android.content.Context;

/** Geofences; none are set up by this project. */
public class GeofenceClient {

	public GeofenceClient(Context context) {
	}
}
