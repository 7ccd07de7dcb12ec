/*
 * A serializable channel entry: id, a separate sID, name, sequence number, play and image links,
 * and a lookback flag.
 */
package com.ralvavio.bean;

import java.io.Serializable;

public class Tv implements Serializable {

	private int id;
	/**
	 * Has a getter (getsID) but no setter, so a Tv built by hand keeps the int default 0.
	 */
	private int sID;
	private String name;
	private int seq;
	private String playLink;
	private String imageLink;
	/**
	 * An int flag that this class stores and returns without interpreting it.
	 */
	private int lookbackFlag;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getsID() {
		return sID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getPlayLink() {
		return playLink;
	}

	public void setPlayLink(String playLink) {
		this.playLink = playLink;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public int getLookbackFlag() {
		return lookbackFlag;
	}

	public void setLookbackFlag(int lookbackFlag) {
		this.lookbackFlag = lookbackFlag;
	}

	// VodMenuDataListener and VodEpgListener compare toString texts to see whether reloaded
	// data changed, so the text covers every field.
	@Override
	public String toString() {
		return "Tv [id=" + id + ", sID=" + sID + ", name=" + name + ", seq=" + seq
				+ ", playLink=" + playLink + ", imageLink=" + imageLink
				+ ", lookbackFlag=" + lookbackFlag + "]";
	}
}
