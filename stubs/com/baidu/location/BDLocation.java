// A stand-in for the Baidu location SDK, written for this project. The location comes from the
// Java system properties location.latitude, location.longitude (default 0.0) and location.city.
package com.baidu.location;

/** One location fix. */
public class BDLocation {

	private final double latitude;
	private final double longitude;
	private final String city;

	BDLocation(double latitude, double longitude, String city) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Null when unknown. */
	public String getCity() {
		return city;
	}
}
