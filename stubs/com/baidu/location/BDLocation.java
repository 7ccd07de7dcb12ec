// A stand-in for the Baidu location SDK, written for this project. The location comes from the
// Java system properties location.latitude and location.longitude (default 0.0).
package com.baidu.location;

/** One location fix. */
public class BDLocation {

	private final double latitude;
	private final double longitude;

	BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
