/*
 * Plain holder of a list row's name, title and subtitle; only the title and subtitle have setters.
 */
package com.ralvavio.player.model;

public class ListItem {

	private String name;
	private String title;
	private String subtitle;

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
}
