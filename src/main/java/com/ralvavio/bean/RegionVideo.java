/*
 * Pairs a code with a type text; both are read only.
 */
package com.ralvavio.bean;

public class RegionVideo {

	private String code;
	private String type;

	public String getCode() {
		return code;
	}

	public String getType() {
		return type;
	}
}
