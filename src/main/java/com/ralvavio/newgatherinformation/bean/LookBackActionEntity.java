package com.ralvavio.newgatherinformation.bean;

/**
 * A lookback viewing record: the live record plus the programme number and id.
 */
public class LookBackActionEntity extends LiveActionBean {

	private String ENUM;
	private String EID;

	public void setENUM(String ENUM) {
		this.ENUM = ENUM;
	}

	public void setEID(String EID) {
		this.EID = EID;
	}
}
