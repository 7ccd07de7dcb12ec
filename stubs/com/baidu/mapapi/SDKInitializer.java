// A stand-in for the Baidu map SDK, written for this project.
package com.baidu.mapapi;

import android.content.Context;

/** There is no map engine to start here. */
public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
