/*
 * A picture ad: the common ad fields plus a picture link and a view text, both read only.
 */
package com.ralvavio.bean.ad;

public class PictureRes extends GCD_AD {

	private String picLink;
	private String view;

	public String getPicLink() {
		return picLink;
	}

	public String getView() {
		return view;
	}
}
