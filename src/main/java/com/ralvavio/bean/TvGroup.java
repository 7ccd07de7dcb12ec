/*
 * A channel group with an id, name, short name and int type. The id and short name can only be
 * set, while the name and type can also be read.
 */
package com.ralvavio.bean;

public class TvGroup {

	private int id;
	private String name;
	private String shortName;
	private int type;

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
