/*
 * Request data that can only be written: position code, type, asset ID and asset name.
 */
package com.ralvavio.bean.ad;

public class ActionInfo {

	private String code;
	private String type;
	private String assetID;
	private String assetName;

	public void setCode(String code) {
		this.code = code;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAssetID(String assetID) {
		this.assetID = assetID;
	}

	public void setAssetName(String assetName) {
		this.assetName = assetName;
	}
}
