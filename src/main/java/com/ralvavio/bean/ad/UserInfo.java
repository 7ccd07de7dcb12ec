/*
 * User identity for ad requests, written only: a group ID and a token.
 */
package com.ralvavio.bean.ad;

public class UserInfo {

	private String groupID;
	private String token;

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
