/*
 * A region with a code, a display name and a link; all three are read only.
 */
package com.ralvavio.bean;

public class Region {

	private String code;
	private String name;
	private String urlLink;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getUrlLink() {
		return urlLink;
	}
}
