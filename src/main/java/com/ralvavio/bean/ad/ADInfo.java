/*
 * One ad as delivered: an int type, a position code, and a picture resource and a video resource,
 * each read through its getter.
 */
package com.ralvavio.bean.ad;

import java.io.Serializable;

public class ADInfo implements Serializable {

	private int adType;
	/**
	 * A position code; AdPosCode.getAdPosFlag maps it to the player's flag, or to -1 for a code it
	 * does not know.
	 */
	private String code;
	private PictureRes pictureRes;
	private VideoRes videoRes;

	public int getAdType() {
		return adType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public PictureRes getPictureRes() {
		return pictureRes;
	}

	public VideoRes getVideoRes() {
		return videoRes;
	}
}
