/*
 * A serializable read-only item of VOD.seriesList: content ID, name, sub name, sequence as text,
 * an int break point, an int duration, and ownership.
 */
package com.ralvavio.bean.zjsm;

import java.io.Serializable;

public class VodSeriesList implements Serializable {

	private String seriesList_contentID;
	private String seriesList_name;
	private String seriesList_subName;
	/**
	 * Text, so ordering by it compares strings, which puts "10" before "9".
	 */
	private String seriesList_seq;
	private int seriesList_breakPoint;
	private int seriesList_duration;
	private boolean seriesList_isOwn;

	public String getSeriesList_contentID() {
		return seriesList_contentID;
	}

	public String getSeriesList_name() {
		return seriesList_name;
	}

	public String getSeriesList_subName() {
		return seriesList_subName;
	}

	public String getSeriesList_seq() {
		return seriesList_seq;
	}

	public int getSeriesList_breakPoint() {
		return seriesList_breakPoint;
	}

	public int getSeriesList_duration() {
		return seriesList_duration;
	}

	public boolean getSeriesList_isOwn() {
		return seriesList_isOwn;
	}
}
