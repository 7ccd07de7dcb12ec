package com.ralvavio.adplug.util;

import android.content.Context;

import com.ralvavio.bean.ad.GCD_AD;
import com.ralvavio.bean.ad.PictureRes;
import com.ralvavio.bean.ad.VideoRes;

/** The common part (GCD_AD: flag, size, place, duration, link) of a picture or video ad. */
public class AdClassUtil {

	private static AdClassUtil instance;

	public static synchronized AdClassUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AdClassUtil();
		}
		return instance;
	}

	public GCD_AD getGcdForPic(PictureRes res) {
		return res;
	}

	public GCD_AD getGcdForVideo(VideoRes res) {
		return res;
	}
}
