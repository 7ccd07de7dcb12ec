/*
 * A player operation record that ConfigManager.upLoad sends under the type name "OpsBean". The
 * field names are the JSON keys, and DURATION is a string.
 */
package com.ralvavio.newgatherinformation.bean;

public class OpsBean {

	private String AVTYPE;
	private String OPSTYPE;
	private String OPSST;
	private String DURATION;

	public void setAVTYPE(String AVTYPE) {
		this.AVTYPE = AVTYPE;
	}

	public void setOPSTYPE(String OPSTYPE) {
		this.OPSTYPE = OPSTYPE;
	}

	public void setOPSST(String OPSST) {
		this.OPSST = OPSST;
	}

	public void setDURATION(String DURATION) {
		this.DURATION = DURATION;
	}
}
