/*
 * Device description for ad requests, written only: device ID, device type, and screen width and
 * height, with the sizes kept as text.
 */
package com.ralvavio.bean.ad;

public class DevInfo {

	private String devID;
	private String devType;
	private String screenWidth;
	private String screenHeight;

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public void setScreenWidth(String screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setScreenHeight(String screenHeight) {
		this.screenHeight = screenHeight;
	}
}
