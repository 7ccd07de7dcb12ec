/*
 * A serializable account record. The nickname, photo link, score and times can only be read. The
 * mobile number, password and device ID can be read and set. The auth code can only be set.
 */
package com.ralvavio.bean.uportal;

import java.io.Serializable;

public class User implements Serializable {

	private String nickName;
	private String photoLink;
	/**
	 * The score and times are strings, so any arithmetic on them needs parsing first.
	 */
	private String score;
	private String times;
	private String mobilePhone;
	private String passWord;
	private String deviceID;
	private String authCode;

	public String getNickName() {
		return nickName;
	}

	public String getPhotoLink() {
		return photoLink;
	}

	public String getScore() {
		return score;
	}

	public String getTimes() {
		return times;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
