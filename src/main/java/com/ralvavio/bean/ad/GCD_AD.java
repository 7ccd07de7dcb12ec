/*
 * Serializable fields common to every ad: duration, position flag, width, height, left and top
 * offsets, and a link. AdClassUtil returns PictureRes and VideoRes as this type, and
 * ADInfoListener receives it in showedAD and onClick.
 */
package com.ralvavio.bean.ad;

import java.io.Serializable;

/**
 * What a picture ad and a video ad have in common; PictureRes and VideoRes extend it.
 */
public class GCD_AD implements Serializable {

	private int duration;
	/**
	 * A position flag as in AdPosCode; for example, 15 maps to PANGEA_PHONE_VOD_PLAYER_PRE.
	 */
	private int flag;
	private int width;
	private int height;
	private int left;
	private int top;
	/**
	 * Unlike the other fields it has a getter but no setter.
	 */
	private String urlLink;

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public String getUrlLink() {
		return urlLink;
	}
}
