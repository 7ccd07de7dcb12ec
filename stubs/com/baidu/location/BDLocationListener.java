// A stand-in for the Baidu location SDK, written for this project. The location comes from the
// Java system properties location.latitude and location.longitude (default 0.0).
package com.baidu.location;

public interface BDLocationListener {
	/** Called on the main thread. */
	void onReceiveLocation(BDLocation location);
}
