/*
 * A video ad: the common ad fields plus a video link that can only be read.
 */
package com.ralvavio.bean.ad;

public class VideoRes extends GCD_AD {

	private String videoLink;

	public String getVideoLink() {
		return videoLink;
	}
}
