/*
 * A read-only menu entry: code, name, type, image link, programme name and content ID, with every
 * value kept as text.
 */
package com.ralvavio.bean.zjsm;

public class MenueConfig {

	private String code;
	private String name;
	private String type;
	private String imageLink;
	private String programName;
	private String contentID;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getImageLink() {
		return imageLink;
	}

	public String getProgramName() {
		return programName;
	}

	public String getContentID() {
		return contentID;
	}
}
