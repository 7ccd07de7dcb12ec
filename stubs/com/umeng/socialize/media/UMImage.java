// A stand-in for the UMeng social share SDK, written for this project. No share service exists here.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by its URL. */
public class UMImage {

	public UMImage(Context context, String url) {
	}
}
