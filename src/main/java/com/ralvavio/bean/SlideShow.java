/*
 * One slide of a slideshow: id, name, type, link and image link. The id and name can only be read,
 * while the other three can also be set.
 */
package com.ralvavio.bean;

public class SlideShow {

	private String id;
	private String name;
	private String type;
	private String urlLink;
	private String imageLink;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}
}
