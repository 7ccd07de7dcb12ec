/*
 * A live viewing record with only setters. Gson reads the fields by reflection when
 * ConfigManager.upLoad turns a record into JSON, so the field names are the JSON keys. By default
 * Gson leaves unset string fields out. DURATION is always written, as 0 if it was never set.
 */
package com.ralvavio.newgatherinformation.bean;

public class LiveActionBean {

	private String CHNAME;
	private String SID;
	private String EVENTNAME;
	private String SWT;
	private String ED;
	private String EST;
	/**
	 * An int here, while OpsBean keeps its DURATION as a string.
	 */
	private int DURATION;

	public void setCHNAME(String CHNAME) {
		this.CHNAME = CHNAME;
	}

	public void setSID(String SID) {
		this.SID = SID;
	}

	public void setEVENTNAME(String EVENTNAME) {
		this.EVENTNAME = EVENTNAME;
	}

	public void setSWT(String SWT) {
		this.SWT = SWT;
	}

	public void setED(String ED) {
		this.ED = ED;
	}

	public void setEST(String EST) {
		this.EST = EST;
	}

	public void setDURATION(int DURATION) {
		this.DURATION = DURATION;
	}
}
