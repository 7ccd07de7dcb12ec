package com.ralvavio.player.bean;

import com.ralvavio.player.model.ListItem;

/**
 * One day of the programme guide; the list row shows it as title and subtitle.
 */
public class EpgItem extends ListItem {

	private String date;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
