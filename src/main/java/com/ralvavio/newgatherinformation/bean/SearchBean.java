/*
 * A search record. Gson writes SK and ST as its JSON keys.
 */
package com.ralvavio.newgatherinformation.bean;

public class SearchBean {

	private String SK;
	private String ST;

	public void setSK(String SK) {
		this.SK = SK;
	}

	public void setST(String ST) {
		this.ST = ST;
	}
}
